/*
 * Drives the app's account flows against the server: each request method signals requesting() to
 * an optional BaseViewCallback, posts the request through OkGo, and hands the parsed reply back to
 * that listener tagged with an action string. Login and register requests first clear the stored
 * user and carry device and invite fields. When a reply has a user id, the user is stored in
 * HnUserControl and AppConstants and a MobclickAgent sign-in is recorded before success is
 * reported. When a reply carries an account list, it goes straight to the listener with the
 * entered credentials attached, and no user is stored. Call setListener before a request if
 * results should reach the UI. The activity given to the constructor supplies the context for
 * device checks, invite attribution and the forced-offline dialog.
 */
package com.bellenor.live.biz;

import android.content.Context;
import android.text.TextUtils;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.config.AppConstants;
import com.hn.library.control.HnUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.AESCBCUtil;
import com.hn.library.utils.checkEmulator.EmulatorChecker;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.ShareAttributionHelper;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.writelog.LogWriter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnLoginModel;
import com.seldarel.model.HnStringModel;
import com.umeng.analytics.MobclickAgent;
import com.bellenor.live.R;
import com.bellenor.live.track.PageTrackReporter;
import com.bellenor.live.track.TrackEvents;

import appcontext.AppContextHolder;

public class HnLoginBiz {
    /**
     * These action tags are the first argument of each listener callback, so one callback can tell
     * which request answered. loginByType and registerTourist both report under actionLoginApp.
     */
    public final String actionAccountLogin = "LoginByAccount";
    public final String actionLoginApp = "LoginApp";
    public final String actionSendSms = "LoginSendSms";
    public final String actionCheck = "LoginCheck";
    public final String actionThirdPartyLogin = "LoginThirdParty";
    public final String actionThirdPartyRegister = "ThirdPartyRegister";
    /**
     * These type values are compared against the where argument of loginByType. typePhone also
     * selects the MobclickAgent sign-in call that takes no provider name.
     */
    public final static String typeQq = "qq";
    public final static String typeWx = "wx";
    public final static String typeSina = "sina";
    public final static String typePhone = "phone";
    //一键登录
    public final static String typePhoneLocal = "phoneLocal";
    //游客登录
    public final static String typePhoneId = "phoneId";

    /**
     * Supplies the Context for emulator detection, invite attribution and the forced-offline
     * dialog. It is null when the no-argument constructor is used.
     */
    private BaseActivity activity;
    /**
     * Optional receiver of the requesting, success and failure callbacks. Every call site
     * null-checks it, so requests still run, and successful logins are still stored, without one.
     */
    private BaseViewCallback listener;

    public HnLoginBiz(BaseActivity activity) {
        this.activity = activity;
    }

    public HnLoginBiz() {
    }

    public void setListener(BaseViewCallback listener) {
        this.listener = listener;
    }

    /**
     * Shortcut to loginByType with no user id; fastLoginToken is passed on as the sessionId.
     */
    public void login(String uNo, String uPwdOrSign, String where,String fastLoginToken) {
        loginByType(uNo, uPwdOrSign, where,fastLoginToken,null);
    }

    /**
     * Adds device_no and shumei_device_id to the request map. When a context is present and the
     * emulator check fires, it also stores the DEVICE_NOT_REAL flag; this method only ever sets
     * that flag to true.
     */
    private static void addDeviceParams(HnHashMap mapParams, Context context) {
        if (context != null) {
            boolean emulator = EmulatorChecker.getInstance().isEmulator(context);
            if (emulator) {
                SharedPrefs.putBoolean2("DEVICE_NOT_REAL", true);
            }
        }
        mapParams.put("device_no", AppContextHolder.getDeviceNo());
        String shuId = HnUserControl.getInstance().getDeviceId();
        mapParams.put("shumei_device_id", shuId);
    }

    /**
     * Reads the invite code from the share attribution of the held activity and sends it as
     * invite_code.
     */
    private void addInviteCode(HnHashMap mapParams) {
        mapParams.put("invite_code", ShareAttributionHelper.getAttribution(activity).getInviteCode());
    }

    /**
     * 登录接口统一
     *
     * @param uNo       openid   手机一键登录token
     * @param uPwdOrSign  access_token   手机一键登录accessToken
     * @param where    登录类型
     * @param sessionId      快速登录token
     */
    public void loginByType(String uNo, String uPwdOrSign, String where, String sessionId,String userId) {
        if (listener != null) {
            listener.requesting();
        }

        // Stored user info is cleared before the request is built, and neither failure callback
        // restores it.
        AppConstants.clearUserInfo();


        String actionUrl;
        HnHashMap mapParams = new HnHashMap();
        addInviteCode(mapParams);
        addDeviceParams(mapParams, activity);
        // With a session token the endpoint is chosen as follows. phone with a non-empty number
        // goes to login/index with that number, phoneLocal goes to login/phone, and wx, sina and
        // qq go to their oauth endpoints. Any other type, including phone with an empty number,
        // goes to login/index. For example, where="phone" with uNo="" posts only the token, device
        // and invite fields to login/index. more_account is never sent on this branch.
        if (!TextUtils.isEmpty(sessionId)) {
            mapParams.put("fast_login_token", sessionId);
            // user_id is only ever sent together with a non-empty session token.
            if (!TextUtils.isEmpty(userId)){
                mapParams.put("user_id", userId);
            }
            if (typePhone.equals(where)&&!TextUtils.isEmpty(uNo)){
                mapParams.put("phone", uNo);
                actionUrl = "/account/login/index";
            }
            else if (typePhoneLocal.equals(where)) {
                mapParams.put("token", uNo);
                mapParams.put("accessToken", uPwdOrSign);
                mapParams.put("businessid", "YOUR_BUSINESS_ID");
                actionUrl = "/account/login/phone";
            } else if(!typeQq.equals(where)) {
                 if (typeWx.equals(where)) {
                    mapParams.put("open_id", uNo);
                    mapParams.put("auth_access_token", uPwdOrSign);
                    actionUrl = "/account/wxoauth/index";
                } else if (typeSina.equals(where)) {
                    mapParams.put("open_id", uNo);
                    mapParams.put("auth_access_token", uPwdOrSign);
                    actionUrl = "/account/wboauth/index";
                } else {
                    actionUrl = "/account/login/index";
                }
            } else {
                mapParams.put("open_id", uNo);
                mapParams.put("auth_access_token", uPwdOrSign);
                actionUrl = "/account/qqoauth/index";
            }
        } else {
            // Without a session token, each social type posts its open id and access token to its
            // own oauth endpoint, and phoneLocal posts the one-tap token pair. Every other type,
            // phone included, is sent as phone plus code to login/index. Both phone routes add
            // more_account=Y.
            if (typeQq.equals(where)) {
                mapParams.put("open_id", uNo);
                mapParams.put("auth_access_token", uPwdOrSign);
                actionUrl = "/account/qqoauth/index";
            } else if (typeWx.equals(where)) {
                mapParams.put("open_id", uNo);
                mapParams.put("auth_access_token", uPwdOrSign);
                actionUrl = "/account/wxoauth/index";
            } else if (typeSina.equals(where)) {
                mapParams.put("open_id", uNo);
                mapParams.put("auth_access_token", uPwdOrSign);
                actionUrl = "/account/wboauth/index";
            }else if (typePhoneLocal.equals(where)) {
                mapParams.put("token", uNo);
                mapParams.put("accessToken", uPwdOrSign);
                mapParams.put("more_account", "Y");
                mapParams.put("businessid", "YOUR_BUSINESS_ID");
                actionUrl = "/account/login/phone";
            } else {
                mapParams.put("phone", uNo);
                mapParams.put("code", uPwdOrSign);
                mapParams.put("more_account", "Y");
                actionUrl = "/account/login/index";
            }

        }

        // setHttpUrl turns the relative path into the request URL, and the map is sent as
        // multipart form fields.
        PostRequest<HnLoginModel> postRequest = OkGo.<HnLoginModel>post(NetConstant.setHttpUrl(actionUrl))
                .params(mapParams).isMultipart(true);
        postRequest.execute(new JsonCallback<HnLoginModel>() {
            @Override
            public void onRequestSuccess(HnLoginModel baseModel, String message) {
                // An empty body or a missing d field is reported to the listener as a failure.
                if (baseModel == null || baseModel.getD() == null) {
                    if (listener != null) {
                        // With no model there is no code, so 0 is reported together with the
                        // callback message.
                        listener.requestFail(actionLoginApp, baseModel == null ? 0 : baseModel.getC(), message);
                    }
                    return;
                }
                // A non-empty account_list goes to the listener as a success without storing any
                // user. The identifier and secret from the call are copied into the model first.
                // With no listener, this branch does nothing at all.
                if (baseModel.getD().getAccount_list()!=null&&!baseModel.getD().getAccount_list().isEmpty()){
                    if (listener != null) {
                        baseModel.getD().setUser_account(uNo);
                        baseModel.getD().setUser_pwd(uPwdOrSign);
                        listener.requestSuccess(actionLoginApp, where, baseModel);
                    }
                }
                else {
                    // User info is put into HnUserControl before the user_id check below. It is
                    // therefore set even when the reply is then reported as a failure.
                    HnUserControl.getInstance().setUserInfo(baseModel.getD());
                    LogWriter.logError("登录Success", "uid=" + HnUserControl.getInstance().getUserId(), null);
                    // One-tap logins report a success tracking event with a timestamp suffix.
                    if (typePhoneLocal.equals(where)){
                        PageTrackReporter.INSTANCE.reportEnter(TrackEvents.Companion.getOneLoginSuccess(),PageTrackReporter.INSTANCE.getTimestampSuffix());
                    }

                    if (baseModel.getD() == null || baseModel.getD().getUser_id() == null) {
                        if (listener != null) {
                            listener.requestFail(actionLoginApp, baseModel.getC(), baseModel.getM());
                        }
                    } else {
                        // Only a reply that has a user id is persisted, signed in and reported as
                        // a success.
                        AppConstants.saveUserInfo(baseModel);
                        // Phone logins sign in without a provider name; every other type passes
                        // where as the provider.
                        if (typePhone.equals(where)) {
                            MobclickAgent.onProfileSignIn(baseModel.getD().getUser_id());
                        } else {
                            MobclickAgent.onProfileSignIn(where, baseModel.getD().getUser_id());
                        }
                        if (listener != null) {
                            listener.requestSuccess(actionLoginApp, where, baseModel);
                        }
                    }
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                LogWriter.logError("登录Failure", "code=" + code + ",msg=" + msg, null);
                // One-tap failures report their own tracking event before the listener hears of
                // the failure.
                if (typePhoneLocal.equals(where)){
                    PageTrackReporter.INSTANCE.reportEnter(TrackEvents.Companion.getOneLoginFailed(),PageTrackReporter.INSTANCE.getTimestampSuffix());
                }
                if (listener != null) {
                    listener.requestFail(actionLoginApp, code, msg);
                }
            }
        });
    }


    /**
     * 直接游客登录
     *
     * @param gender  性别
     */
    public void registerTourist(String gender) {
        if (listener != null) {
            listener.requesting();
        }

        AppConstants.clearUserInfo();


        String actionUrl;
        HnHashMap mapParams = new HnHashMap();
        addInviteCode(mapParams);
        addDeviceParams(mapParams, activity);
        // Registration sends only the gender, as given, plus the device and invite fields; no
        // credentials are sent.
        mapParams.put("gender",gender);
        actionUrl = "/account/register/index";

        PostRequest<HnLoginModel> postRequest = OkGo.<HnLoginModel>post(NetConstant.setHttpUrl(actionUrl))
                .params(mapParams).isMultipart(true);
        postRequest.execute(new JsonCallback<HnLoginModel>() {
            @Override
            public void onRequestSuccess(HnLoginModel baseModel, String message) {

                HnUserControl.getInstance().setUserInfo(baseModel.getD());
                LogWriter.logError("登录Success", "uid=" + HnUserControl.getInstance().getUserId(), null);
                if (baseModel.getD() == null || baseModel.getD().getUser_id() == null) {
                    if (listener != null) {
                        listener.requestFail(actionLoginApp, baseModel.getC(), baseModel.getM());
                    }
                } else {
                    AppConstants.saveUserInfo(baseModel);
                    // Signs in under the fixed provider name tourist and reports success under
                    // actionLoginApp with where set to phoneId, the value of typePhoneId.
                    MobclickAgent.onProfileSignIn("tourist", baseModel.getD().getUser_id());
                    if (listener != null) {
                        listener.requestSuccess(actionLoginApp, "phoneId", baseModel);
                    }
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                LogWriter.logError("登录Failure", "code=" + code + ",msg=" + msg, null);
                if (listener != null) {
                    listener.requestFail(actionLoginApp, code, msg);
                }
            }
        });
    }

    /**
     * 登录---帐号密码登录
     *
     * @param typeAccountLogin 账号
     * @param uPwd        密码
     */
    public void loginByPassword(String typeAccountLogin, String uPwd, String sessionId) {
        if (listener != null) {
            listener.requesting();
        }

        AppConstants.clearUserInfo();


        String actionUrl;
        HnHashMap mapParams = new HnHashMap();
        // more_account=Y is sent on every call; fast_login_token is added only when the session id
        // is non-empty.
        mapParams.put("more_account", "Y");
        if (!TextUtils.isEmpty(sessionId)) mapParams.put("fast_login_token", sessionId);
        actionUrl = "/account/Login/accountLogin";

        mapParams.put("account", typeAccountLogin);
        // The password is encrypted with AESCBCUtil before sending. The plain value is used again
        // only when copying credentials into an account_list reply.
        mapParams.put("password", AESCBCUtil.encryptPwd(uPwd));
        addInviteCode(mapParams);
        addDeviceParams(mapParams, activity);
        PostRequest<HnLoginModel> postRequest = OkGo.<HnLoginModel>post(NetConstant.setHttpUrl(actionUrl))
                .params(mapParams).isMultipart(true);
        postRequest.execute(new JsonCallback<HnLoginModel>() {
            @Override
            public void onRequestSuccess(HnLoginModel baseModel, String message) {
                if (baseModel == null || baseModel.getD() == null) {
                    if (listener != null) {
                        listener.requestFail(actionAccountLogin, baseModel == null ? 0 : baseModel.getC(), message);
                    }
                    return;
                }

                if (baseModel.getD().getAccount_list()!=null&&!baseModel.getD().getAccount_list().isEmpty()){
                    if (listener != null) {
                        baseModel.getD().setUser_account(typeAccountLogin);
                        baseModel.getD().setUser_pwd(uPwd);
                        // Every success from this method carries an empty where value.
                        listener.requestSuccess(actionAccountLogin, "", baseModel);
                    }
                }
                else if ("10082".equals(baseModel.getD().getError_code())) {
                    if (listener != null) {
                        listener.requestSuccess(actionAccountLogin, "", baseModel);
                    }
                }else {
                    HnUserControl.getInstance().setUserInfo(baseModel.getD());
                    LogWriter.logError("登录Success", "uid=" + HnUserControl.getInstance().getUserId(), null);

                    if (baseModel.getD() == null || baseModel.getD().getUser_id() == null) {
                        if (listener != null) {
                            listener.requestFail(actionAccountLogin, baseModel.getC(), baseModel.getM());
                        }
                    } else {
                        AppConstants.saveUserInfo(baseModel);
                        MobclickAgent.onProfileSignIn(baseModel.getD().getUser_id());
                        if (listener != null) {
                            listener.requestSuccess(actionAccountLogin, "", baseModel);
                        }
                    }
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                LogWriter.logError("登录Failure", "code=" + code + ",msg=" + msg, null);
                if (listener != null) {
                    listener.requestFail(actionAccountLogin, code, msg);
                }
            }
        });
    }

    /**
     * 发送注册短信验证码
     *
     * @param uPhone 手机号
     */
    public void sendRegisterSms(final String uPhone) {
        if (listener != null) {
            listener.requesting();
        }
        HnHashMap mapParams = new HnHashMap();
        mapParams.put("phone", uPhone);
        // Posts only the phone number to the register verify-code endpoint. The number is echoed
        // back as the where value on success.
        PostRequest<BaseResponseModel> postRequest = OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/account/verifycode/register")).params(mapParams).isMultipart(true);
        postRequest.execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel baseModel, String message) {
                if (listener != null) {
                    listener.requestSuccess(actionSendSms, uPhone, baseModel);
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(actionSendSms, code, msg);
                }
            }
        });
    }

    /**
     * 发送第三方注册短信验证码
     *
     * @param uPhone 手机号
     */
    public void sendThirdPartyRegisterSms(final String uPhone) {
        if (listener != null) {
            listener.requesting();
        }
        HnHashMap mapParams = new HnHashMap();
        mapParams.put("phone", uPhone);
        // Uses the same endpoint and body as sendRegisterSms; only the action tag and the empty
        // where differ, so the listener can tell the two apart.
        PostRequest<BaseResponseModel> postRequest = OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/account/verifycode/register")).params(mapParams).isMultipart(true);
        postRequest.execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel baseModel, String message) {
                if (listener != null) {
                    listener.requestSuccess(actionThirdPartyRegister, "", baseModel);
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(actionThirdPartyRegister, code, msg);
                }
            }
        });
    }

    /**
     * 检测号码是否存在
     */
    public void checkAccountExist() {
        if (listener != null) {
            listener.requesting();
        }

        // Sends no parameters and is not marked multipart. The reply model reaches the listener
        // without being checked.
        PostRequest<HnStringModel> postRequest = OkGo.post(NetConstant.setHttpUrl("/account/register/checkExist"));
        postRequest.execute(new JsonCallback<HnStringModel>() {
            @Override
            public void onRequestSuccess(HnStringModel baseModel, String message) {
                if (listener != null) {
                    listener.requestSuccess(actionCheck, "", baseModel);
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (listener != null) {
                    listener.requestFail(actionCheck, code, msg);
                }
            }
        });
    }


    /**
     * 第三方登录
     */
    public void thirdPartyLogin(String openid, String access_token, String category, String phone, String code) {
        if (listener != null) {
            listener.requesting();
        }
        AppConstants.clearUserInfo();

        String actionUrl;
        HnHashMap mapParams = new HnHashMap();
        addInviteCode(mapParams);
        addDeviceParams(mapParams, activity);
        mapParams.put("open_id", openid);
        mapParams.put("auth_access_token", access_token);
        // category is sent to the server and is also used as the sign-in provider name and as the
        // where value on success. phone and code are added only when they are non-empty.
        mapParams.put("category", category);
        if (!TextUtils.isEmpty(phone)) {
            mapParams.put("phone", phone);
        }
        if (!TextUtils.isEmpty(code)) {
            mapParams.put("code", code);
        }
        actionUrl = "/account/login/thirdPartyLogin";

        PostRequest<HnLoginModel> postRequest = OkGo.<HnLoginModel>post(NetConstant.setHttpUrl(actionUrl))
                .params(mapParams).isMultipart(true);
        postRequest.execute(new JsonCallback<HnLoginModel>() {
            @Override
            public void onRequestSuccess(HnLoginModel baseModel, String message) {
                if (baseModel == null || baseModel.getD() == null) {
                    if (listener != null) {
                        listener.requestFail(actionThirdPartyLogin, baseModel == null ? 0 : baseModel.getC(), message);
                    }
                    return;
                }
                // A reply with a bound phone counts as a completed login, but it is stored only if
                // it also has a user id. A reply without a phone is passed on as a success with
                // where set to thirdPartyRegister, and nothing is stored.
                if (!TextUtils.isEmpty(baseModel.getD().getUser_phone())) {
                    LogWriter.logError("第三方登录Success", "uid=" + HnUserControl.getInstance().getUserId(), null);
                    HnUserControl.getInstance().setUserInfo(baseModel.getD());
                    if (!TextUtils.isEmpty(baseModel.getD().getUser_id())) {
                        AppConstants.saveUserInfo(baseModel);
                        MobclickAgent.onProfileSignIn(category, baseModel.getD().getUser_id());
                        if (listener != null) {
                            listener.requestSuccess(actionThirdPartyLogin, category, baseModel);
                        }
                    } else {
                        if (listener != null) {
                            listener.requestFail(actionThirdPartyLogin, baseModel.getC(), baseModel.getM());
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.requestSuccess(actionThirdPartyLogin, "thirdPartyRegister", baseModel);
                    }
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                LogWriter.logError("第三方登录Failure", "code=" + code + ",msg=" + msg, null);
                if (listener != null) {
                    listener.requestFail(actionThirdPartyLogin, code, msg);
                }
            }
        });
    }

    //强制下线
    public void showForcedOffline(String msg) {
        //清除用户数据并提示重新登录
        AppConstants.clearUserInfo();
        // Logs the reason, then shows a dialog whose confirm action is the empty doNothing. The
        // dialog shows the default relogin prompt when msg is empty and can be cancelled by
        // tapping outside it.
        LogWriter.logError("登录被迫下线", "msg=" + msg, null);
        CommDialog.create(activity).setSureButton(HnLoginBiz::doNothing)
                .setHintText(TextUtils.isEmpty(msg) ? ViewUtils.getStringById(R.string.login_failure_again_login) : msg)
                .setOutsideCancelable(true)
                .showSafely();
    }

    /**
     * Empty action used as the forced-offline dialog's confirm callback.
     */
    private static void doNothing() {

    }
}
