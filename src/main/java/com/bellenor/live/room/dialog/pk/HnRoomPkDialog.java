/*
 * A full-screen bottom dialog with two non-swipeable pager tabs: page 0 sends a PK and page 1
 * receives one. onCreateView inflates and binds the layout and reads the room id. initUI then
 * sizes the top area and builds both page fragments, and initListener attaches debounced clicks
 * that switch tabs, dismiss the dialog or open the rule dialog. When the isInvite argument is
 * true, the receive tab is selected by a simulated click. The rule icon is hidden in onPause and
 * shown again in onResume.
 */
package com.bellenor.live.room.dialog.pk;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseFragment;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.view.viewpager.HnNoScrollViewPager;
import com.bellenor.live.R;
import com.bellenor.live.room.fragment.pk.HnReceivePkFragment;
import com.bellenor.live.room.fragment.pk.HnSendPkFragment;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class HnRoomPkDialog extends AppCompatDialogFragment implements DialogInterface.OnKeyListener {

    /**
     * Two of the ids here come from com.dudubj.gmy.R rather than com.bellenor.live.R, matching the
     * binding class.
     */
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
     * The list order fixes the page positions: the send fragment is at 0 and the receive fragment
     * at 1, as setCurrentItem expects.
     */
    private List<BaseFragment> mFragments = new ArrayList<BaseFragment>();
    private OnClickListener listener;
    private BaseActivity mActivity;
    /**
     * Stays "" when there are no arguments; otherwise it takes the stored value, which may be
     * null.
     */
    private String mRoomId = "";

    /**
     * The content view is set here only if getView() already returns a view; in both cases the
     * window is bottom-aligned at full display width.
     */
    private Dialog initDialog() {
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        if (getView() != null) {
            dialog.setContentView(getView());
        }
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.width = width;
        window.setAttributes(layoutParams);
        return dialog;
    }

    private void initListener() {
        if (llSendPk != null) {
            // Each view is null-checked because the listeners are attached after binding; the
            // debounce interval is 800, and 1000 for the top area.
            AndroidViewExtKt.setOnDebouncedClickListener(llSendPk, 800, new Function1<LinearLayout, Unit>() {
                @Override
                public Unit invoke(LinearLayout linearLayout) {
                    onSendPkSelect();
                    return null;
                }
            });
        }
        if (llReceivePk != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(llReceivePk, 800, new Function1<LinearLayout, Unit>() {
                @Override
                public Unit invoke(LinearLayout linearLayout) {
                    onReceivePkSelect();
                    return null;
                }
            });
        }
        if (rlPkDialogTop != null) {
            // The top area is the space above the panel, and tapping it closes the dialog without
            // checking saved state.
            AndroidViewExtKt.setOnDebouncedClickListener(rlPkDialogTop, 1000, new Function1<RelativeLayout, Unit>() {
                @Override
                public Unit invoke(RelativeLayout relativeLayout) {
                    dismissAllowingStateLoss();
                    return null;
                }
            });
        }
        if (llPkRule != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(llPkRule, 800, new Function1<ImageView, Unit>() {
                @Override
                public Unit invoke(ImageView imageView) {
                    // The rule text is a static field on HnSendPkFragment; while it is null or
                    // empty, tapping the icon does nothing.
                    if (TextUtils.isEmpty(HnSendPkFragment.Rule)) return null;
                    HnRoomPkRuleDialog
                            .newInstance(HnSendPkFragment.Rule)
                            .show(getChildFragmentManager(), "roomPkDialogRule");
                    return null;
                }
            });
        }
    }

    private void initUI() {
        int screenHeight = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        // The top area takes 38% of the screen height, e.g. a 2000 px screen gives (int)(760.0) =
        // 760 px.
        int height = (int) (screenHeight * 0.38);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlPkDialogTop.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = height;
        rlPkDialogTop.setLayoutParams(layoutParams);
        // 发起PK
        if (mActivity != null) {
            // The status bar height is added only to the value passed to the send fragment, so
            // with a 60 px bar it gets 820 while the top area keeps 760.
            height += AndroidViewExtKt.getStatusBarHeight(mActivity);
        }
        mFragments.add(HnSendPkFragment.getInstance(mRoomId, height));
        // 接受邀请
        mFragments.add(HnReceivePkFragment.getInstance(mRoomId));

        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return (Fragment) mFragments.get(position);
            }
        });
        // The limit equals the page count (2), which keeps both fragments alive whenever a tab
        // switches.
        mViewPager.setOffscreenPageLimit(mFragments.size());
    }

    public static HnRoomPkDialog newInstance(boolean isInvite, String roomId) {
        HnRoomPkDialog hnRoomPkDialog = new HnRoomPkDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInvite", isInvite);
        bundle.putString("mRoomId", roomId);
        hnRoomPkDialog.setArguments(bundle);
        return hnRoomPkDialog;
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
        // The Unbinder returned by bind is not kept, so the bound fields are never reset through
        // it here.
        ButterKnife.bind(this, view);

        if (getArguments() != null) {
            mRoomId = getArguments().getString("mRoomId");
        }

        // Order matters: initUI needs the bound views and mRoomId, and initListener must attach
        // the clicks before performClick can trigger onReceivePkSelect.
        initUI();
        initListener();
        if (getArguments() != null && getArguments().getBoolean("isInvite", false)) {
            if (llReceivePk != null) {
                llReceivePk.performClick();
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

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
                window.setGravity(Gravity.BOTTOM);
                // Both dimensions are reset to MATCH_PARENT at every start, replacing the
                // width-only layout from initDialog.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    private void onReceivePkSelect() {
        if (mActivity != null) {
            // Besides moving the pager to page 1, each tab handler swaps the selected background,
            // the white and black text colours and the indicator icon between the two tabs.
            mViewPager.setCurrentItem(1);
            llReceivePk.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.bg_room_pk_dialog_tab_select));
            llSendPk.setBackground(null);
            tvReceivePk.setTextColor(ContextCompat.getColor(mActivity, R.color.comm_text_color_white));
            tvSendPk.setTextColor(ContextCompat.getColor(mActivity, R.color.comm_text_color_black));
            AndroidViewExtKt.setVisible(ivReceivePk, true);
            AndroidViewExtKt.setVisible(ivSendPk, false);
        }
    }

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

    public interface OnClickListener {
        void itemClick();
    }

    /**
     * Stores the listener and returns this for chaining after newInstance.
     */
    public HnRoomPkDialog setOnClickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The fragment is removed and shown again under the caller's tag; exceptions are
            // printed and the dialog is then not shown.
            manager.beginTransaction()
                    .remove(this)
                    .commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Returns true only for the back key, which consumes it; every other key is left
        // unhandled.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
