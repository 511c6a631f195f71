/*
 * Sends user-related requests through OkGo POSTs: the home header, nobility info, filtered user
 * lists, profile detail, password set, change and reset, verification codes, user search and the
 * gift wall. Each outcome goes to an optional BaseViewCallback tagged with one of the public tag
 * strings. Every password value passes through AESCBCUtil.encryptPwd before it is sent. Setting,
 * changing and resetting a password all post to the same endpoint and differ only in the
 * parameters sent. The optional-phone variants build an untyped Request so they can add parameters
 * conditionally. Get a code with sendPwdCode or sendPwdCodeToPhone before calling setPassword or
 * the reset methods.
 */
package com.bellenor.live.biz;

import android.text.TextUtils;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.AESCBCUtil;
import com.hn.library.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnMyKnighthoodModel;
import com.seldarel.model.HnSearchResultUserModel;
import com.seldarel.model.HnUserHomeGiftWallModel;
import com.seldarel.model.HnUserIndexHeadModel;
import com.seldarel.model.HnUserListModel;
import com.seldarel.model.HnUserMessageDetailModel;

/**
 * 描述: 跟用户相关的网络请求
 */
public class HnUserBiz {
    /**
     * Read in every response callback. When it is null, results are dropped.
     */
    private BaseViewCallback listener;
    /**
     * searchUsers reports under this tag as well, so a listener cannot tell a search result from a
     * list result by tag alone.
     */
    public final String userListTag = "userList";
    public final String userIndexHeadTag = "userIndexHead";
    public final String userMessageDetailTag = "userMessageDetail";
    public final String knighthoodTag = "UserKnighthood";
    public final String sendPwdCodeTag = "UserSendPwdCode";
    public final String setPwdTag = "UserSetPwd";
    public final String updatePwdTag = "UserUpdatePwd";
    public final String resetPwdTag = "UserResetPwd";
    public final String giftWallTag = "UserGiftWall";
    /**
     * The FILTER_ values are passed as the location argument of loadUserList to choose which list
     * the server returns.
     */
    public static final String FILTER_INDEX = "index";//首页
    public static final String FILTER_HOT = "hot";//热聊
    public static final String FILTER_NEW = "new";//新游
    public static final String FILTER_ROOM_ADMIN_BLACK = "room_admin_and_room_black";
    public static final String FILTER_ROOM_BLACK_ADMIN = "room_admin_and_room_black";
    public static final String FILTER_FOLLOW = "follow";//关注
    public static final String FILTER_FANS = "fans";//粉丝
    public static final String FILTER_BLACK = "black";//黑名单

    // activity 参数未被使用
    public HnUserBiz(BaseActivity activity) {
    }

    public HnUserBiz() {
    }

    /**
     * 获取首页用户信息
     */
    public void loadUserIndexHead() {
        // Sent with no parameters, so the server decides the user from the session.
        OkGo.<HnUserIndexHeadModel>post(NetConstant.setHttpUrl("/app/basic/userIndexHead"))
                .execute(new JsonCallback<HnUserIndexHeadModel>() {
                    @Override
                    public void onRequestFailure(int errCode, String message) {
                        if (listener != null)
                            listener.requestFail(userIndexHeadTag, errCode, message);
                    }

                    @Override
                    public void onRequestSuccess(HnUserIndexHeadModel model, String message) {
                        if (listener != null)
                            listener.requestSuccess(userIndexHeadTag, "", model);
                    }
                });
    }

    /**
     * 加载我的爵位信息
     */
    public void loadKnighthood() {
        OkGo.<HnMyKnighthoodModel>post(NetConstant.setHttpUrl("/user/profile/nobility"))
                .execute(new JsonCallback<HnMyKnighthoodModel>() {
                    @Override
                    public void onRequestFailure(int errCode, String message) {
                        if (listener != null)
                            listener.requestFail(knighthoodTag, errCode, message);
                    }

                    @Override
                    public void onRequestSuccess(HnMyKnighthoodModel model, String message) {
                        if (listener != null)
                            listener.requestSuccess(knighthoodTag, "", model);
                    }
                });
    }

    /**
     * 加载用户列表
     *
     * @param location   列表类型
     * @param search_key 搜索字段
     * @param page       页面
     * @param room_id    房间id
     * @param to_user_id 用户id
     */
    public void loadUserList(String location, String search_key, int page, String room_id, String to_user_id) {
        HnHashMap map = new HnHashMap();
        map.put("location", location);
        // page is converted to a string, and pagesize is fixed at "20".
        map.put("page", page + "");
        map.put("pagesize", "20");
        // Optional fields are sent only when non-empty. Page 2 of FILTER_FOLLOW with no search,
        // room or user sends only location=follow, page=2 and pagesize=20.
        if (!TextUtils.isEmpty(search_key))
            map.put("search_key", search_key);
        if (!TextUtils.isEmpty(to_user_id))
            map.put("to_user_id", to_user_id);
        if (!TextUtils.isEmpty(room_id))
            map.put("room_id", room_id);
        OkGo.<HnUserListModel>post(NetConstant.setHttpUrl("/user/user/list"))
                .params(map).isMultipart(true)
                .execute(new JsonCallback<HnUserListModel>() {
                    @Override
                    public void onRequestFailure(int errCode, String message) {
                        if (listener != null)
                            listener.requestFail(userListTag, errCode, message);
                    }

                    @Override
                    public void onRequestSuccess(HnUserListModel model, String message) {
                        if (listener != null)
                            listener.requestSuccess(userListTag, "", model);
                    }
                });
    }

    /**
     * 加载用户消息详情
     *
     * @param to_user_id 要查看的用户的id
     */
    public void loadMessageDetail(String to_user_id, String next) {
        // Only to_user_id is sent, and next never reaches the server.
        HnHashMap map = new HnHashMap();
        map.put("to_user_id", to_user_id);
        OkGo.<HnUserMessageDetailModel>post(NetConstant.setHttpUrl("/user/user/index"))
                .params(map).isMultipart(true)
                .execute(new JsonCallback<HnUserMessageDetailModel>() {
                    @Override
                    public void onRequestFailure(int errCode, String message) {
                        if (listener != null)
                            listener.requestFail(userMessageDetailTag, errCode, message);
                    }

                    @Override
                    public void onRequestSuccess(HnUserMessageDetailModel model, String message) {
                        // Returns next as the second argument so the caller can decide what to do
                        // after the detail loads.
                        if (listener != null)
                            listener.requestSuccess(userMessageDetailTag, next, model);
                    }
                });
    }


    /**
     * 设置密码
     */
    public void setPassword(String password, String code) {
        // Sends the encrypted new password with the verification code. Like all the password
        // requests here, it is not multipart.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/profile/settingPassword"))
                .params("new_password", AESCBCUtil.encryptPwd(password)).params("code", code)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestFailure(int errCode, String message) {
                        if (listener != null)
                            listener.requestFail(setPwdTag, errCode, message);
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String message) {
                        if (listener != null)
                            listener.requestSuccess(setPwdTag, "", model);
                    }
                });

    }

    /**
     * 修改密码
     */
    public void updatePassword(String oldPassword, String newPassword) {
        // Same endpoint as setPassword, but sends the encrypted old and new passwords with no
        // code, so the server tells the two apart by which fields are present.
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/profile/settingPassword"))
                .params("old_password", AESCBCUtil.encryptPwd(oldPassword))
                .params("new_password", AESCBCUtil.encryptPwd(newPassword))
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener != null)
                            listener.requestFail(updatePwdTag, code, msg);
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel data, String msg) {
                        if (listener != null)
                            listener.requestSuccess(updatePwdTag, "", data);
                    }
                });
    }

    /**
     * 重置密码
     *
     * @param phone 手机号 ,为空时不传
     */
    public void resetPasswordByPhone(String phone, String code, String password) {
        // Built as an untyped Request so the phone parameter can be added conditionally before
        // execute.
        Request request = OkGo.post(NetConstant.setHttpUrl("/user/profile/settingPassword")).params("code", code)
                .params("new_password", AESCBCUtil.encryptPwd(password));
        // The phone field is sent only when given, so a reset for the current account omits it
        // entirely.
        if (!TextUtils.isEmpty(phone)) {
            request.params("phone", phone);
        }
        request.execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null)
                    listener.requestFail(resetPwdTag, code, msg);
            }

            @Override
            public void onRequestSuccess(BaseResponseModel data, String msg) {
                if (listener != null)
                    listener.requestSuccess(resetPwdTag, "", data);
            }
        });
    }

    /**
     * 重置密码
     */
    public void resetPassword(String code, String password) {
        // A null phone makes resetPasswordByPhone leave the phone field out.
        resetPasswordByPhone(null, code, password);
    }

    /**
     * 发送密码验证码
     */
    public void sendPwdCode() {
        // A null phone makes sendPwdCodeToPhone post with no parameters.
        sendPwdCodeToPhone(null);
    }

    /**
     * 发送密码验证码
     *
     * @param phone 手机号，为空时不传
     */
    public void sendPwdCodeToPhone(String phone) {
        // Needs no parameters other than the optional phone.
        Request request = OkGo.post(NetConstant.setHttpUrl("/account/verifycode/settingPassword"));
        if (!TextUtils.isEmpty(phone)) {
            request.params("phone", phone);
        }
        request.execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null)
                    listener.requestFail(sendPwdCodeTag, code, msg);
            }

            @Override
            public void onRequestSuccess(BaseResponseModel data, String msg) {
                if (listener != null)
                    listener.requestSuccess(sendPwdCodeTag, "", data);
            }
        });
    }

    /**
     * Set this before starting a request, because the callbacks read it only when a response
     * arrives.
     */
    public void setListener(BaseViewCallback listener) {
        this.listener = listener;
    }

    /**
     * 搜索用户
     *
     * @param keyword 关键字
     * @param page    未使用
     */
    public void searchUsers(String keyword, int page) {
        // Only keyword is sent, and the page argument never reaches the request.
        HnHashMap hnHashMap = new HnHashMap();
        hnHashMap.put("keyword", keyword);

        OkGo.<HnSearchResultUserModel>post(NetConstant.setHttpUrl("/user/user/searchUser"))
                .params(hnHashMap).isMultipart(true).execute(new JsonCallback<HnSearchResultUserModel>() {
            @Override
            public void onRequestFailure(int errCode, String message) {
                // The server message is replaced with "", so the listener gets only the error code
                // for a failed search.
                if (listener != null)
                    listener.requestFail(userListTag, errCode, "");
            }

            @Override
            public void onRequestSuccess(HnSearchResultUserModel model, String message) {
                // Reported under userListTag, the same tag loadUserList uses.
                if (listener != null)
                    listener.requestSuccess(userListTag, "", model);
            }
        });
    }

    /**
     * 加载礼物墙
     *
     * @param toUserId 指定用户ID
     * @param type     类型，失败时作为消息回传
     * @param page     页码
     */
    public void loadGiftWall(final String toUserId, String type, int page) {
        HnHashMap map = new HnHashMap();
        // Every field is always sent, with page as a string and pagesize fixed at "20".
        map.put("to_user_id", toUserId);
        map.put("type", type);
        map.put("page", page + "");
        map.put("pagesize", "20");

        // Logs the full parameter map before the request is sent.
        LogUtil.error("", "礼物墙请求：map:" + map.toString());

        OkGo.<HnUserHomeGiftWallModel>post(NetConstant.setHttpUrl("/user/user/userGetGiftLog")).params(map)
                .isMultipart(true).execute(new JsonCallback<HnUserHomeGiftWallModel>() {
            @Override
            public void onRequestFailure(int errCode, String message) {
                if (listener != null)
                    listener.requestFail(giftWallTag, errCode, type);
            }

            @Override
            public void onRequestSuccess(HnUserHomeGiftWallModel model, String message) {
                // Logs how many entries the page returned before passing the model to the
                // listener.
                LogUtil.error("", "礼物墙结果返回:" + model.getD().getList().size());
                // type is returned as the second argument so the listener can match the result to
                // the gift-wall type it asked for.
                if (listener != null)
                    listener.requestSuccess(giftWallTag, type, model);
            }
        });
    }
}
