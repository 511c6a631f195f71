/*
 * Shows a full-screen, two-step guide overlay whose highlight areas are sized from screen
 * positions stored in Hawk under guide_live_room_location. onCreate keeps the host activity, and
 * onCreateDialog binds the views, wires the tap-to-advance handler and calls initUI. initUI lays
 * out step one from the entry keyed 1 and step two from the entry keyed 2, then deletes the stored
 * map. Tapping moves from step one to step two, then records LIVE_ROOM_FIRST_LIVE as false and
 * closes; the back key is swallowed, so only these taps close it.
 */
package com.bellenor.live.ui.guild.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hn.library.base.BaseActivity;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.ViewUtils;
import com.orhanobut.hawk.Hawk;
import com.bellenor.live.R;
import com.bellenor.live.live.bean.HnGuideModel;

import java.util.Map;

@SuppressLint("NewApi")
public class HnGuideHomeMainDialog extends DialogFragment implements DialogInterface.OnKeyListener {

    @BindView(R.id.rlGuideRoot)
    public RelativeLayout rlGuideRoot;

    @BindView(R.id.llStep1)
    public LinearLayout llStep1;

    @BindView(R.id.rlGuide1)
    public RelativeLayout rlGuide1;

    @BindView(R.id.ivGuide1)
    public ImageView ivGuide1;

    @BindView(R.id.rlStep1Top)
    public RelativeLayout rlStep1Top;

    @BindView(R.id.llStep1Content)
    public LinearLayout llStep1Content;


    @BindView(R.id.llStep2)
    public LinearLayout llStep2;

    @BindView(R.id.vTop2)
    public View vTop2;

    @BindView(R.id.ivGuide2)
    public ImageView ivGuide2;

    @BindView(R.id.rlGuide2Start)
    public RelativeLayout rlGuide2Start;

    @BindView(R.id.rlStep2Top)
    public RelativeLayout rlStep2Top;

    /**
     * Set in onCreate and used by onCreateDialog and initUI, so it is only valid once the fragment
     * has been created.
     */
    private BaseActivity activity;
    private ItemClickListener itemClickListener;

    public HnGuideHomeMainDialog() {

    }

    private void initUI() {
        // When no positions were stored, the layout keeps its XML sizes and the dialog still
        // shows.
        if (!Hawk.contains("guide_live_room_location")) {
            return;
        }
        Map<Integer, HnGuideModel> guideData = Hawk.get("guide_live_room_location");
        // Without enough stored positions the dialog is dismissed and the map below is not read.
        if (guideData == null || guideData.size() <= 1) {
            dismissAllowingStateLoss();
            return;
        }
        HnGuideModel gift = guideData.get(1);
        HnGuideModel match = guideData.get(2);

        if (gift != null) {
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) rlStep1Top.getLayoutParams();
            // The spacer above step one reaches down to the stored position[1] less the status bar
            // height; for example, position[1] 1800 and a 60 px status bar give 1740 px.
            params1.height = gift.getPosition()[1] - ViewUtils.getStatusBarHeight(activity);
            rlStep1Top.setLayoutParams(params1);

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) llStep1Content.getLayoutParams();
            // Tall entries are halved: a height of 160 gives 80, while 90 stays 90.
            if (gift.getHeight() > 100) {
                params5.height = gift.getHeight() / 2;
            } else {
                params5.height = gift.getHeight();
            }
            llStep1Content.setLayoutParams(params5);

            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) rlGuide1.getLayoutParams();
            // Width and left margin are a quarter and an eighth of the stored width, each less 4
            // dp; a 400 px width gives 100 px - 4 dp and 50 px - 4 dp.
            params2.width = gift.getWidth() / 4 - NetworkUtils.dpToPx(getResources(), 4);
            rlGuide1.setLayoutParams(params2);

            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) ivGuide1.getLayoutParams();
            params3.leftMargin = gift.getWidth() / 8 - NetworkUtils.dpToPx(getResources(), 4);
            ivGuide1.setLayoutParams(params3);
        }
        if (match != null) {

            LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) rlGuide2Start.getLayoutParams();
            // The leading block spans from the left edge to position[0], and vTop2 takes the
            // stored width and height as the highlighted area.
            params5.width = match.getPosition()[0];
            params5.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            rlGuide2Start.setLayoutParams(params5);

            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) vTop2.getLayoutParams();
            params6.width = match.getWidth();
            params6.height = match.getHeight();
            vTop2.setLayoutParams(params6);


            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) ivGuide2.getLayoutParams();
            // Places ivGuide2 at the horizontal middle of the entry: position[0] 300 and width 120
            // give a margin of 360.
            params2.leftMargin = match.getPosition()[0] + match.getWidth() / 2;
            ivGuide2.setLayoutParams(params2);

            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) rlStep2Top.getLayoutParams();
            params4.height = match.getPosition()[1] - ViewUtils.getStatusBarHeight(activity);
            rlStep2Top.setLayoutParams(params4);

        }
        // The positions are consumed once; a later showing without fresh data keeps the default
        // layout.
        Hawk.delete("guide_live_room_location");
    }

    public static HnGuideHomeMainDialog newInstance() {
        return new HnGuideHomeMainDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View rootView = View.inflate(activity, R.layout.dialog_guide_home_main, null);
        ButterKnife.bind(this, rootView);
        rlGuideRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap on the root advances one step; the flag is written only when the second
                // step is closed by a tap.
                if (llStep1.getVisibility() == View.VISIBLE) {
                    llStep1.setVisibility(View.GONE);
                    llStep2.setVisibility(View.VISIBLE);
                } else if (llStep2.getVisibility() == View.VISIBLE) {
                    Hawk.put("LIVE_ROOM_FIRST_LIVE", false);
                    dismissAllowingStateLoss();
                }
            }
        });
        if (llStep1 != null) {
            llStep1.setVisibility(View.VISIBLE);
        }
        if (llStep2 != null) {
            llStep2.setVisibility(View.GONE);
        }
        // initUI runs after binding because it resizes bound views, and it may dismiss the dialog
        // before the dialog is shown.
        initUI();
        Dialog dialog = new Dialog(activity, R.style.PXTransDialog);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(this);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Stretches the window to full screen so the overlay covers the whole screen.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment from the manager before showing it again under the fixed tag
            // homeGuide; an exception from either step is printed and the dialog is not shown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "homeGuide");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public HnGuideHomeMainDialog setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true for the back key, on both press and release, consumes it so the guide
        // cannot be closed that way; other keys pass through.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }


    public interface ItemClickListener {

        void itemClick();

    }

}
