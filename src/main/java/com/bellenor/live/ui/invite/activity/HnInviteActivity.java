/*
 * Shows how many people the user has invited and how much they have earned from invites, with
 * links to the invited-people list, the earnings list and the invite share screen. onCreateNew
 * binds the views and wires the clicks, and getInitData then asks HnInviteBiz for the invite info.
 * The answer comes back through requestSuccess or requestFail. Both ignore any request type other
 * than biz.inviteInfoKey, so other results from the same biz never touch these views.
 */
package com.bellenor.live.ui.invite.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.InviteBinding;

import com.bellenor.live.R;
import com.bellenor.live.biz.HnInviteBiz;
import com.bellenor.live.ui.account.activity.HnInviteEarningsActivity;
import com.bellenor.live.ui.invite.share.InviteShareMviActivity;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.utils.ToastUtils;
import com.seldarel.model.HnInviteInfoModel;

/**
 * 邀请好友：已邀请人数与邀请收益，进入邀请明细、收益明细，或去分享邀请
 */
public class HnInviteActivity extends BaseActivity implements BaseViewCallback {

    private InviteBinding binding;
    private HnInviteBiz biz;

    public static void openInvitePage(Activity activity) {
        activity.startActivity(new Intent(activity, HnInviteActivity.class));
    }

    @Override
    public int getContentViewId() {
        return com.dudubj.gmy.R.layout.activity_invite;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(R.string.invite);
        setShowBack(true);
        // The binding is bound to the first child of layout_content, not to the whole window.
        binding = InviteBinding.bind(((ViewGroup) findViewById(R.id.layout_content)).getChildAt(0));
        binding.mLlRule.setVisibility(View.GONE);
        binding.mLlPeople.setOnClickListener(v -> openActivity(HnInvitePeopleActivity.class));
        binding.mLlEarning.setOnClickListener(v -> openActivity(HnInviteEarningsActivity.class));
        binding.mTvShare.setOnClickListener(v -> InviteShareMviActivity.start(this));
        biz = new HnInviteBiz(this);
        biz.setRequestListener(this);
    }

    @Override
    public void getInitData() {
        biz.loadInviteInfo();
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String type, String response, Object obj) {
        // A result that arrives after the page has started finishing is dropped, so views of a
        // closing activity are never updated.
        if (isFinishing() || !biz.inviteInfoKey.equals(type)) {
            return;
        }
        HnInviteInfoModel model = (HnInviteInfoModel) obj;
        // A missing model or data block leaves both counters showing what they showed before.
        if (model == null || model.getD() == null) {
            return;
        }
        binding.mTvPeople.setText(model.getD().getUser_invite_total());
        binding.mTvEarning.setText(model.getD().getInvite_coin());
    }

    @Override
    public void requestFail(String type, int code, String msg) {
        if (isFinishing() || !biz.inviteInfoKey.equals(type)) {
            return;
        }
        // A failure only shows the server message as a toast; the counters keep their current
        // text.
        ToastUtils.showToast(msg);
    }
}
