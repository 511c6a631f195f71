/*
 * Shows the user's points balance, a seven-column sign-in grid and two task lists (once tasks and
 * daily tasks), and lets the user sign in, claim rewards or open the screen where a task is done.
 * getInitData asks HnSignBiz for task details, and results come back in requestSuccess or
 * requestFail, keyed by a flag string. A TaskDetail result is stored in taskDetail, and
 * refreshTaskViews copies it into the lists behind the three adapters. Taps go through
 * handleTaskClick or straight to signBiz.signIn. Adapters must exist before initListener runs, and
 * onResume reloads after the first resume.
 */
package com.bellenor.live.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.AppConstants;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.HnLinearLayoutManager;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnSignAddModel;
import com.seldarel.model.HnSignDetailModel;
import com.seldarel.model.HnTaskDetailModel;
import com.seldarel.model.HnTaskGetRewardModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.bellenor.live.R;
import com.bellenor.live.biz.HnSignBiz;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;
import com.bellenor.live.ui.account.activity.HnRechargeCoinActivity;
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity;
import com.bellenor.live.ui.community.activity.HnCommunityActivity;
import com.bellenor.live.ui.community.activity.HnCommunityPublishActivity;
import com.bellenor.live.ui.community.activity.HnVoicePublishActivty;
import com.bellenor.live.ui.main.dialog.BindPhoneDialogLauncher;
import com.bellenor.live.ui.mine.dailog.PointExchangeDialog;
import com.bellenor.live.ui.setting.activity.HnRealNameActivity;
import com.bellenor.live.ui.setting.activity.HnRealNameStateActivity;
import com.bellenor.live.ui.user.adapter.SignInAdapter;
import com.bellenor.live.ui.user.adapter.TaskListAdapter;
import com.bellenor.live.ui.user.dialog.HnShareDialog;
import com.bellenor.live.ui.user.dialog.SignBoxOpenDialog;
import com.bellenor.live.ui.userhome.dialog.RecordSoundDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * Implements BaseViewCallback so HnSignBiz can report request start, success and failure back to
 * this screen.
 */
public class HnMineSignAndTaskActivity extends BaseActivity implements BaseViewCallback {

    @BindView(R.id.mViewTop)
    public View mViewTop;

    @BindView(R.id.mIvHead)
    public FrescoImageView mIvHead;
    @BindView(R.id.mIvHeadWear)
    public FrescoImageView mIvHeadWear;
    @BindView(R.id.mTvIntegralNum)
    public TextView mTvIntegralNum;
    @BindView(R.id.mFlExchange)
    public FrameLayout mFlExchange;

    @BindView(R.id.mTvSign)
    public TextView mTvSign;
    @BindView(com.dudubj.gmy.R.id.mRecycler)
    public HnMeaRecyclerView mRecyclerSign;

    @BindView(R.id.mTvNewUser)
    public TextView mTvNewUser;
    @BindView(R.id.mRecyclerTaskNew)
    public HnMeaRecyclerView mRecyclerTaskNew;

    @BindView(R.id.mTvOneDay)
    public TextView mTvOneDay;
    @BindView(R.id.mRecyclerTaskDay)
    public HnMeaRecyclerView mRecyclerTaskDay;

    private HnSignBiz signBiz;
    /**
     * Rows of the sign-in grid, refilled in place from taskDetail on each load.
     */
    private List<HnSignDetailModel.DBean.SigninConfigBean> signList = new ArrayList<>();
    private SignInAdapter signAdapter;

    /**
     * Tasks whose reward is not yet collected; positions in these lists are the positions the task
     * adapters report on click, so a claimed row is removed from here.
     */
    private List<HnTaskDetailModel.DBean.TaskListBean> newUserTaskList = new ArrayList<>();
    private List<HnTaskDetailModel.DBean.TaskListBean> dailyTaskList = new ArrayList<>();

    private TaskListAdapter newUserTaskAdapter;
    private TaskListAdapter dailyTaskAdapter;

    private ShareAction shareAction;
    private UMShareAPI shareApi = null;

    /**
     * Last loaded task details; null until the first TaskDetail response arrives.
     */
    private HnTaskDetailModel.DBean taskDetail;

    /**
     * Lets onResume skip reloading on the first resume after creation.
     */
    private boolean firstResume = true;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, HnMineSignAndTaskActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_mine_sign_and_task;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setImmersionStatue();
        addRelateStatusBar(mViewTop);
        setShowTitleBar(false);

        // Registering this activity as listener routes every request result to requesting,
        // requestSuccess and requestFail.
        signBiz = new HnSignBiz(this);
        signBiz.setListener(this);
        shareApi = UMShareAPI.get(HnMineSignAndTaskActivity.this);
        shareAction = new ShareAction(HnMineSignAndTaskActivity.this);

        FrescoImageUtilsKt.loadUrlMidStatic(mIvHead, HnUserControl.getInstance().getUserAvatar());
        // The head frame is hidden when user info is missing or has no frame source; INVISIBLE
        // keeps its space in the layout so the avatar does not shift.
        if (HnUserControl.getInstance().loadUserInfo() == null || TextUtils.isEmpty(HnUserControl.getInstance().loadUserInfo().getUser_frame_source())) {
            mIvHeadWear.setVisibility(View.INVISIBLE);
        } else {
            mIvHeadWear.setVisibility(View.VISIBLE);
            FrescoImageUtilsKt.loadUrlIfChanged(mIvHeadWear, HnUserControl.getInstance().loadUserInfo().getUser_frame_source());
        }

        // Adapters must be built before initListener, which sets click listeners on them.
        initAdapter();
        initListener();
    }

    /**
     * Called only after taskDetail is assigned in requestSuccess, so taskDetail is non-null here.
     * Each of the three sections is hidden when its source list is null or empty.
     */
    private void refreshTaskViews() {
        // Skips view updates when a late response reaches a closing screen.
        if (isFinishing()) {
            return;
        }

        // The balance is written as plain digits; updateIntegral parses this text back into a
        // number.
        mTvIntegralNum.setText("" + taskDetail.getUser_score());

        if (taskDetail.getSignin_config() == null || taskDetail.getSignin_config().size() < 1) {
            mTvSign.setVisibility(View.GONE);
            mRecyclerSign.setVisibility(View.GONE);
        } else {
            mTvSign.setVisibility(View.VISIBLE);
            mRecyclerSign.setVisibility(View.VISIBLE);

            signList.clear();
            signList.addAll(taskDetail.getSignin_config());

            // Passes today's sign-in flag and the consecutive-day count so the grid can mark the
            // days already signed.
            if (signAdapter != null) {
                signAdapter.setSignState(taskDetail.getToday_is_signin(), taskDetail.getUser_signin_serial_total());
                signAdapter.notifyDataSetChanged();
            }
        }

        if (taskDetail.getOnce_task_list() == null || taskDetail.getOnce_task_list().size() < 1) {
            mTvNewUser.setVisibility(View.GONE);
            mRecyclerTaskNew.setVisibility(View.GONE);
        } else {
            mTvNewUser.setVisibility(View.VISIBLE);
            mRecyclerTaskNew.setVisibility(View.VISIBLE);

            newUserTaskList.clear();
            newUserTaskList.addAll(taskDetail.getOnce_task_list());
            // Drops tasks whose reward flag is Y, walking from the end so a removal does not shift
            // items not yet checked. Example: flags [Y, Y, N] are visited at indexes 2, 1, 0;
            // index 1 and then index 0 are removed, leaving [N]. A forward walk would remove index
            // 0 and then skip the task that slid into it.
            for (int i = newUserTaskList.size() - 1; i >= 0; i--) {
                if ("Y".equals(newUserTaskList.get(i).getReward_flg())) {
                    newUserTaskList.remove(i);
                }
            }
            if (newUserTaskAdapter != null) {
                newUserTaskAdapter.notifyDataSetChanged();
            }

            // If every once task was filtered out, the section shown above is hidden again.
            if (newUserTaskList.size() == 0) {
                mTvNewUser.setVisibility(View.GONE);
                mRecyclerTaskNew.setVisibility(View.GONE);
            }
        }

        if (taskDetail.getDaily_task_list() == null || taskDetail.getDaily_task_list().size() < 1) {
            mTvOneDay.setVisibility(View.GONE);
            mRecyclerTaskDay.setVisibility(View.GONE);
        } else {
            mTvOneDay.setVisibility(View.VISIBLE);
            mRecyclerTaskDay.setVisibility(View.VISIBLE);

            dailyTaskList.clear();
            dailyTaskList.addAll(taskDetail.getDaily_task_list());
            for (int i = dailyTaskList.size() - 1; i >= 0; i--) {
                if ("Y".equals(dailyTaskList.get(i).getReward_flg())) {
                    dailyTaskList.remove(i);
                }
            }
            if (dailyTaskAdapter != null) {
                dailyTaskAdapter.notifyDataSetChanged();
            }

            // As with the once tasks, a daily list that is fully claimed hides its section.
            if (dailyTaskList.size() == 0) {
                mTvOneDay.setVisibility(View.GONE);
                mRecyclerTaskDay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Acts on a tapped task by its reward flag. C requests the reward from signBiz and passes the
     * position and list choice along, so the success handler can remove that row. N opens the
     * screen or dialog that performs the task, and any other flag does nothing. pos indexes the
     * filtered list the adapter shows.
     */
    private void handleTaskClick(boolean isNewUserTask, int pos) {
        HnTaskDetailModel.DBean.TaskListBean taskListBean = isNewUserTask ? newUserTaskList.get(pos) : dailyTaskList.get(pos);
        if (taskListBean == null || TextUtils.isEmpty(taskListBean.getTask_id())) {
            return;
        }
        if ("C".equals(taskListBean.getReward_flg())) {
            // 领赏
            signBiz.getTaskReward(taskListBean.getTask_id(), pos, isNewUserTask);
        } else if ("N".equals(taskListBean.getReward_flg())) {
            // 待执行
            if (taskListBean.getTask_flg().startsWith("task_daily_recharge_")) {
                openActivity(HnRechargeCoinActivity.class);
                return;
            }
            switch (taskListBean.getTask_flg()) {

                case "task_daily_share_times":
                    // 拉起分享弹框
                    if (taskDetail != null && taskDetail.getShare() != null) {
                        HnShareDialog.newInstance(shareAction, taskDetail.getShare().getTitle(), taskDetail.getShare().getContent(), taskDetail.getShare().getImage(), taskDetail.getShare().getUrl(), "download")
                                .show(getSupportFragmentManager(), "share");
                    } else {
                        return;
                    }
                    break;

                case "task_daily_chat_user_number":
                    // 聊天聊天界面
                    EventBus.getDefault().post(new EventBusBean(2, AppConstants.Event.HOME_CHANGE_TAB, null));
                    finish();
                    break;

                case "task_daily_room_send_chat":
                case "task_daily_room_buy_gift":
                case "task_daily_get_score_gift":
                    EventBus.getDefault().post(new EventBusBean(0, AppConstants.Event.HOME_CHANGE_TAB, null));
                    finish();
                    break;

                case "task_once_bind_phone":
                    // 拉起绑定手机号对话框
                    BindPhoneDialogLauncher.show(this);
                    break;

                case "task_once_has_pass_posts":
                    // 直接跳转动态界面
                    openActivity(HnCommunityActivity.class);
                    break;

                case "task_once_collect_room":
                    // 收藏在房间
                    EventBus.getDefault().post(new EventBusBean(0, AppConstants.Event.HOME_CHANGE_TAB, null));
                    finish();
                    break;

                case "task_daily_recharge_times":
                    // 直接跳转充值界面
                    openActivity(HnRechargeCoinActivity.class);
                    break;

                case "task_once_certification":
                    // 实名认证
                    if ("Y".equals(HnUserControl.getInstance().loadUserInfo().getUser_certification_flg())
                            || "R".equals(HnUserControl.getInstance().loadUserInfo().getUser_certification_flg())
                            || "C".equals(HnUserControl.getInstance().loadUserInfo().getUser_certification_flg()) ) {
                        openActivity(HnRealNameStateActivity.class);
                    } else {
                        openActivity(HnRealNameActivity.class);
                    }
                    break;

                case "task_daily_online_minute":
                    // 首页
                    finish();
                    break;

                case "task_once_set_voice":
                    // 录制声音
                    if (Hawk.contains("ROOM_FLOAT_SERVICE_BEAN")) {
                        ToastUtils.showToast(ViewUtils.getString(R.string.exit_room_can_change_sound_sign));
                        return;
                    }
                    // Once a recording is saved, the task data is reloaded so the task's state
                    // updates.
                    RecordSoundDialog.newInstance().setCallback(new RecordSoundDialog.RecordSaveListener() {
                        @Override
                        public void onRecordSaved(String audioPath, String duration) {
                            // 保存成功
                            getInitData();
                        }
                    }).show(getSupportFragmentManager(), "");
                    break;

                // Opens the album upload screen with request code 11001. onActivityResult does not
                // check that code; the list refreshes through onResume when the user returns.
                case "task_once_set_image":
                    // 我的相册
                    startActivityForResult(new Intent(HnMineSignAndTaskActivity.this, HnUploadMineAlbumActivity.class), 11001);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Lowers the shown balance by the points spent in an exchange, parsing the current label text.
     * Example: text 500 and integral 120 give 380. This relies on the label holding plain digits,
     * as refreshTaskViews and the success handlers write it. Only the label changes, not the
     * stored user score.
     */
    private void updateIntegral(long integral) {
        if (mTvIntegralNum != null) {
            Integer oldValue = Integer.valueOf(mTvIntegralNum.getText().toString());
            mTvIntegralNum.setText(String.valueOf(oldValue - integral));
        }
    }

    /**
     * Starts a task detail load, whose result returns in requestSuccess with flag TaskDetail; does
     * nothing once onDestroy has cleared signBiz.
     */
    @Override
    public void getInitData() {
        if (signBiz != null) {
            signBiz.loadTaskDetail();
        }
    }

    private void initAdapter() {
        signAdapter = new SignInAdapter(signList);
        mRecyclerSign.setAdapter(signAdapter);
        // Seven columns, so the sign-in days wrap every seven cells.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        mRecyclerSign.setLayoutManager(layoutManager);
        mRecyclerSign.setNestedScrollingEnabled(true);
        mRecyclerSign.setHasFixedSize(true);

        newUserTaskAdapter = new TaskListAdapter(newUserTaskList);
        mRecyclerTaskNew.setLayoutManager(new HnLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerTaskNew.setHasFixedSize(true);
        mRecyclerTaskNew.setNestedScrollingEnabled(true);
        mRecyclerTaskNew.setAdapter(newUserTaskAdapter);
        // Adds 8 dp below every task row, converted to pixels for the device's density.
        mRecyclerTaskNew.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = DensityUtils.dp2px(ViewUtils.getContext(), 8f);
            }
        });

        dailyTaskAdapter = new TaskListAdapter(dailyTaskList);
        mRecyclerTaskDay.setLayoutManager(new HnLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerTaskDay.setHasFixedSize(true);
        mRecyclerTaskDay.setNestedScrollingEnabled(true);
        mRecyclerTaskDay.setAdapter(dailyTaskAdapter);
        mRecyclerTaskDay.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = DensityUtils.dp2px(ViewUtils.getContext(), 8f);
            }
        });
    }

    private void initListener() {
        newUserTaskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores positions past the end of the list, so handleTaskClick never reads
                // outside it.
                if (position >= newUserTaskList.size()) {
                    return;
                }

                handleTaskClick(true, position);
            }
        });

        dailyTaskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (position >= dailyTaskList.size()) {
                    return;
                }

                handleTaskClick(false, position);
            }
        });

        signAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the cell whose index equals the consecutive sign-in count triggers sign-in,
                // and only while today is unsigned. Example: with count 3 and flag N, position 3
                // is clickable. After success the count becomes 4 and the flag Y, so further taps
                // do nothing.
                if (taskDetail != null && signBiz != null && position == taskDetail.getUser_signin_serial_total()
                        && !"Y".equals(taskDetail.getToday_is_signin())) {
                    signBiz.signIn();
                }
            }
        });

    }

    /**
     * Shows a progress indicator and asks the server whether the user may publish. On success it
     * opens the voice or the regular publish screen, depending on isVoice. synchronized guards
     * only the call that starts the request; the response arrives later in the callbacks.
     */
    public synchronized void checkPublishRule(boolean isVoice) {
        showDoing("", null);
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/shortposts/checkRule"))
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestFailure(int errCode, String errMsg) {
                        if (isFinishing()) {
                            return;
                        }
                        done();
                        // Error code 10010 sends the user to the phone binding hint instead of
                        // showing a toast.
                        if (10010 == errCode) {
                            HnBindPhoneHintActivity.launch(HnMineSignAndTaskActivity.this);
                        } else {
                            ToastUtils.showToastMsg(errMsg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel entity, String errMsg) {
                        if (isFinishing()) {
                            return;
                        }
                        done();
                        if (isVoice) {
                            openActivity(HnVoicePublishActivty.class);
                        } else {
                            openActivity(HnCommunityPublishActivity.class);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so it can finish share flows started from the share
        // dialog.
        UMShareAPI.get(HnMineSignAndTaskActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.mIvFinish, R.id.mTvIntegralDetail, R.id.mFlExchange})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (R.id.mIvFinish == viewId) {
            // 返回
            finish();
        } else if (R.id.mTvIntegralDetail == viewId) {
            // 积分明细
            openActivity(HnMineIntegralDetailActivity.class);
        } else if (R.id.mFlExchange == viewId) {
            // Exchange does nothing until task details with at least one exchange option have
            // loaded.
            if (taskDetail == null || taskDetail.getExchange_star() == null || taskDetail.getExchange_star().isEmpty()) {
                return;
            }
            // 积分兑换
            PointExchangeDialog.newInstance(taskDetail.getExchange_star(), taskDetail.getExchange_rule()).setListener(new PointExchangeDialog.ExchangeListener() {
                @Override
                public void onExchange(long score) {
                    // The dialog reports the points spent, and the shown balance is lowered by
                    // that amount.
                    updateIntegral(score);
                }
            }).show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void requestFail(String flg, int errCode, String errMsg) {
        // signBiz is null after onDestroy, so callbacks that arrive later are dropped.
        if (isFinishing() || signBiz == null) {
            return;
        }
        // Hides the progress indicator that requesting showed.
        done();
        if (10010 == errCode) {
            HnBindPhoneHintActivity.luncher(this, ViewUtils.getString(R.string.sign_need_bind_phone));
        } else {
            ToastUtils.showToast(errMsg);
        }
    }

    @Override
    public void requestSuccess(String flg, String errMsg, Object entity) {
        if (isFinishing() || signBiz == null) {
            return;
        }
        done();
        // The flag names which HnSignBiz request finished and decides how entity is cast.
        if ("TaskDetail".equals(flg)) {
            // 一开始请求签到信息
            HnTaskDetailModel taskDetailModel = (HnTaskDetailModel) entity;
            // A response without data closes the screen after a toast.
            if (taskDetailModel.getD() == null) {
                ToastUtils.showToast(ViewUtils.getString(R.string.now_not_open));
                finish();
            } else {
                taskDetail = taskDetailModel.getD();
                refreshTaskViews();
            }
        } else if ("SignAdd".equals(flg)) {
            // 普通签到
            HnSignAddModel signModel = (HnSignAddModel) entity;
            // Updates the local sign-in state instead of reloading: it marks today signed and adds
            // one to the consecutive count. This moves the clickable grid cell forward and blocks
            // a second sign-in. taskDetail is set here because the grid listener only signs in
            // after details have loaded.
            taskDetail.setToday_is_signin("Y");
            taskDetail.setUser_signin_serial_total(taskDetail.getUser_signin_serial_total() + 1);
            signAdapter.setSignState(taskDetail.getToday_is_signin(), taskDetail.getUser_signin_serial_total());
            signAdapter.notifyDataSetChanged();

            if (signModel.getD() != null) {
                // The new balance from the server is stored for the user and shown.
                HnUserControl.getInstance().setUserScore(signModel.getD().getUser_score());
                if (mTvIntegralNum != null) {
                    mTvIntegralNum.setText("" + signModel.getD().getUser_score());
                }
            }
            if (signModel.getD() != null) {
                // A special goods flag of Y opens the box dialog; otherwise, and also when the
                // response has no data, a plain success toast is shown.
                if ("Y".equals(signModel.getD().getSpecial_goods_flg())) {
                    // 签到盒子
                    SignBoxOpenDialog.newInstance(signModel.getD()).setDismissListener(new SignBoxOpenDialog.BoxOpenDismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    }).show(getSupportFragmentManager(), "boxOpen");
                } else {
                    ToastUtils.showToast(ViewUtils.getString(R.string.sign_success));
                }
            } else {
                ToastUtils.showToast(ViewUtils.getString(R.string.sign_success));
            }
        } else if ("TaskGetReward".equals(flg)) {
            // 领取
            HnTaskGetRewardModel rewardModel = (HnTaskGetRewardModel) entity;
            // The response carries the row position and list choice for the claimed task. The
            // position is used only if it still lies inside the list, and a list left empty hides
            // its section.
            int pos = rewardModel.getD().getPos();
            if (rewardModel.getD().isNewUserTask()) {
                if (pos < newUserTaskList.size()) {
                    newUserTaskList.remove(pos);
                    newUserTaskAdapter.notifyDataSetChanged();
                }
                if (newUserTaskList.size() == 0) {
                    mRecyclerTaskNew.setVisibility(View.GONE);
                    mTvNewUser.setVisibility(View.GONE);
                }
            } else {
                if (pos < dailyTaskList.size()) {
                    dailyTaskList.remove(pos);
                    dailyTaskAdapter.notifyDataSetChanged();
                }
                if (dailyTaskList.size() == 0) {
                    mRecyclerTaskDay.setVisibility(View.GONE);
                    mTvOneDay.setVisibility(View.GONE);
                }
            }
            // The server's balance replaces the shown one, and a toast then reports the points
            // gained.
            HnUserControl.getInstance().setUserScore(rewardModel.getD().getUser_score());
            if (mTvIntegralNum != null) {
                mTvIntegralNum.setText("" + rewardModel.getD().getUser_score());
            }
            ToastUtils.showToast("恭喜你获得" + rewardModel.getD().getScore() + "积分");
        }
    }

    @Override
    public void requesting() {
        // Shows a progress indicator while a request runs, unless the screen is closing.
        if (isFinishing()) {
            return;
        }
        showDoing("", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With signBiz cleared, getInitData and the request callbacks do nothing from now on.
        signBiz = null;
        // Releases share SDK resources held for this activity.
        UMShareAPI.get(this).release();
    }

    /**
     * Reports leaving the page; see onResume for how the suffix pairs this with an enter report.
     */
    @Override
    public void onPause() {
        super.onPause();
        // 埋点：积分中心页离开
        PageTrackReporter.INSTANCE.reportLeave(TrackEvents.Companion.getMineTaskCenter(), random);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows creation, so only later resumes, such as returning from a task
        // screen, reload the data.
        if (firstResume) {
            firstResume = false;
        } else {
            // 从其他页面返回时刷新任务数据
            getInitData();
        }
        // 埋点：积分中心页进入
        random = PageTrackReporter.INSTANCE.getTimestampSuffix();
        // Reports entering with the suffix just generated; the next onPause reuses it for the
        // matching leave report.
        PageTrackReporter.INSTANCE.reportEnter(TrackEvents.Companion.getMineTaskCenter(), random);
    }
}
