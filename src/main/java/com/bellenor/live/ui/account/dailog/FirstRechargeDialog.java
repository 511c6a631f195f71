/*
 * Shows a centered first-recharge promotion dialog with a close button, a button that opens the
 * recharge screen and a reward image that opens a web page. Its list has three rows built from
 * constant data, with no request of its own. Each bind picks a grid width, title image and icon
 * set by position, then hands them to FirstRechargeChildAdapter. Every row shares one icon size
 * computed from the screen width. The web page's URL is the device first-recharge URL held by
 * HnUserControl.
 */
package com.bellenor.live.ui.account.dailog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.control.HnUserControl;
import com.hn.library.ext.AndroidViewExtKt;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.DeviceUtils;
import com.bellenor.live.R;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.account.adapter.FirstRechargeChildAdapter;
import com.bellenor.live.ui.web.HnWebActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import model.FirstRechargeItem;

public class FirstRechargeDialog extends AppCompatDialogFragment {

    private BaseActivity activity;


    /**
     * The bundle is empty but set, so getArguments returns a bundle rather than null.
     */
    public static FirstRechargeDialog newInstance() {
        Bundle bundle = new Bundle();
        FirstRechargeDialog dialog = new FirstRechargeDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes a BaseActivity host; activity is then used for inflation, dp conversion
        // and launches.
        activity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(activity, R.layout.dialog_first_recharge_new, null);
        // The close view is looked up through com.dudubj.gmy.R, not this module's R.
        view.findViewById(com.dudubj.gmy.R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        ImageView ivGotoRecharge = view.findViewById(R.id.ivGotoRecharge);
        if (ivGotoRecharge != null) {
            // The debounced lambda returns null for the Kotlin listener and does nothing when
            // activity is missing.
            AndroidViewExtKt.setOnDebouncedClickListener(ivGotoRecharge, 1000, v -> {
                if (activity != null) {
                    HnRechargeCoinActivity.openRechargeActivity(activity);
                }
                return null;
            });
        }

        ImageView ivReward = view.findViewById(R.id.ivReward);
        if (ivReward != null) {
            AndroidViewExtKt.setOnDebouncedClickListener(ivReward, 1000, v -> onRewardClick(v));
        }

        // Icon size for each column: screen width minus 152 dp, split four ways. At 1080 px and 3x
        // density this is (1080 - 456) / 4 = 156 px, used for the three-column row too.
        int imgesSize = (AndroidViewExtKt.getScreenWidth(activity) - DeviceUtils.dpToPx(activity, 152.0F)) / 4;

        RecyclerView rvFirstRecharge = view.findViewById(R.id.rvFirstRecharge);
        rvFirstRecharge.setLayoutManager(new HnLinearLayoutManager(activity));
        // The item count is fixed at three, and each row's data and child adapter are rebuilt on
        // every bind.
        rvFirstRecharge.setAdapter(new BaseRecyclerAdapter() {

            @Override
            public int getLayoutID(int viewType) {
                return R.layout.adapter_first_recharge_item;
            }

            @Override
            public int getItemCount() {
                return 3;
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // The row needs activity for dp values and layout managers, so a null activity
                // leaves it unbound.
                if (activity == null) {
                    return;
                }
                RecyclerView rvSmall = (RecyclerView) holder.getView(R.id.rvSmall);
                List<FirstRechargeItem> datas = new ArrayList<>();
                ViewGroup.LayoutParams params = holder.getView(R.id.rlRoot).getLayoutParams();
                // The cast only works if rlRoot is the item's root view, whose params come from
                // the RecyclerView. It then gets 8 dp on the top and both sides.
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) params;
                lp.topMargin = DeviceUtils.dpToPx(activity, 8.0F);
                lp.leftMargin = DeviceUtils.dpToPx(activity, 8.0F);
                lp.rightMargin = DeviceUtils.dpToPx(activity, 8.0F);
                GridLayoutManager layoutManager;
                // Row 0 has three columns and three icons, while rows 1 and 2 have four columns
                // and four icons. Only the last row gets a bottom margin, closing the list with
                // the same 8 dp gap.
                switch (position) {
                    case 0: {
                        lp.bottomMargin = 0;
                        layoutManager = new GridLayoutManager(activity, 3);
                        datas.add(new FirstRechargeItem(R.drawable.icon_first_recharge_icon_1, "头像框"));
                        datas.add(new FirstRechargeItem(R.drawable.icon_first_recharge_icon_2, "撒娇卡"));
                        datas.add(new FirstRechargeItem(R.drawable.icon_first_recharge_icon_3, "抽奖"));
                        ImageView ivTitle = (ImageView) holder.getView(R.id.ivTitle);
                        ivTitle.setImageResource(R.drawable.icon_first_recharge_title_6);
                        break;
                    }
                    case 1: {
                        lp.bottomMargin = 0;
                        layoutManager = new GridLayoutManager(activity, 4);
                        datas.add(new FirstRechargeItem(R.drawable.icon_first_recharge_icon_4, "头像框"));
                        datas.add(new FirstRechargeItem(R.drawable.icon_first_recharge_icon_5, "撒娇卡"));
                        datas.add(new FirstRechargeItem(R.drawable.icon_first_recharge_icon_6, "表白卡"));
                        datas.add(new FirstRechargeItem(R.drawable.icon_first_recharge_icon_7, "抽奖"));
                        ImageView ivTitle = (ImageView) holder.getView(R.id.ivTitle);
                        ivTitle.setImageResource(R.drawable.icon_first_recharge_title_98);
                        break;
                    }
                    default:
                    // default shares the case 2 body, so any other position draws as the last row
                    // and layoutManager is always assigned before use.
                    case 2: {
                        lp.bottomMargin = DeviceUtils.dpToPx(activity, 8.0F);
                        layoutManager = new GridLayoutManager(activity, 4);
                        datas.add(new FirstRechargeItem(R.drawable.icon_first_recharge_icon_8, "头像框"));
                        datas.add(new FirstRechargeItem(R.drawable.icon_first_recharge_icon_9, "撒娇卡"));
                        datas.add(new FirstRechargeItem(R.drawable.icon_first_recharge_icon_10, "表白卡"));
                        datas.add(new FirstRechargeItem(R.drawable.icon_first_recharge_icon_11, "抽奖"));
                        ImageView ivTitle = (ImageView) holder.getView(R.id.ivTitle);
                        ivTitle.setImageResource(R.drawable.icon_first_recharge_title_298);
                        break;
                    }
                }
                rvSmall.setLayoutManager(layoutManager);
                // A new child adapter is created on each bind, with the shared imgesSize for both
                // three- and four-column rows.
                rvSmall.setAdapter(new FirstRechargeChildAdapter(imgesSize, datas));
            }
        });

        return initDialog(view);
    }

    private Unit onRewardClick(View v) {
        if (activity != null) {
            // Opens HnWebActivity with the given title, the device first-recharge URL from
            // HnUserControl and the "Other" type.
            HnWebActivity.luncher(activity, "抽奖", HnUserControl.getInstance().getDeviceFirstRechargeUrl(), "Other");
        }
        return null;
    }

    /**
     * Centered at 0.86 of display width with a 0.8 dim, and outside touches do not close it. For
     * example, a 1080 px display gives (int) 928.8 = 928 px.
     */
    private Dialog initDialog(View view) {
        Dialog dialog = new Dialog(activity, R.style.PXCenterDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.8f;
        attributes.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.86);
        window.setAttributes(attributes);
        return dialog;
    }


    /**
     * Removes this instance before showing it again under the fixed tag "firstRecharge".
     * Exceptions are printed rather than thrown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, "firstRecharge");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
