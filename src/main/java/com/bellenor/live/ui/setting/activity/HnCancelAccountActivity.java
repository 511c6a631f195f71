/*
 * Shows account-cancellation notes fetched from the server and lets the user confirm cancellation
 * in a dialog. getInitData posts for the notes. A successful reply fills messageList and refreshes
 * the adapter, and only then is the cancel button given its click listener, so the button does
 * nothing until a load succeeds with a non-null message list. Confirming in the dialog posts the
 * cancellation. On success it logs out of chat, clears stored user info, finishes the settings and
 * main screens, opens the success screen and finishes this one.
 */
package com.bellenor.live.ui.setting.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseRecyclerAdapter;
import com.hn.library.base.adapter.BaseViewHolder2;
import com.hn.library.config.AppConstants;
import com.hn.library.config.NetConstant;
import com.hn.library.dialog.CommDialog;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnAllAppModel;
import com.bellenor.live.HnMainActivity;
import com.bellenor.live.im.ImChatHelper;

import app.activity.ActivityStack;

import java.util.ArrayList;
import java.util.List;

/**
 * Cancel account
 */
public class HnCancelAccountActivity extends BaseActivity {
    @BindView(com.bellenor.live.R.id.mTvCancelAccount)
    public TextView mTvCancelAccount;

    @BindView(R.id.mRecycler)
    public RecyclerView mRecycler;

    /**
     * Backing list read directly by the adapter; it must be followed by notifyDataSetChanged after
     * each change.
     */
    private List<HnAllAppModel.DBean.MessageBean> messageList = new ArrayList<>();
    private BaseRecyclerAdapter messageAdapter;

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.activity_cancel_account;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(com.bellenor.live.R.string.cancel_account);
        setShowBack(true);
        initAdapter();
    }

    /**
     * 获取初始化数据
     */
    @Override
    public void getInitData() {
        loadCancelAccountInfo();
    }

    /**
     * 适配器
     */
    private void initAdapter() {
        // The adapter has no data of its own: count and rows come from messageList on each bind,
        // all using one row layout.
        messageAdapter = new BaseRecyclerAdapter() {
            @Override
            public int getItemCount() {
                return messageList.size();
            }

            @Override
            public void onBindView(BaseViewHolder2 holder, int position) {
                // Guards against a bind arriving after the list has shrunk.
                if (position >= messageList.size()) {
                    return;
                }

                TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
                TextView tvContent = (TextView) holder.getView(com.bellenor.live.R.id.tvContent);

                tvTitle.setText(messageList.get(position).getTitle());
                tvContent.setText(messageList.get(position).getContent());
            }

            @Override
            public int getLayoutID(int position) {
                return com.bellenor.live.R.layout.adapter_all_app;
            }
        };

        mRecycler.setLayoutManager(new HnLinearLayoutManager(this));
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(messageAdapter);
    }


    /**
     * 注销账号说明
     */
    private void loadCancelAccountInfo() {
        // Posted with no parameters; replies are ignored once the activity is finishing.
        OkGo.<HnAllAppModel>post(NetConstant.setHttpUrl("/user/profile/writtenOffInfo")).execute(new JsonCallback<HnAllAppModel>() {
            @Override
            public void onRequestFailure(int resultCode, String msg) {
                if (isFinishing()) {
                    return;
                }
                ToastUtils.showToast(msg);
            }

            @Override
            public void onRequestSuccess(HnAllAppModel result, String msg) {
                if (isFinishing()) {
                    return;
                }

                // A null message list keeps the old rows and leaves the cancel button without a
                // listener.
                if (result.getD().getMessage() != null) {
                    messageList.clear();
                    messageList.addAll(result.getD().getMessage());

                    if (messageAdapter != null) {
                        messageAdapter.notifyDataSetChanged();
                    }

                    if (null != mTvCancelAccount) {
                        // Set again on each successful load, replacing any earlier listener.
                        mTvCancelAccount.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommDialog.create(HnCancelAccountActivity.this)
                                        .setDualButtons(new CommDialog.DualListener() {
                                            @Override
                                            public void rightClick() {
                                                // Only the right button submits; the left button's
                                                // handler does nothing.
                                                submitCancelAccount();
                                            }

                                            @Override
                                            public void leftClick() {
                                            }
                                        })
                                        .setHintText(ViewUtils.getStringById(com.bellenor.live.R.string.cancel_account_can_not_login))
                                        .showSafely();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 提交注销
     */
    private void submitCancelAccount() {
        // Posts the cancellation with no parameters; failures only show the server message.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/profile/writtenOff")).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int resultCode, String msg) {
                if (isFinishing()) {
                    return;
                }
                ToastUtils.showToastText(msg);
            }

            @Override
            public void onRequestSuccess(BaseResponseModel result, String msg) {
                if (isFinishing()) {
                    return;
                }

                // Chat logout and clearing user info happen before the screens close. Finishing
                // this activity last means back cannot return to it.
                ImChatHelper.logout();
                AppConstants.clearUserInfo();
                ActivityStack.getInstance().finishActivityByClass(HnSettingActivity.class);
                ActivityStack.getInstance().finishActivityByClass(HnMainActivity.class);
                openActivity(HnCancelAccountSuccessActivity.class);
                finish();
            }
        });
    }
}
