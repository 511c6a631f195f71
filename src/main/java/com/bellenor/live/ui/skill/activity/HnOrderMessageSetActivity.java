/*
 * Shows the user's skills in a pull-to-refresh list, each row with a switch for receiving order
 * messages for that skill, and adds a footer switch for the account-wide order-demand notice. List
 * loads and per-skill toggles go through HnSkillBiz, which reports back to requestSuccess and
 * requestFail with a request code string: "SkillMineManager" for the list and "OrderMessageSet"
 * for a toggle, whose send value is read as the row index. The footer switch posts straight to the
 * profile update endpoint. Its state, noticeFlag, changes only after the server accepts. Every
 * onResume silently rechecks notification permission into permissionGranted, which decides whether
 * turning the footer switch on first shows a permission prompt.
 */
package com.bellenor.live.ui.skill.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dudubj.gmy.R;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.dialog.CommDialog;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.permission.PermissionManager;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrRefreshHandler;
import com.hn.library.utils.NotifyUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.view.image.HnImageView;
import com.lzy.okgo.OkGo;
import com.seldarel.model.HnMineSkillModel;
import com.seldarel.model.HnUserInfoEditModel;
import com.bellenor.live.biz.HnSkillBiz;
import com.bellenor.live.ui.chat.dialog.OpenNotificationDialog;
import com.bellenor.live.ui.skill.adapter.MineSkillAdapter2;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BaseViewCallback so skillBiz's results arrive in requestSuccess, requestFail and
 * requesting below.
 */
public class HnOrderMessageSetActivity extends BaseActivity implements BaseViewCallback{
    @BindView(R.id.recyclerview)
    public RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    public PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    public HnLoadingLayout mLoadLayout;
    private HnSkillBiz skillBiz;
    private MineSkillAdapter2 adapter;
    /**
     * Backing list handed to the adapter; it is changed in place with clear and addAll so the
     * adapter keeps seeing the same instance, and its indexes are the positions sent with toggle
     * requests.
     */
    private List<HnMineSkillModel.DBean.ListBean> skillList=new ArrayList<>();
    /**
     * Stays null until initListener inflates the footer, which is why the network callbacks check
     * it before use.
     */
    private HnImageView sysOpenView;
    /**
     * False until a permission check reports onGranted; read only when the footer switch is being
     * turned on.
     */
    private boolean permissionGranted = false;
    /**
     * Only "Y" counts as on; any other value, including null, shows the footer switch off.
     */
    private String noticeFlag = "N";

    @Override
    public int getContentViewId() {
        return com.bellenor.live.R.layout.common_layout;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(com.bellenor.live.R.string.order_message_setting);
        setShowBack(true);

        // skillBiz must exist with its callback set before initListener, because reload and
        // pull-to-refresh both call getInitData, which uses it.
        skillBiz=new HnSkillBiz(this);
        skillBiz.setBaseViewCallback(this);
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs with showDialog false so it only refreshes permissionGranted; repeating it on each
        // resume picks up a change made in system settings.
        checkNotifyPermission(false);
    }

    /**
     * Installs a new callback on the shared PermissionManager before each request, so only the
     * latest call's showDialog decides whether the rationale or denied path shows the dialog that
     * opens notification settings.
     */
    private void checkNotifyPermission(final boolean showDialog) {
        PermissionManager.getInstance().setCallback(new PermissionManager.PermissionCallback() {
            @Override
            public void onGranted() {
                permissionGranted = true;
            }

            @Override
            public void rationale(boolean before) {
                if (showDialog) {
                    OpenNotificationDialog.newInstance().setSureClickListener(() -> openSettingsFromRationale()).show(getFragmentManager(), "notify");
                }
            }

            @Override
            public void onDenied(String permission) {
                permissionGranted = false;
                if (showDialog) {
                    OpenNotificationDialog.newInstance().setSureClickListener(() -> openSettings()).show(getFragmentManager(), "notify");
                }
            }

            private void openSettings() {
                NotifyUtils.openNotificationSetting(HnOrderMessageSetActivity.this);
            }

            private void openSettingsFromRationale() {
                NotifyUtils.openNotificationSetting(HnOrderMessageSetActivity.this);
            }
        }).requestNotification(this, showDialog);
    }

    @Override
    public void getInitData() {
        // The reply is handled in requestSuccess or requestFail under the "SkillMineManager" code.
        skillBiz.getMineSkillList();
    }


    private void initListener(){
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        setLoadViewState(0, mLoadLayout);
        mLoadLayout.setOnReloadListener(new HnLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getInitData();
            }
        });

        mRefresh.setPtrHandler(new PtrRefreshHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getInitData();
            }
        });

        mRecycler.setBackgroundColor(ContextCompat.getColor(this, com.bellenor.live.R.color.main_color));
        mRecycler.setLayoutManager(new HnLinearLayoutManager(this, 1, false));
        adapter=new MineSkillAdapter2(skillList);
        mRecycler.setAdapter(adapter);

        // The footer is added after the adapter's rows, so its position is past the end of
        // skillList; onOpenClicked's range check relies on this.
        View headView = LayoutInflater.from(this).inflate(com.bellenor.live.R.layout.layout_footer_order_message_set, null);

        sysOpenView = ((HnImageView)headView.findViewById(com.bellenor.live.R.id.mIvSysOpen));
        // noticeFlag is still its initial "N" here, so the footer shows off until the first list
        // load sets the server value.
        sysOpenView.setSelected("Y".equals(noticeFlag));
        sysOpenView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning off always posts "N". Turning on posts "Y" at once when permission is
                // known granted; otherwise a dialog appears in which both buttons post "Y", and
                // the right button also reruns the permission check with dialogs enabled.
                if ("Y".equals(noticeFlag)) {
                    updateNoticeRemote("N");
                } else {
                    if (permissionGranted) {
                        updateNoticeRemote("Y");
                    } else {
                        CommDialog.create(HnOrderMessageSetActivity.this)
                                .setDualButtons(new CommDialog.DualListener() {
                                    @Override
                                    public void rightClick() {
                                        checkNotifyPermission(true);
                                        updateNoticeRemote("Y");
                                    }

                                    @Override
                                    public void leftClick() {
                                        updateNoticeRemote("Y");
                                    }
                                })
                                .setHintText("接收派单通知需要开启通知权限哦~")
                                .showSafely();
                    }
                }
            }
        });
        adapter.addFooterView(headView);

        // Child clicks from any row go to onOpenClicked.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> onOpenClicked(quickAdapter, view, position));
    }

    private void onOpenClicked(BaseQuickAdapter quickAdapter, View view, int position) {
        // Drops clicks whose position is past the last skill row.
        if (position >= skillList.size()) {
            return;
        }
        // Final copy of the position so the dialog listener below can use it.
        final int i = position;
        if (view.getId() == com.bellenor.live.R.id.mIvOpen) {
            // Example: a row whose receive flag is "Y" sends "N". A row at "N" whose skill open
            // flag is not "Y" first asks for confirmation, and only the right button sends "Y". An
            // open skill sends "Y" directly. The row's flag is left unchanged here; requestSuccess
            // flips it once the server accepts.
            if ("Y".equals(skillList.get(position).getTechnician_receive_flg())) {
                skillBiz.setOrderMessageFlag(skillList.get(position).getTechnician_id(), "N", position);
            } else {
                if (!"Y".equals(skillList.get(position).getTechnician_open_flg())) {
                    CommDialog.create(HnOrderMessageSetActivity.this)
                            .setDualButtons(new CommDialog.DualListener() {
                                @Override
                                public void rightClick() {
                                    skillBiz.setOrderMessageFlag(skillList.get(i).getTechnician_id(), "Y", i);
                                }

                                @Override
                                public void leftClick() {
                                }
                            })
                            .setHintText("是否在技能管理内开启技能并在派单中心接收此技能派单消息")
                            .showSafely();
                } else {
                    skillBiz.setOrderMessageFlag(skillList.get(position).getTechnician_id(), "Y", position);
                }
            }
        }
    }

    /**
     * Sends receive_order_demand_notice_flg as a multipart POST to the profile update endpoint. On
     * success it stores flg and reselects the footer. On failure it shows the server message and
     * leaves noticeFlag as it was.
     */
    private void updateNoticeRemote(final String flg) {
        HnHashMap map = new HnHashMap();
        map.put("receive_order_demand_notice_flg", flg);

        OkGo.post(NetConstant.setHttpUrl("/user/profile/update"))
                .params(map)
                .isMultipart(true).execute(new JsonCallback<HnUserInfoEditModel>() {
            @Override
            public void onRequestSuccess(HnUserInfoEditModel model, String msg) {
                // Replies arriving after the activity starts finishing leave its views alone.
                if (!isFinishing()) {
                    if (sysOpenView == null) {
                        return;
                    }
                    noticeFlag = flg;
                    sysOpenView.setSelected("Y".equals(noticeFlag));
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (!isFinishing()) {
                    if (sysOpenView == null) {
                        return;
                    }
                    ToastUtils.showToast(msg);
                }
            }

        });
    }

    @Override
    public void requestSuccess(String requestCode, String send, Object o) {
        if (isFinishing()) return;
        if (skillBiz == null) {
            return;
        }
        done();
        if ("SkillMineManager".equals(requestCode)) {
            closeRefresh(mRefresh);
            HnMineSkillModel dataModel=(HnMineSkillModel)o;
            if (dataModel != null && dataModel.getD() != null && dataModel.getD().getList() != null) {
                // The rows are replaced only when the reply has a list, so a reply without one
                // keeps the previous rows.
                skillList.clear();
                skillList.addAll(dataModel.getD().getList());
            }
            // The flag is read only when the reply has a body and a data section.
            if (dataModel != null && dataModel.getD() != null) {
                // If the reply lacks this field, noticeFlag becomes null and the footer shows off,
                // since "Y".equals(null) is false.
                noticeFlag = dataModel.getD().getUser_receive_order_demand_notice_flg();
            }
            adapter.notifyDataSetChanged();
            if (sysOpenView != null) {
                sysOpenView.setSelected("Y".equals(noticeFlag));
            }
            setLoadViewState(0, mLoadLayout);

        } else if ("OrderMessageSet".equals(requestCode)) {
            // The row index comes back as a string and is parsed here. The range check covers a
            // list that shrank through a refresh while the toggle was in flight.
            int i = Integer.parseInt(send);
            if (i >= skillList.size()) {
                return;
            }
            // Flips the row's current flag rather than setting the requested value; for example, a
            // row at "N" whose "Y" request succeeded becomes "Y".
            skillList.get(i).setTechnician_receive_flg("Y".equals(skillList.get(i).getTechnician_receive_flg()) ? "N" : "Y");
            adapter.notifyItemChanged(i);
        }
    }

    @Override
    public void requestFail(String requestCode, int state, String errorMessage) {
        if (isFinishing()) return;
        if (skillBiz == null) {
            return;
        }
        done();
        // Only list-load failures are shown to the user; a failed toggle leaves its row unchanged
        // with no message.
        if ("SkillMineManager".equals(requestCode)) {
            ToastUtils.showToast(errorMessage);
            closeRefresh(mRefresh);
            setLoadViewState(0, mLoadLayout);
        }
    }

    @Override
    public void requesting() {

    }
}
