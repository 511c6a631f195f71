/*
 * Sends the sign-in, task-list, task-reward, score-log and score-exchange requests through OkGo
 * POSTs and reports results to an optional BaseViewCallback under fixed tag strings. Every method
 * except loadIntegralDetail calls listener.requesting() before posting. getTaskReward also writes
 * the caller's row position and new-user flag into the reward model before passing it on. The
 * listener is checked again when each response arrives, so one set after the call still gets the
 * result.
 */
package com.bellenor.live.biz;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnIntegralDetailModel;
import com.seldarel.model.HnSignAddModel;
import com.seldarel.model.HnSignDetailModel;
import com.seldarel.model.HnTaskDetailModel;
import com.seldarel.model.HnTaskGetRewardModel;

/**
 * 描述:跟签到任务积分，相关的网络请求
 **/

public class HnSignBiz {
    /**
     * Checked at call time for requesting() and again at response time, and may be null at either
     * point.
     */
    private BaseViewCallback listener;
    private BaseActivity activity;

    /**
     * One tag per request method, used as the first argument of every listener callback.
     */
    public final String signDetailTag = "SignDetail";
    public final String signAddTag = "SignAdd";
    public final String taskDetailTag = "TaskDetail";
    public final String taskRewardTag = "TaskGetReward";
    public final String integralDetailTag = "IntegralDetail";
    public final String exchangeTag = "PointExchange";

    public HnSignBiz(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * 积分详情
     */
    public void loadIntegralDetail(int page) {
        // The caller chooses the page, and the page size is fixed at "20", so page 2 asks for
        // entries 21 to 40 of the score log.
        OkGo.<HnIntegralDetailModel>post(NetConstant.setHttpUrl("/user/profile/scoreLog"))
                .params("page", page).params("pagesize", "20").isMultipart(true)
                .execute(new JsonCallback<HnIntegralDetailModel>() {
            @Override
            public void onRequestFailure(int errCode, String message) {
                if (listener != null)
                    listener.requestFail(integralDetailTag, errCode, message);
            }

            @Override
            public void onRequestSuccess(HnIntegralDetailModel model, String message) {
                if (listener != null)
                    listener.requestSuccess(integralDetailTag, "", model);
            }
        });
    }

    /**
     * 签到
     */
    public void signIn() {
        // Lets the listener show progress before the request starts. This only happens if a
        // listener is set at call time.
        if (listener != null)
            listener.requesting();
        // Sent with no parameters, and not multipart, unlike the other paged or parameterised
        // requests here.
        OkGo.<HnSignAddModel>post(NetConstant.setHttpUrl("/user/task/signinAdd"))
                .execute(new JsonCallback<HnSignAddModel>() {
                    @Override
                    public void onRequestFailure(int errCode, String message) {
                        if (listener != null)
                            listener.requestFail(signAddTag, errCode, message);
                    }

                    @Override
                    public void onRequestSuccess(HnSignAddModel model, String message) {
                        if (listener != null)
                            listener.requestSuccess(signAddTag, "", model);
                    }
                });
    }

    /**
     * 加载签到细节
     */
    public void loadSignDetail() {
        if (listener != null)
            listener.requesting();
        OkGo.<HnSignDetailModel>post(NetConstant.setHttpUrl("/user/task/signinDetail"))
                .execute(new JsonCallback<HnSignDetailModel>() {
                    @Override
                    public void onRequestFailure(int errCode, String message) {
                        if (listener != null)
                            listener.requestFail(signDetailTag, errCode, message);
                    }

                    @Override
                    public void onRequestSuccess(HnSignDetailModel model, String message) {
                        if (listener != null)
                            listener.requestSuccess(signDetailTag, "", model);
                    }
                });
    }

    /**
     * 任务列表
     */
    public void loadTaskDetail() {
        if (listener != null)
            listener.requesting();
        OkGo.<HnTaskDetailModel>post(NetConstant.setHttpUrl("/user/task/index"))
                .execute(new JsonCallback<HnTaskDetailModel>() {
                    @Override
                    public void onRequestFailure(int errCode, String message) {
                        if (listener != null)
                            listener.requestFail(taskDetailTag, errCode, message);
                    }

                    @Override
                    public void onRequestSuccess(HnTaskDetailModel model, String message) {
                        if (listener != null)
                            listener.requestSuccess(taskDetailTag, "", model);
                    }
                });
    }

    /**
     * 领取任务奖励
     */
    public void getTaskReward(String taskId, int pos, boolean isNew) {
        if (listener != null)
            listener.requesting();
        // Only task_id is sent. pos and isNew are captured by the callback and never reach the
        // server.
        OkGo.<HnTaskGetRewardModel>post(NetConstant.setHttpUrl("/user/task/getReward"))
                .params("task_id", taskId).isMultipart(true)
                .execute(new JsonCallback<HnTaskGetRewardModel>() {
                    @Override
                    public void onRequestFailure(int errCode, String message) {
                        if (listener != null)
                            listener.requestFail(taskRewardTag, errCode, message);
                    }

                    @Override
                    public void onRequestSuccess(HnTaskGetRewardModel model, String message) {
                        // The model is annotated only inside the null check, so nothing is written
                        // to it when no listener is set.
                        if (listener != null) {
                            // Stamps the caller's context into the reward data so the listener can
                            // update the right row, for example pos=2 with isNew=true for the
                            // third row of the new-user list.
                            model.getD().setNewUserTask(isNew);
                            model.getD().setPos(pos);
                            // Passes null as the second argument, where the other success
                            // callbacks in this class pass "".
                            listener.requestSuccess(taskRewardTag, null, model);
                        }
                    }
                });
    }

    /**
     * 积分兑换星钻
     */
    public void exchangeStars(String starNum) {
        if (listener != null)
            listener.requesting();
        // starNum is sent unchanged as star_num, so any formatting or range check has to happen
        // before this call.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/ornament/ornament/scoreExchangeStars"))
                .params("star_num", starNum).isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestFailure(int errCode, String message) {
                        if (listener != null)
                            listener.requestFail(exchangeTag, errCode, message);
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String message) {
                        if (listener != null)
                            listener.requestSuccess(exchangeTag, "", model);
                    }
                });
    }

    public void setListener(BaseViewCallback listener) {
        this.listener = listener;
    }
}
