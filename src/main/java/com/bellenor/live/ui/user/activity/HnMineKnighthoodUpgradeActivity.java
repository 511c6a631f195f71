/*
 * Shows a nobility level that arrives as a Parcelable in the msg extra, in a screen without a
 * title bar. getInitData fills the name, subtitle, image and optional invalid-word text, then
 * lists the level's rules in a three-column grid. onViewClicked may open HnPrivilegeActivity and
 * always finishes the screen.
 */
package com.bellenor.live.ui.user.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.BaseActivity;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.HnMyKnighthoodModel;
import com.bellenor.live.R;
import com.bellenor.live.ui.mine.activity.HnPrivilegeActivity;

import java.util.ArrayList;

/**
 * 爵位升级提示（IM 推送打开）：新爵位的图标、名称和解锁的特权，点击查看贵族中心
 */
@Route(group = "app", path = "/main/HnMineKnighthoodUpgradeActivity")
public class HnMineKnighthoodUpgradeActivity extends BaseActivity {

    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mTvContent)
    public TextView mTvContent;
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public RecyclerView mRecycler;
    @BindView(R.id.mIvLv)
    public FrescoImageView mIvLv;
    @BindView(R.id.mTvFailure)
    public TextView mTvFailure;

    @Override
    public int getContentViewId() {
        return R.layout.dialog_user_knighthood;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
    }

    @Override
    public void getInitData() {
        // getParcelableExtra returns null when the extra is absent, and the instanceof check below
        // rejects null as well.
        Parcelable msg = getIntent().getParcelableExtra("msg");
        // A missing or differently typed extra leaves the layout as inflated.
        if (!(msg instanceof HnMyKnighthoodModel.DBean.ListBean)) {
            return;
        }
        HnMyKnighthoodModel.DBean.ListBean level = (HnMyKnighthoodModel.DBean.ListBean) msg;
        mTvTitle.setText(level.getNobility_name());
        mTvContent.setText(level.getTop_subtitle());
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(mIvLv, level.getNobility_show_img());
        // An empty or null invalid word hides the line, though its text is still set.
        mTvFailure.setVisibility(TextUtils.isEmpty(level.getInvalid_word()) ? View.GONE : View.VISIBLE);
        mTvFailure.setText(level.getInvalid_word());
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        // Each rule becomes a cell with its image and name. A null rule list gives an empty grid.
        mRecycler.setAdapter(new BaseQuickAdapter<HnMyKnighthoodModel.DBean.ListBean.RuleBean, BaseViewHolder>(R.layout.adapter_knighthood_upgrade,
                level.getRule() == null ? new ArrayList<>() : level.getRule()) {
            @Override
            protected void convert(BaseViewHolder holder, HnMyKnighthoodModel.DBean.ListBean.RuleBean item) {
                FrescoImageUtilsKt.loadUrlMidWithPlaceholder(holder.getView(R.id.mIvImg), item.getShow_img());
                holder.setText(R.id.mTvName, item.getNobility_rule_name());
            }
        });
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Example: a tap on mLlClick opens the privilege screen and then finishes; a tap on any
        // other view routed here only finishes.
        if (id == R.id.mLlClick || id == R.id.mRlClick) {
            openActivity(HnPrivilegeActivity.class);
        }
        finish();
    }
}
