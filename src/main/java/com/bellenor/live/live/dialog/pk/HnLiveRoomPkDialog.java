/*
 * Shows a bottom-anchored PK panel for a room, with a send tab and a receive tab whose pages live
 * in a non-swipeable pager of child fragments. newInstance stores the invite flag and room id as
 * arguments, and onCreate caches the hosting activity. onCreateView then inflates and binds the
 * layout, reads the room id, builds both pages and installs debounced click handlers. When the
 * invite flag is set, it clicks the receive tab programmatically so that the pager and the tab
 * styling switch together. onStart stretches the window to fill the screen, which makes the top
 * area the part a tap can land on to dismiss the panel.
 */
package com.bellenor.live.live.dialog.pk;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseFragment;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.view.viewpager.HnNoScrollViewPager;
import com.bellenor.live.R;
import com.bellenor.live.live.fragment.pk.HnLiveReceivePkFragment;
import com.bellenor.live.live.fragment.pk.HnLiveSendPkFragment;
import com.bellenor.live.room.dialog.pk.HnRoomPkRuleDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class HnLiveRoomPkDialog extends AppCompatDialogFragment implements DialogInterface.OnKeyListener {
    @BindView(com.dudubj.gmy.R.id.mViewPager)
    public HnNoScrollViewPager mViewPager;
    @BindView(R.id.llSendPk)
    public LinearLayout llSendPk;
    @BindView(R.id.tvReceivePk)
    public TextView tvReceivePk;
    @BindView(R.id.tvSendPk)
    public TextView tvSendPk;
    @BindView(com.dudubj.gmy.R.id.rlPkDialogTop)
    public RelativeLayout rlPkDialogTop;
    @BindView(R.id.llPkRule)
    public ImageView llPkRule;
    @BindView(R.id.ivReceivePk)
    public ImageView ivReceivePk;
    @BindView(R.id.ivSendPk)
    public ImageView ivSendPk;
    @BindView(R.id.llReceivePk)
    public LinearLayout llReceivePk;
    /**
     * Pager pages in tab order: index 0 is the send page and index 1 is the receive page, matching
     * the setCurrentItem calls in the two tab handlers.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    /**
     * Keeps its initial value only when the fragment has no arguments; otherwise it takes whatever
     * string newInstance stored, null included.
     */
    private String mRoomId = "";
    /**
     * Cast from getActivity in onCreate, so the hosting activity must be a BaseActivity; every tab
     * handler does nothing while this is null.
     */
    private BaseActivity mActivity;


    private OnClickListener listener;


    /**
     * Runs from onCreateDialog; the content view is set here only when a view already exists,
     * otherwise the fragment's own view is attached by DialogFragment.
     */
    private Dialog initDialog() {
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        if (getView() != null) {
            dialog.setContentView(getView());
        }
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();//宽全屏
        window.setAttributes(params);
        return dialog;
    }

    /**
     * Each handler is installed only if its view was bound; the debounce drops repeat taps within
     * 800 ms, or within 1000 ms for the top area.
     */
    private void initListener() {

        if (llSendPk != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(llSendPk, 800L, new Function1<LinearLayout, Unit>() {
                @Override
                public Unit invoke(LinearLayout linearLayout) {
                    onSendPkSelect();
                    return null;
                }
            });

        }
        if (llReceivePk != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(llReceivePk, 800L, new Function1<LinearLayout, Unit>() {
                @Override
                public Unit invoke(LinearLayout linearLayout) {
                    onReceivePkSelect();
                    return null;
                }
            });
        }
        if (rlPkDialogTop != null) {
            // A tap on the transparent top area closes the panel; the state-loss-tolerant variant
            // avoids a crash when the tap arrives after state was saved.
            AndroidViewExtKt.setOnDebouncedClickListener(rlPkDialogTop, 1000L, new Function1<RelativeLayout, Unit>() {
                @Override
                public Unit invoke(RelativeLayout relativeLayout) {
                    dismissAllowingStateLoss();
                    return null;
                }
            });
        }
        if (llPkRule != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(llPkRule, 800L, new Function1<ImageView, Unit>() {
                @Override
                public Unit invoke(ImageView imageView) {
                    // The rule text is a static field on the send page, so the rule dialog opens
                    // only once something has filled it in.
                    if (!TextUtils.isEmpty(HnLiveSendPkFragment.Rule)) {
                        HnRoomPkRuleDialog.newInstance(HnLiveSendPkFragment.Rule).show(getChildFragmentManager(), "roomPkDialogRule");
                    }
                    return null;

                }
            });
        }
    }

    private void initUI() {
        // The pager area is 38% of the display height, truncated to int: a 2000 px display gives
        // 760 px for the top area.
        int screenHeight = (int) (mActivity.getWindowManager().getDefaultDisplay().getHeight() * 0.38 / 1);
        int itemHeight = screenHeight;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlPkDialogTop.getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = itemHeight;
        rlPkDialogTop.setLayoutParams(layoutParams);
        if (mActivity != null) {
            // The send page gets the height plus the status bar, so with a 60 px bar it receives
            // 820 while the top area stays at 760.
            itemHeight = itemHeight + AndroidViewExtKt.getStatusBarHeight(mActivity);
        }
        mFragments.add(HnLiveSendPkFragment.getInstance(mRoomId, itemHeight));
        mFragments.add(HnLiveReceivePkFragment.getInstance(mRoomId));
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        });
        // A limit equal to the page count keeps both pages alive, so switching tabs does not
        // rebuild either fragment.
        mViewPager.setOffscreenPageLimit(mFragments.size());


    }

    /**
     * Arguments are used instead of fields so that the invite flag and room id survive the
     * fragment being recreated.
     */
    public static HnLiveRoomPkDialog newInstance(boolean isInvite, String mRoomId) {
        HnLiveRoomPkDialog dialog = new HnLiveRoomPkDialog();
        Bundle args = new Bundle();
        args.putBoolean("isInvite", isInvite);
        args.putString("mRoomId", mRoomId);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Selects page 1 and restyles both tabs at once: the selected tab gets the highlight
     * background, white text and a visible indicator, and the other tab loses all three.
     */
    private void onReceivePkSelect() {
        if (mActivity != null) {
            mViewPager.setCurrentItem(1);
            llReceivePk.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_room_pk_dialog_tab_select));
            llSendPk.setBackground(null);
            tvReceivePk.setTextColor(ContextCompat.getColor(mActivity, R.color.comm_text_color_white));
            tvSendPk.setTextColor(ContextCompat.getColor(mActivity, R.color.comm_text_color_black));
            AndroidViewExtKt.setVisible(ivReceivePk, true);
            AndroidViewExtKt.setVisible(ivSendPk, false);
        }
    }

    /**
     * Mirror of onReceivePkSelect for page 0; both methods must stay in step so that only one tab
     * ever looks selected.
     */
    private void onSendPkSelect() {
        if (mActivity != null) {
            mViewPager.setCurrentItem(0);
            llSendPk.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_room_pk_dialog_tab_select));
            llReceivePk.setBackground(null);
            tvSendPk.setTextColor(ContextCompat.getColor(mActivity, R.color.comm_text_color_white));
            tvReceivePk.setTextColor(ContextCompat.getColor(mActivity, R.color.comm_text_color_black));
            AndroidViewExtKt.setVisible(ivSendPk, true);
            AndroidViewExtKt.setVisible(ivReceivePk, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return initDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(mActivity, R.layout.dialog_room_pk, null);
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            mRoomId = getArguments().getString("mRoomId");
        }
        // initUI must follow the bind call and the room id read, because it uses the bound views
        // and passes mRoomId into both pages.
        initUI();

        initListener();
        if (getArguments() != null) {//受邀打开时切换到接收PK页
            if (getArguments().getBoolean("isInvite", false)) {
                if (llReceivePk != null) {
                    // performClick goes through the debounced handler, which calls
                    // onReceivePkSelect instead of switching only the pager.
                    llReceivePk.performClick();
                }

            }
        }
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The rule icon is hidden while paused and shown again on resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (llPkRule != null) {
            AndroidViewExtKt.setVisible(llPkRule, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (llPkRule != null) {
            AndroidViewExtKt.setVisible(llPkRule, true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Applied again in onStart because the dialog window's layout is final only at
                // that point.
                window.setGravity(Gravity.BOTTOM);
                // MATCH_PARENT makes the window fill the screen so the top area can catch outside
                // taps.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }

    public HnLiveRoomPkDialog setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnClickListener {
        void itemClick();
    }

    /**
     * Any exception from the removal or from showing is printed and swallowed, so a failed show
     * leaves no dialog and the caller is not told.
     */
    @Override
    public void show(FragmentManager manager, String tag) {//先移除自身再显示
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only for the back key, which consumes it when this is registered as the
     * dialog's key listener; other keys pass through.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
