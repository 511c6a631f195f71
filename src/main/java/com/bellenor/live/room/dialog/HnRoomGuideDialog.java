/*
 * Shows a full-screen guide overlay whose highlight block and arrow are sized from a screen
 * position and size handed to newInstance through the arguments bundle. onCreate keeps the host
 * activity, and onCreateDialog inflates and binds the layout, attaches the tap handler and calls
 * initUI before building the Dialog. onStart then stretches the window to match its parent in both
 * directions. A tap on the root saves the preference flag and dismisses, the back key is
 * swallowed, and every dismissal notifies the registered listener.
 */
package com.bellenor.live.room.dialog;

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

import kotlin.jvm.functions.Function1;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hn.library.base.BaseActivity;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.SharedPrefs;
import com.bellenor.live.R;

import kotlin.Unit;

@SuppressLint("NewApi")
public class HnRoomGuideDialog extends DialogFragment implements DialogInterface.OnKeyListener {

    @BindView(R.id.rlGuide2Start)
    public RelativeLayout rlGuide2Start;

    @BindView(R.id.viewBottomGuide)
    public View viewBottomGuide;

    @BindView(R.id.ivGuide2)
    public ImageView ivGuide2;

    @BindView(R.id.rlGuideRoot)
    public RelativeLayout rlGuideRoot;

    /**
     * Read in onDismiss, so it can be set at any time before the dialog closes and is told about
     * every dismissal, however it happens.
     */
    private OnClickListener listener;

    /**
     * Set in onCreate; the cast throws ClassCastException if the host is not a BaseActivity, and
     * initUI does nothing while this is still null.
     */
    private BaseActivity mActivity;

    public interface OnClickListener {
        void itemClick();
    }

    /**
     * Resizes the bound views from the arguments and does nothing when the arguments, the activity
     * or the location array is missing. Only locations[0] is read, as a horizontal offset; height
     * and width default to 0 if absent.
     */
    private void initUI() {
        if (getArguments() != null && mActivity != null) {
            int height = getArguments().getInt("height");
            int width = getArguments().getInt("width");
            int[] locations = getArguments().getIntArray("location");
            if (locations != null) {
                // The casts assume rlGuide2Start and viewBottomGuide sit in a LinearLayout and
                // ivGuide2 in a RelativeLayout; any other parent type throws ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlGuide2Start.getLayoutParams();
                layoutParams.width = locations[0];
                layoutParams.height = height;
                rlGuide2Start.setLayoutParams(layoutParams);

                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) viewBottomGuide.getLayoutParams();
                layoutParams2.height = height;
                layoutParams2.width = width;
                viewBottomGuide.setLayoutParams(layoutParams2);

                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) ivGuide2.getLayoutParams();
                // The arrow is shifted 6dp left of the offset; for example, locations[0] = 300 at
                // density 3 gives 300 - 18 = 282 px.
                layoutParams3.leftMargin = locations[0] - NetworkUtils.dpToPx(mActivity, 6.0F);
                ivGuide2.setLayoutParams(layoutParams3);
            }
        }

    }

    public HnRoomGuideDialog() {
        // Required empty public constructor
    }

    /**
     * Keys here must match those read in initUI; the values ride in the arguments so a recreated
     * fragment still has them, and a null array just leaves the default layout sizes.
     */
    public static HnRoomGuideDialog newInstance(int[] locations, int height, int width) {

        Bundle args = new Bundle();
        args.putInt("height", height);
        args.putInt("width", width);
        args.putIntArray("location", locations);
        HnRoomGuideDialog fragment = new HnRoomGuideDialog();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Binding must come before the click setup and initUI, because both use the bound fields,
        // which are null until then.
        View view = View.inflate(mActivity, R.layout.guide_room, null);
        ButterKnife.bind(this, view);

        if (rlGuideRoot != null) {
            // Taps within 1000 ms of the previous one are ignored; dismissAllowingStateLoss avoids
            // a throw when the host state is already saved.
            AndroidViewExtKt.setOnDebouncedClickListener(rlGuideRoot, 1000L, new Function1<RelativeLayout, Unit>() {
                @Override
                public Unit invoke(RelativeLayout relativeLayout) {
                    SharedPrefs.putBoolean2("Guide_Room_Pk", true);
                    dismissAllowingStateLoss();
                    return null;
                }
            });
        }

        initUI();
        Dialog dialog = new Dialog(mActivity, R.style.PXTransDialog);
        dialog.setContentView(view);
        // Together with onKey, this leaves a tap on the root as the only user action that closes
        // the overlay.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(this);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.itemClick();
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window only exists once the dialog is started, so the full-screen size is
                // applied here and not in onCreateDialog.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    public HnRoomGuideDialog setOnClickListener(OnClickListener onClickListener) {
        this.listener = onClickListener;
        return this;
    }

    /**
     * Removes this instance first so showing one that is still attached does not add it twice. The
     * tag argument is ignored in favour of "homeGuide". Any exception, such as a show after state
     * was saved, is printed and the dialog simply does not appear.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "homeGuide");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consumes both down and up events of the back key; every other key returns false and
        // keeps its default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }
}
