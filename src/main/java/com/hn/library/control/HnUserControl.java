/*
 * Keeps the signed-in user's profile in one shared object and answers the screens' questions about
 * it: balances, flags, nickname forms, level badges and IM state. The profile lives in userInfo.
 * getProfile fills it from the profile endpoint, setUserInfo replaces it, and loadUserInfo reads
 * it back from the Hawk key "USER_INFO". Most getters read userInfo directly and return a fixed
 * default when it or the asked-for field is empty. The action methods each post one OkGo request,
 * most as multipart, and report through the listener interfaces declared at the end; the block
 * after the divider only forwards to earlier methods under other names.
 */
package com.hn.library.control;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.coorchice.library.SuperTextView;
import com.hn.library.R;
import com.hn.library.config.AppConstants;
import com.hn.library.config.NetConstant;
import com.hn.library.dialog.CommDialog;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TokenUtils;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.utils.SharedPrefs;
import com.hn.library.view.edit.HnSkinCenterTextView;
import com.ishumei.smantifraud.SmAntiFraud;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.HnGameRoomSetBean;
import com.seldarel.event.EventBusBean;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnBannerModel;
import com.seldarel.model.HnFollowModel;
import com.seldarel.model.HnHomeRoomCateModel;
import com.seldarel.model.HnLoginModel;
import com.seldarel.model.HnLoginTargetModel;
import com.seldarel.model.HnMusicRoomUserMessageModel;
import com.seldarel.model.HnOrderStatusModel;
import com.seldarel.model.HnSkillLevelSuperData;
import com.seldarel.model.TtUserMessageDialogModel;
import com.belmelix.im.core.ImCallback;

import im.ImManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

/**
 * Callers reach it through getInstance, so userInfo, bgIndex, levelIcons and the session values
 * are shared by everything that uses that instance.
 */
public class HnUserControl {
    /**
     * Created on the first getInstance call and kept for the rest of the process.
     */
    private static HnUserControl instance = null;
    /**
     * Makes getProfile attach the anti-fraud device id only on its first call in the process. The
     * flag is set before the request is sent, so a failed request does not send the id again.
     */
    private boolean deviceIdSent = false;
    /**
     * Set together with appSessionKey by setAppSession and handed back unchanged by the getters.
     */
    private String appSessionId;
    private String appSessionKey;
    /**
     * Only stored and returned, through setHomeRoomCate and getHomeRoomCate.
     */
    private HnHomeRoomCateModel.DBean homeRoomCate;
    /**
     * The current profile, null until loaded. Getters treat null as "no user" and return their
     * defaults, while the balance setters create an empty bean to hold the value.
     */
    private HnLoginModel.DBean userInfo;
    /**
     * Values callers pass as say_hi_type to sendSayHi.
     */
    public final String sayHiTypeProfile = "say_hi_type_profile";
    public final String sayHiTypeTechnician = "say_hi_type_technician";
    public final String sayHiTypeEnterRoom = "say_hi_type_enter_room";

    public HnUserControl() {
    }

    /**
     * Cleared and refilled on every buildLevelIcons call and returned as the same list object, so
     * a list a caller got earlier changes when buildLevelIcons runs again.
     */
    private List<Integer> levelIcons = new ArrayList<>();

    /**
     * Returns the profile's flag as stored, which may be null. "N" is returned only when there is
     * no profile at all.
     */
    public String getIsPerfectData() {
        if (userInfo!=null){
            return userInfo.getIs_perfect_data();
        }
        return "N";
    }

    /**
     * A missing, empty or "0" organization id all count as no organization.
     */
    public boolean hasOrganization(){
        if (userInfo!=null && !TextUtils.isEmpty(userInfo.getUser_organization_id())){
            return !"0".equals(userInfo.getUser_organization_id());
        }
        return false;
    }

    /**
     * Null without a profile; clearSkillIntroUrl sets the field itself to null.
     */
    public String getSkillIntroUrl() {
        if (userInfo!=null){
            return userInfo.getSkill_intro_url();
        }
        return null;
    }


    /**
     * Only the group flag "S" counts. This is the test isSpecialGroupCode applies to a given code,
     * here applied to the profile's flag.
     */
    public boolean isSpecialGroupUser(){
        if (userInfo!=null && !TextUtils.isEmpty(userInfo.getUser_group_flg())){
            return "S".equals(userInfo.getUser_group_flg());
        }
        return false;
    }

    public String getAppSessionKey() {
        return appSessionKey;
    }

    /**
     * Fire-and-forget: both callbacks are empty, so the caller learns nothing of the outcome.
     */
    public void sendSayHi(String sayHiType, String toUserId, String technician_id, String roomSeatList) {
        PostRequest<BaseResponseModel> postRequest =  OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/user/sendSayHi"))
                .params("say_hi_type", sayHiType)
                .params("to_user_id", toUserId)
                .params("technician_id", technician_id)
                .params("room_seat_list", roomSeatList);
        postRequest.isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {

                    @Override
                    public void onRequestSuccess(BaseResponseModel responseModel, String requestId) {

                    }

                    @Override
                    public void onRequestFailure(int code, String error) {

                    }
                });
    }

    /**
     * SessionId
     * @return
     */

    public String getAppSessionId() {
        return appSessionId;
    }

    /**
     * 设置个人黑名单
     * @param otherUserId
     * @param state
     * @param actionListener
     */

    public void setBlackUser(String otherUserId, String state, ActionListener actionListener) {
        // Unlike setRoomCollect and setFollowUser, this checks the reply code. c == 0 reports
        // onSuccess with the user id and flag the caller passed. Any other code reports onError
        // with a localized retry message in place of the server's text. A transport failure passes
        // the callback's own code and message through. state is sent as remove_flg.
        PostRequest<BaseResponseModel> postRequest =
                OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/user/setBlack"));
        HnHashMap hashMap = new HnHashMap();
        hashMap.put("to_user_id", otherUserId);
        hashMap.put("remove_flg", state);
        postRequest.params(hashMap);
        postRequest.isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String requestId) {
                if (baseResponseModel.getC() == 0) {
                    if (actionListener != null) {
                        actionListener.onSuccess(otherUserId, state, null);
                    }
                } else {
                    if (actionListener != null) {
                        actionListener.onError(baseResponseModel.getC(), ViewUtils.getStringById(R.string.user_operation_failed_retry));
                    }
                }
            }

            @Override
            public void onRequestFailure(int code, String error) {
                if (actionListener != null) {
                    actionListener.onError(code, error);
                }
            }
        });
    }

    /**
     * Needs a profile, its answer object and a non-empty question url; without any of these it
     * returns null.
     */
    public String getTechnicianQuestionUrl(){
        if (userInfo!=null && userInfo.getTechnician_answer()!=null && !TextUtils.isEmpty(userInfo.getTechnician_answer().getQuestion_url())){
            return userInfo.getTechnician_answer().getQuestion_url();
        }
        return null;
    }

    /**
     * 提示收藏房间
     * @param context
     * @param collect
     * @param room_id
     */
    public void showFollowCollectDialog(Context context, String collect, String room_id) {
        // The dialog appears only for a real room (id not "0") that is not yet collected ("N"); in
        // all other cases nothing is shown.
        if (!"0".equals(room_id) && "N".equals(collect)) {
            CommDialog.create(context).setDualButtons(new CommDialog.DualListener() {
                @Override
                public void leftClick() {

                }

                @Override
                public void rightClick() {
                    // Passes collect, which is "N" at this point, as remove_flg to setRoomCollect.
                    // Success shows the localized "collected" toast; failure shows the message
                    // handed to onError.
                    setRoomCollect(collect, room_id, new ActionListener() {
                        @Override
                        public void onSuccess(String unique_key, String state, Object data) {
                            ToastUtils.show(ViewUtils.getStringById(R.string.collect_success));
                        }

                        @Override
                        public void onError(int code, String msg) {
                            ToastUtils.show(msg);
                        }
                    });
                }
            }).setHintText(ViewUtils.getStringById(R.string.follow_success_collect_user_room)).showSafely();
        }
    }

    /**
     * "N" without a profile, otherwise the stored flag as is; isSkillAuth treats only "Y" as
     * checked.
     */
    public String getTechnicianCheckFlg(){
        if (userInfo!=null ){
            return userInfo.getTechnician_check_flg();
        }
        return "N";
    }

    /**
     * 房间收藏
     * @param colleceFlg
     * @param room_id
     * @param actionListener
     */
    public void setRoomCollect(String colleceFlg, String room_id, ActionListener actionListener) {
        // Reports onSuccess for every reply the callback delivers, whatever its code, echoing
        // room_id and the flag. Only request failures reach onError.
        PostRequest<BaseResponseModel> postRequest =
                OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/live/room/setCollect"));
        HnHashMap hashMap = new HnHashMap();
        hashMap.put("room_id", room_id);
        hashMap.put("remove_flg", colleceFlg);
        postRequest.params(hashMap);
        postRequest.isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String requestId) {
                if (actionListener != null) {
                    actionListener.onSuccess(room_id, colleceFlg, null);
                }
            }

            @Override
            public void onRequestFailure(int code, String error) {
                if (actionListener != null) {
                    actionListener.onError(code, error);
                }
            }
        });
    }

    /**
     * Returns the profile's list when present, else a new empty list, so callers never get null.
     */
    public List<HnOrderStatusModel> getAcceptOrderStatusList(){
        if (userInfo!=null && userInfo.getAccept_order_status_desc()!=null){
            return userInfo.getAccept_order_status_desc();
        }
        return new ArrayList<>();
    }

    /**
     * 关注指定对象
     * @param otherUserId
     * @param state
     * @param actionListener
     */
    public  void setFollowUser(String otherUserId, String state, ActionListener actionListener) {
        // The reply is parsed as HnFollowModel and handed to onSuccess as data. As in
        // setRoomCollect, the reply code is not checked.
        PostRequest<HnFollowModel> postRequest =
                OkGo.<HnFollowModel>post(NetConstant.setHttpUrl("/user/user/setFollow"));
        HnHashMap hashMap = new HnHashMap();
        hashMap.put("to_user_id", otherUserId);
        hashMap.put("remove_flg", state);
        postRequest.params(hashMap);
        postRequest.isMultipart(true).execute(new JsonCallback<HnFollowModel>() {
            @Override
            public void onRequestSuccess(HnFollowModel data, String requestId) {
                if (actionListener != null) {
                    actionListener.onSuccess(otherUserId, state, data);
                }
            }

            @Override
            public void onRequestFailure(int code, String error) {
                if (actionListener != null) {
                    actionListener.onError(code, error);
                }
            }
        });
    }

    /**
     * An empty string rather than null when unset. isTechnicianFiveResponseOn compares the same
     * field with "Y".
     */
    public String getTechnicianFiveResponse(){
        if (userInfo!=null && !TextUtils.isEmpty(userInfo.getTechnician_user_five_response())){
            return userInfo.getTechnician_user_five_response();
        }
        return "";
    }

    /**
     * Changes only the in-memory profile; this method saves and sends nothing, and does nothing
     * without a profile.
     */
    public void setHasPassword(String has_password){
        if (userInfo!=null){
            userInfo.setHas_password(has_password);
        }
    }

    /**
     * Comes from the SmAntiFraud SDK; getProfile sends it once per process.
     */
    public String getDeviceId() {
        return SmAntiFraud.getDeviceId();
    }

    /**
     * 设置备注名称
     * @param otherUserId
     * @param remark
     * @param remarkListener
     */
    public void setUserRemark(String otherUserId, String remark, RemarkListener remarkListener){
        // RemarkListener carries no data. Success is reported for any reply the callback delivers,
        // without looking at its code.
        HnHashMap hashMap = new HnHashMap();
        hashMap.put("to_user_id", otherUserId);
        hashMap.put("remark", remark);
        PostRequest<BaseResponseModel> postRequest =
                OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/user/setUserRemark"));
        postRequest.params(hashMap);
        postRequest.isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
            @Override
            public void onRequestSuccess(BaseResponseModel baseResponseModel, String requestId) {
                if (remarkListener !=null){
                    remarkListener.onSuccess();
                }
            }

            @Override
            public void onRequestFailure(int code, String error) {
                if (remarkListener !=null){
                    remarkListener.onError(code,error);
                }
            }
        });
    }

    public String getUserAgentCategory(){
        if (userInfo!=null ){
            return userInfo.getUser_agent_category();
        }
        return "";
    }

    /**
     * After this, getIsPerfectData reports "N" until the profile is replaced or reloaded.
     */
    public void resetPerfectData(){
        if (userInfo!=null){
            userInfo.setIs_perfect_data("N");
        }
    }

    public String getUserAvatar(){
        if (userInfo !=null){
            return userInfo.getUser_avatar();
        }else{
            return "";
        }
    }

    public void clearSkillIntroUrl(){
        if (userInfo!=null){
            userInfo.setSkill_intro_url(null);
        }
    }
    /**
     * -1 means not chosen yet. The first pickAvatarBackground call for the current user fixes it
     * for the rest of the process.
     */
    private int bgIndex = -1;
    /**
     * Five drawables, so valid indices are 0 to 4.
     */
    private int[] avatarBackgrounds = {R.drawable.icon_userhomme_bg1,
            R.drawable.icon_userhomme_bg2, R.drawable.icon_userhomme_bg3,
            R.drawable.icon_userhomme_bg4, R.drawable.icon_userhomme_bg5};
    private Random random = new Random();
    /**
     * 随机选择一个背景资源ID。
     *
     * @return 背景图资源ID。
     */
    public int pickAvatarBackground(String userId){
        // For the current user the index is drawn once and kept, so their own background is the
        // same on every call. For any other user a new random index is drawn on each call, so the
        // same user can get a different background each time.
        int index = 0;
        if (isCurrentUser(userId)){
            if (bgIndex < 0){
                bgIndex =  random.nextInt(avatarBackgrounds.length);;
            }
            if (bgIndex < 0) {
                bgIndex = 0;
            }
            if (bgIndex >= avatarBackgrounds.length) {
                bgIndex = avatarBackgrounds.length - 1;
            }
            return avatarBackgrounds[bgIndex];
        }else{
            index = random.nextInt(avatarBackgrounds.length);
            if (index < 0) {
                index = 0;
            }
            if (index >= avatarBackgrounds.length) {
                index = avatarBackgrounds.length - 1;
            }
            return avatarBackgrounds[index];
        }
    }

    /**
     * Replaces both values at once; nothing here checks them for null.
     */
    public void setAppSession(String appSessionId, String appSessionKey) {
        this.appSessionId = appSessionId;
        this.appSessionKey = appSessionKey;
    }

    /**
     * The lock is taken only while no instance exists; later calls return the stored one directly.
     */
    public static HnUserControl getInstance() {
        if (instance == null) {
            synchronized (HnUserControl.class) {
                if (instance == null) {
                    instance = new HnUserControl();
                }
            }
        }
        return instance;
    }

    /**
     * Balance strings default to "0" when there is no profile or the field is empty, and they are
     * returned as stored, not parsed.
     */
    public String getUserCash() {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_cash())) {
            return userInfo.getUser_cash();
        } else {
            return "0";
        }
    }

    /**
     * After this, getTechnicianQuestionUrl returns null.
     */
    public void clearTechnicianAnswer(){
        if (userInfo!=null){
            userInfo.setTechnician_answer(null);
        }
    }

    public String getUserCoin() {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_coin())) {
            return userInfo.getUser_coin();
        } else {
            return "0";
        }
    }

    /**
     * Loads the cached profile first when none is in memory, so the flag has a profile to land in.
     * The mapping is inverted: true stores "N" and false stores "Y", so after
     * setAccountLoginMethod(true), isAccountLoginFlagOff returns true.
     */
    public void setAccountLoginMethod(boolean flag){
        if (userInfo==null){
            userInfo = loadUserInfo();
        }
        if (userInfo !=null){
            userInfo.setAccount_login_method_flg(flag ? "N" : "Y");
        }
    }

    public String getUserTechnicianCoin() {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_technician_coin())) {
            return userInfo.getUser_technician_coin();
        } else {
            return "0";
        }
    }

    /**
     * An empty value leaves the stored balance untouched. With no profile, an empty bean is
     * created that holds only this value. setUserCoin, setUserTechnicianCoin, setUserDot and
     * setUserScore follow the same rule.
     */
    public synchronized void setUserCash(String userCash) {
        if (TextUtils.isEmpty(userCash)){
            return;
        }
        if (userInfo == null) {
            userInfo = new HnLoginModel.DBean();
        }
        userInfo.setUser_cash(userCash);
    }

    public String getUserDot() {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_dot())) {
            return userInfo.getUser_dot();
        } else {
            return "0";
        }
    }

    public synchronized void setUserCoin(String userCoin) {
        if (TextUtils.isEmpty(userCoin)){
            return;
        }
        if (userInfo == null) {
            userInfo = new HnLoginModel.DBean();
        }
        userInfo.setUser_coin(userCoin);
    }

    /**
     * "female" when the gender is unknown; getGenderCode maps the raw field by a different rule.
     */
    public String getUserGender() {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_gender())) {
            return userInfo.getUser_gender();
        } else {
            return "female";
        }
    }

    public synchronized void setUserTechnicianCoin(String userTechnicianCoin) {
        if (TextUtils.isEmpty(userTechnicianCoin)){
            return;
        }
        if (userInfo == null) {
            userInfo = new HnLoginModel.DBean();
        }
        userInfo.setUser_technician_coin(userTechnicianCoin);
    }

    /**
     * The profile's user id comes first. Otherwise the "UID" preference is used, and "0" if that
     * is absent too. isCurrentUser compares against this value.
     */
    public String getUserNumberOrUid() {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_id())) {
            return userInfo.getUser_id();
        } else {
            return SharedPrefs.getString("UID", "0");
        }
    }

    public synchronized void setUserDot(String userDot) {
        if (TextUtils.isEmpty(userDot)){
            return;
        }
        if (userInfo == null) {
            userInfo = new HnLoginModel.DBean();
        }
        userInfo.setUser_dot(userDot);
    }

    /**
     * Reads the cache only when there is no profile in memory or the one in memory has no agora
     * data. In that case a cached model with a non-null D replaces the in-memory profile, dropping
     * any changes setters made to it. If the cache is missing or empty, whatever was in memory,
     * possibly null, is returned.
     */
    public HnLoginModel.DBean loadUserInfo() {
        if (userInfo==null || userInfo.getAgora()==null){
            if (Hawk.contains("USER_INFO")){
                HnLoginModel loginModel = Hawk.get("USER_INFO");
                if (loginModel!=null && loginModel.getD()!=null){
                    userInfo = loginModel.getD();
                }
            }
        }
        return userInfo;
    }

    /**
     * Accepts null, which makes every getter fall back to its default. The cache is not written
     * here.
     */
    public synchronized void setUserInfo(HnLoginModel.DBean dBean) {
        userInfo = dBean;
    }

    /**
     * Same field and "0" default as getOwnLiveRoomId.
     */
    public String getLiveRoomId() {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_own_live_room_id())) {
            return userInfo.getUser_own_live_room_id();
        } else {
            return "0";
        }
    }

    /**
     * Does nothing without a profile, and so does setUserOwnRoomId.
     */
    public void setUserNickname(String userNickname) {
        if (userInfo!=null){
            userInfo.setUser_nickname(userNickname);
        }
    }

    /**
     * 获取用户昵称
     * @return 昵称或空字符串
     */
    public String getUserNickname() {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_nickname())) {
            return userInfo.getUser_nickname();
        } else {
            return "";
        }
    }

    public void setUserOwnRoomId(String userOwnRoomId) {
        if (userInfo!=null){
            userInfo.setUser_own_room_id(userOwnRoomId);
        }
    }

    /**
     * Nicknames longer than six characters keep their first five and gain "...": "abcdefg" becomes
     * "abcde...", while a six-character name is returned whole.
     */
    public String getShortNickname() {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_nickname())) {
            if (userInfo.getUser_nickname().length() > 6) {
                return userInfo.getUser_nickname().substring(0, 5) + "...";
            } else {
                return userInfo.getUser_nickname();
            }
        } else {
            return "";
        }
    }

    public synchronized void setUserScore(String userScore) {
        if (TextUtils.isEmpty(userScore)){
            return;
        }
        if (userInfo == null) {
            userInfo = new HnLoginModel.DBean();
        }
        userInfo.setUser_score(userScore);
    }

    /**
     * Cut-off at eight characters. A longer name keeps its first seven, so a nine-character name
     * becomes seven characters plus "...".
     */
    public String getMediumNickname() {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_nickname())) {
            if (userInfo.getUser_nickname().length() > 8) {
                return userInfo.getUser_nickname().substring(0, 7) + "...";
            } else {
                return userInfo.getUser_nickname();
            }
        } else {
            return "";
        }
    }

    public void setUserSoundType(String userSoundType) {
        if (userInfo!=null){
            userInfo.setUser_sound_type(userSoundType);
        }
    }

    /**
     * The display number. It falls back to the same "UID" preference as getUserNumberOrUid, so
     * without a profile both return the same value.
     */
    public String getUserNumber() {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_number())) {
            return userInfo.getUser_number();
        } else {
            return SharedPrefs.getString("UID", "0");
        }
    }

    public void setHomeRoomCate(HnHomeRoomCateModel.DBean roomCateDBean) {
        homeRoomCate = roomCateDBean;
    }

    public String getUserOwnRoomId() {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_own_room_id())) {
            return userInfo.getUser_own_room_id();
        } else {
            return "0";
        }
    }

    /**
     * Anything but "N", including a null flag, counts as shown; the result is false only when
     * there is no profile.
     */
    public boolean isTechnicianShown(){
        if (userInfo!=null){
            return "N".equals(userInfo.getTechnician_show_flg()) == false;
        }
        return false;
    }

    public String getUserScore() {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_score())) {
            return userInfo.getUser_score();
        } else {
            return "0";
        }
    }

    /**
     * Compares as doubles, and a cost equal to the balance is enough: with balance "30", cost "30"
     * gives true and "30.5" gives false. The result is false when there is no profile or when the
     * balance or the cost is empty.
     */
    public  boolean hasEnoughCoin(String consumeCoinStr){
        if (userInfo!=null && !TextUtils.isEmpty(userInfo.getUser_coin()) && !TextUtils.isEmpty(consumeCoinStr)){
            double total_coin = Double.parseDouble(consumeCoinStr);
            return  total_coin > Double.parseDouble(getInstance().getUserCoin()) ? false : true;
        }
        return false;
    }

    /**
     * Returns 0 with no profile or with gender "unset", 1 for "male", and 2 for any other value,
     * including a null or empty gender.
     */
    public int getGenderCode(){
        if (userInfo!=null && !"unset".equals(userInfo.getUser_gender())){
            if ("male".equals(userInfo.getUser_gender())) {
                return 1;
            } else {
                return 2;
            }
        }
        return 0;
    }

    /**
     * True only for "Y".
     */
    public boolean isRegisterDeviceFirst(){
        if (userInfo!=null){
            return "Y".equals(userInfo.getUser_register_device_first());
        }
        return false;
    }

    public boolean isShowNew(){
        if (userInfo!=null){
            return userInfo.getUserShowNew();
        }
        return false;
    }

    /**
     * Requires isTechnician and a status of "Y". Since isTechnician is true without a profile, the
     * inner null check then decides and returns false.
     */
    public boolean isTechnicianActive(){
        if (isTechnician()){
            if (userInfo!=null){
                return "Y".equals( userInfo.getTechnician_user_status());
            }
        }
        return false;
    }

    public String getUserSoundType() {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_sound_type())) {
            return userInfo.getUser_sound_type();
        } else {
            return "";
        }
    }

    /**
     * Same rule as hasEnoughCoin, applied to the score: score "100" with cost "100" gives true.
     */
    public boolean hasEnoughScore(String consumeCoinStr) {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_score()) && !TextUtils.isEmpty(consumeCoinStr)) {
            double total_coin = Double.parseDouble(consumeCoinStr);
            return total_coin > Double.parseDouble(getInstance().getUserScore()) ? false : true;
        }
        return false;
    }

    /**
     * The default here is "0.0", unlike the "0" the other balance getters return.
     */
    public String getUserTechnicianTotalDot() {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_technician_total_dot())) {
            return userInfo.getUser_technician_total_dot();
        } else {
            return "0.0";
        }
    }

    public boolean hasEnoughTechnicianCoin(String consumeCoinStr) {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_technician_coin()) && !TextUtils.isEmpty(consumeCoinStr)) {
            double total_coin = Double.parseDouble(consumeCoinStr);
            return total_coin > Double.parseDouble(getInstance().getUserTechnicianCoin()) ? false : true;
        }
        return false;
    }

    /**
     * Three outcomes: the parsed id, -1 when the stored text is not a valid long, and 0 when there
     * is none.
     */
    public long getZegoAppIdLong(){
        if (userInfo !=null && !TextUtils.isEmpty(userInfo.getZego_app_id())){
            try {
                return Long.parseLong(userInfo.getZego_app_id());
            }catch (Exception e){
                return -1;
            }
        }
        return 0;
    }
    /**
     * Returns without touching the view when either argument is null. Only "N" means not followed
     * and shows the follow text, add background and follow colour. Any other status, null
     * included, gets the followed style.
     */
    public void updateFollowButton(Context context, HnSkinCenterTextView tvFollow, String followStatus){
        if (tvFollow==null || context==null)return;
        tvFollow.setText(ViewUtils.getStringById("N".equals(followStatus) ? R.string.user_follow : R.string.user_followed));
        tvFollow.setBackgroundResource("N".equals(followStatus) ? R.drawable.shape_follow_add : R.drawable.shape_followed);
        tvFollow.setTextColor("N".equals(followStatus) ? ContextCompat.getColor(context,R.color.comm_color_follow) : ContextCompat.getColor(context,R.color.comm_color_followed));
    }

    public String getZegoProduct() {
        if (userInfo !=null && !TextUtils.isEmpty(userInfo.getZego_product())){
            return userInfo.getZego_product();
        }
        return null;
    }

    /**
     * "N" means offline; anything else, null included, shows online.
     */
    public void updateOnlineStatus(Context context, SuperTextView superTextView, String onlineStatus) {
        if ("N".equals(onlineStatus)) {
            superTextView.setText(ViewUtils.getStringById(R.string.user_offline));
            superTextView.setSolid(ContextCompat.getColor(context,R.color.comm_color_offline_bg));

        }else {
            superTextView.setText(ViewUtils.getStringById(R.string.user_online));
            superTextView.setSolid(ContextCompat.getColor(context,R.color.comm_color_online_bg));
        }
    }

    public String getZegoNewAppSign(){
        if (userInfo !=null && !TextUtils.isEmpty(userInfo.getZego_new_app_sign())){
            return userInfo.getZego_new_app_sign();
        }
        return "";
    }

    /**
     * Sends no parameters. On code 0 the D payload reaches onSuccess as data, with an empty key
     * and a null flag. A nonzero code becomes the localized retry message.
     */
    public  void getLoginTarget( ActionListener actionListener) {
        OkGo.<HnLoginTargetModel>post(NetConstant.setHttpUrl("/user/profile/indexTarget")).execute(new JsonCallback<HnLoginTargetModel>() {
            @Override
            public void onRequestSuccess(HnLoginTargetModel data, String requestId) {
                if (data.getC() == 0) {
                    if (actionListener != null) {
                        actionListener.onSuccess("", null, data.getD());
                    }
                } else {
                    if (actionListener != null) {
                        actionListener.onError(data.getC(), ViewUtils.getStringById(R.string.user_operation_failed_retry));
                    }
                }
            }

            @Override
            public void onRequestFailure(int code, String error) {
                if (actionListener != null) {
                    actionListener.onError(code, error);
                }
            }
        });
    }

    /**
     * The lock covers only building and sending the request; the reply arrives later through the
     * callback, outside it.
     */
    public synchronized void  getProfile( LoginListener loginListener) {
        Map<String, String> map =new HashMap<>();
        map.put("special_channel", ViewUtils.getChannelName());
        // The flag is flipped before the request is sent, so even a failed call uses up the
        // one-time device id.
        if (!deviceIdSent ){
            deviceIdSent =true;
            map.put("shumei_device_id", HnUserControl.getInstance().getDeviceId());
        }
        PostRequest<HnLoginModel> postRequest = OkGo.<HnLoginModel>post(NetConstant.setHttpUrl("/user/profile/index"));
        postRequest.params(map);
        postRequest.execute(new JsonCallback<HnLoginModel>() {
            @Override
            public void onRequestSuccess(HnLoginModel loginModel, String requestId) {
                // Copies register_flg from the profile already in memory into the new one, because
                // setUserInfo then replaces the whole bean.
                if (userInfo != null && loginModel.getD() != null) {
                    loginModel.getD().setRegister_flg(userInfo.getRegister_flg());
                }
                // Runs even when D is null, which clears the in-memory profile.
                setUserInfo(loginModel.getD());
                // Only a reply carrying a user id counts as logged in. The listener is called
                // before AppConstants.saveUserInfo stores the model. A reply without an id gives
                // onError with the reply code and the "account not found" message.
                if (loginModel.getD() != null&& !TextUtils.isEmpty(loginModel.getD().getUser_id())){
                    if (loginListener != null) {
                        loginListener.onLoginSuccess(loginModel.getD().getUser_id(), loginModel, null);
                    }
                    AppConstants.saveUserInfo(loginModel);
                }else{
                    if (loginListener != null) {
                        loginListener.onError(loginModel.getC(), ViewUtils.getStringById(R.string.user_account_info_not_found));
                    }
                }
            }

            @Override
            public void onRequestFailure(int code, String error) {
                if (loginListener != null) {
                    loginListener.onError(code, error);
                }
                // For codes TokenUtils.isTokenInvalid accepts, after the listener's onError, a
                // "LoginFailure" event with type 0 and the error text is posted on the default
                // EventBus for its subscribers.
                if (TokenUtils.isTokenInvalid(code)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("TokenInvalid | scope=HnUserControl.getProfile path=/user/profile/index code=")
                            .append(code)
                            .append(" msg=")
                            .append(error)
                            .append(" action=LoginFailurePosted");
                    EventBus.getDefault().post(new EventBusBean(0, "LoginFailure", error));
                }
            }
        });
    }

    /**
     * Same rule as isTechnicianShown: anything but "N" is enabled, and it is false without a
     * profile.
     */
    public boolean isMultiMediaEnabled(){
        if (userInfo!=null){
            return "N".equals(userInfo.getMulti_media_flg()) == false;
        }
        return false;
    }

    public String getUserCreateTime() {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_create_time())) {
            return userInfo.getUser_create_time();
        } else {
            return "";
        }
    }
    /**
     * Returns early when IM is not initialized, is already connected, or no "userSig" is saved.
     * Otherwise it connects and, on success, joins the broadcast session with a null callback.
     * Connection errors are dropped.
     */
    public void loginIm() {
        if (!ImManager.isInitialized()) {
            return;
        }
        ImManager im = ImManager.INSTANCE;
        if (im.getConnection().isConnected()) {
            return;
        }
        String userSig = SharedPrefs.getString("userSig", "");
        if (TextUtils.isEmpty(userSig)) {
            return;
        }
        im.getConnection().connect(new ImCallback<Unit>() {
            @Override
            public void onSuccess(Unit data) {
                ImManager.INSTANCE.getSession().joinBroadcast(null);
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    public HnHomeRoomCateModel.DBean getHomeRoomCate() {
        return homeRoomCate;
    }

    /**
     * Success carries three empty strings and is reported without checking the reply code.
     */
    public void followAllRoomUsers(String roomId, ActionListener actionListener) {
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/user/setFollowRoomAllUser"))
                .params("room_id", roomId)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel baseResponseModel, String requestId) {
                        if (actionListener != null) {
                            actionListener.onSuccess("", "", "");
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String error) {
                        if (actionListener != null) {
                            actionListener.onError(code, error);
                        }
                    }
                });
    }



    /**
     * Requires an "http" prefix, so "https" links pass and a bare path fails.
     * getCustomerServiceUrl applies the same test.
     */
    public boolean hasCustomerServiceUrl(){
        if (userInfo!=null && !TextUtils.isEmpty(userInfo.getCustomer_service_url()) && userInfo.getCustomer_service_url().startsWith("http")){
            return true;
        }
        return false;
    }

    /**
     * One carousel request feeds both listeners, and either may be null. Each listener gets its
     * own list, or onError(-1, "") when that list is missing or empty, so banners can arrive while
     * events report an error. A request failure goes to both listeners.
     */
    public void loadBannersAndEvents(String type, BannerListener bannerListener, EventsListener eventsListener){
        PostRequest<HnBannerModel> postRequest = OkGo.<HnBannerModel>post(NetConstant.setHttpUrl("/app/basic/carousel"))
                .params("type", type);
        postRequest.isMultipart(true).execute(new JsonCallback<HnBannerModel>() {
            @Override
            public void onRequestSuccess(HnBannerModel bannerModel, String requestId) {
                if (bannerListener!=null){
                    if (bannerModel.getD()!=null && (bannerModel.getD().getCarousel()!=null && !bannerModel.getD().getCarousel().isEmpty())){
                        bannerListener.onBanners(bannerModel.getD().getCarousel());
                    }else{
                        bannerListener.onError(-1,"");
                    }
                }
                if (eventsListener!=null){
                    if (bannerModel.getD()!=null && (bannerModel.getD().getEvents_list()!=null && !bannerModel.getD().getEvents_list().isEmpty())){
                        eventsListener.onEvents(bannerModel.getD().getEvents_list());
                    }else{
                        eventsListener.onError(-1,"");
                    }
                }
            }

            @Override
            public void onRequestFailure(int code, String error) {
                if (bannerListener!=null){
                    bannerListener.onError(code,error);
                }
                if (eventsListener!=null){
                    eventsListener.onError(code,error);
                }
            }
        });
    }
    /**
     * Returns true unconditionally.
     */
    public boolean isSupported() {
        return true;
    }

    /**
     * True only when show_fans_group is "Y".
     */
    public boolean isShowWelviLio(){
        if (userInfo!=null){
            return "Y".equals(userInfo.getShow_fans_group());
        }
        return false;
    }

    /**
     * 是否设置了补充密码
     * @return
     */
    public boolean hasPassword() {
        if (userInfo!=null){
            return "Y".equals(userInfo.getHas_password());
        }
        return false;
    }

    public String getMultiMediaLevel() {
        if (userInfo!=null && !TextUtils.isEmpty(userInfo.getMulti_media_level())){
            return userInfo.getMulti_media_level();
        }
        return "";
    }

    /**
     * The defaults differ from most flags: with no profile this returns true, and with a profile
     * anything but "N", null included, counts as a technician.
     */
    public boolean isTechnician(){
        if (userInfo!=null){
            return  "N".equals(userInfo.getTechnician_flg()) == false;
        }
        return true;
    }

    /**
     * Breaks the level down greedily: a crown per 125, a sun per 25, a moon per 5, and stars for
     * the rest. Level 137 gives one crown, and the remaining 12 give two moons and two stars.
     * Level 60 gives two suns and two moons. Zero or a negative level gives an empty list.
     */
    public List<Integer> buildLevelIcons(int level) {
        levelIcons.clear();
        if (level >= 125) {
            addCrowns(level);
        } else if (level >= 25) {
            addSuns(level);
        } else if (level >= 5) {
            addMoons(level);
        } else {
            addStars(level);
        }
        return levelIcons;
    }

    private void addCrowns(int level) {
        // Whole multiples of 125 become crowns. The remainder, under 125, goes to addSuns, which
        // falls through to moons and stars when it is under 25.
        int remained = level % 125;
        int times = level / 125;
        for (int i = 0; i < times; i++) {
            levelIcons.add(R.drawable.icon_crown_s);
        }
        if (remained > 0) {
            addSuns(remained);
        }
    }

    /**
     * Also serves as addSuns' fallback; anything under 5 goes straight to stars.
     */
    private void addMoons(int level) {
        if (level < 5) {
            addStars(level);
        } else {
            int remained = level % 5;
            int times = level / 5;
            for (int i = 0; i < times; i++) {
                levelIcons.add(R.drawable.icon_moon_s);
            }
            if (remained > 0) {
                addStars(remained);
            }
        }
    }

    /**
     * A level of zero or below adds nothing.
     */
    private void addStars(int level) {
        for (int i = 0; i < level; i++) {
            levelIcons.add(R.drawable.icon_stars_s);
        }
    }

    /**
     * Level 100 gives four suns and no remainder; level 30 gives one sun and then one moon.
     */
    private void addSuns(int level) {
        if (level < 25) {
            addMoons(level);
        } else {
            int remained = level % 25;
            int times = level / 25;
            for (int i = 0; i < times; i++) {
                levelIcons.add(R.drawable.icon_sun_s);
            }
            if (remained > 0) {
                addMoons(remained);
            }
        }
    }
    /**
     * True only for "Y". isAnchorAuth and isWithdrawAllowed forward here.
     */
    public boolean isAnchor(){
        if (userInfo!=null){
            return "Y".equals(userInfo.getAnchor_status());
        }
        return false;
    }

    /**
     * Returns an empty string rather than null when the url is missing or doesn't start with
     * "http".
     */
    public String getCustomerServiceUrl(){
        if (userInfo!=null && !TextUtils.isEmpty(userInfo.getCustomer_service_url()) && userInfo.getCustomer_service_url().startsWith("http")){
            return userInfo.getCustomer_service_url();
        }
        return "";
    }

    public String getDeviceFirstRechargeUrl(){
        if (userInfo!=null && !TextUtils.isEmpty(userInfo.getDevice_first_recharge_url())){
            return userInfo.getDevice_first_recharge_url();
        }
        return "";
    }

    /**
     * The constant "Y" the profile flags are compared with.
     */
    public String getYesFlag(){
        return "Y";
    }

    public boolean isFirstRechargeReward(){
        if (userInfo!=null){
            return "Y".equals(userInfo.getFirst_recharge_reward_flg());
        }
        return false;
    }


    public String getFirstRechargeRewardHref(){
        if (userInfo!=null && !TextUtils.isEmpty(userInfo.getFirst_recharge_reward_href())){
            return userInfo.getFirst_recharge_reward_href();
        }
        return "";
    }

    /**
     * Valid means non-empty and at most six characters: "abcdef" passes, "abcdefg" fails, and null
     * fails. isGoodNumber applies the same test.
     */
    public  boolean isNicknameValid(String nickname, String inputNick) {
        if (TextUtils.isEmpty(nickname)) {
            return false;
        }
        if (nickname.length() > 6) {
            return false;
        }
        return true;
    }

    public String getFirstRechargeRewardImg(){
        if (userInfo!=null && !TextUtils.isEmpty(userInfo.getFirst_recharge_reward_img())){
            return userInfo.getFirst_recharge_reward_img();
        }
        return "";
    }


    /**
     * A number made only of whitespace counts as no phone.
     */
    public boolean hasUserPhone(){
        if (userInfo!=null && !TextUtils.isEmpty(userInfo.getUser_phone()) && !TextUtils.isEmpty(userInfo.getUser_phone().trim())){
            return true;
        }
        return false;
    }

    /**
     * Returns the profile's list as stored, which may be null; an empty list only when there is no
     * profile.
     */
    public ArrayList<HnSkillLevelSuperData.DBean.RuleBean> getFiveResponseDesc(){
        if (userInfo!=null){
            return userInfo.getFive_response_desc();
        }
        return new ArrayList<>();
    }
    /**
     * IM that was never initialized counts as logged out.
     */
    public boolean isImLoggedOut() {
        if (!ImManager.isInitialized()) {
            return true;
        }
        return !ImManager.INSTANCE.getConnection().isConnected();
    }

    public boolean isActivityOpen(){
        if (userInfo!=null){
            return "Y".equals(userInfo.getActivity_open());
        }
        return false;
    }

    /**
     * Null without a profile.
     */
    public HnLoginModel.DBean.LiveRoomRuleBean getOpenLiveRoomRule(){
        if (userInfo!=null){
            return userInfo.getOpen_live_room_rule();
        }
        return null;
    }

    public boolean  isImPushLogEnabled(){
        if (userInfo!=null){
            return "Y".equals(userInfo.getIm_push_log_flg());
        }
        return false;
    }

    /**
     * Sends to_user_id only. On code 0 the D payload reaches onSuccess keyed by userId; any other
     * code becomes the retry message.
     */
    public void loadGameUserMessage(String userId, String roomID, ActionListener actionListener) {
        PostRequest<HnMusicRoomUserMessageModel> postRequest = OkGo.<HnMusicRoomUserMessageModel>post(NetConstant.setHttpUrl("/user/Musicgame/gameUserInfo"))
                .params("to_user_id", userId);
        postRequest.isMultipart(true).execute(new JsonCallback<HnMusicRoomUserMessageModel>() {
            @Override
            public void onRequestSuccess(HnMusicRoomUserMessageModel musicRoomUserMessageModel, String requestId) {
                if (musicRoomUserMessageModel.getC() == 0) {
                    if (actionListener != null) {
                        actionListener.onSuccess(userId, null, musicRoomUserMessageModel.getD());
                    }
                } else {
                    if (actionListener != null) {
                        actionListener.onError(musicRoomUserMessageModel.getC(), ViewUtils.getStringById(R.string.user_operation_failed_retry));
                    }
                }
            }

            @Override
            public void onRequestFailure(int code, String error) {
                if (actionListener != null) {
                    actionListener.onError(code, error);
                }
            }
        });


    }

    /**
     * With no profile and no saved UID the own id is "0", so passing "0" then matches. A null
     * userId never matches.
     */
    public boolean isCurrentUser(String userId) {
        if (getUserNumberOrUid().equals(userId)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Posts to the same path as loadGameUserMessage, but the reply is parsed as HnGameRoomSetBean
     * and its D is passed on.
     */
    public void loadGameRoomSet(String userId, ActionListener actionListener) {
        PostRequest<HnGameRoomSetBean> postRequest = OkGo.<HnGameRoomSetBean>post(NetConstant.setHttpUrl("/user/Musicgame/gameUserInfo"))
                .params("to_user_id", userId);
        postRequest.isMultipart(true).execute(new JsonCallback<HnGameRoomSetBean>() {
            @Override
            public void onRequestSuccess(HnGameRoomSetBean baseResponseModel, String requestId) {
                if (baseResponseModel.getC() == 0) {
                    if (actionListener != null) {
                        actionListener.onSuccess(userId, null, baseResponseModel.getD());
                    }
                } else {
                    if (actionListener != null) {
                        actionListener.onError(baseResponseModel.getC(), ViewUtils.getStringById(R.string.user_operation_failed_retry));
                    }
                }
            }

            @Override
            public void onRequestFailure(int code, String error) {
                if (actionListener != null) {
                    actionListener.onError(code, error);
                }
            }
        });
    }

    public boolean isTechnicianShowType(){
        if (userInfo!=null){
            return "technician".equals(userInfo.getTechnician_show_type());
        }
        return false;
    }

    /**
     * Identical to getLiveRoomId.
     */
    public String getOwnLiveRoomId() {
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_own_live_room_id())) {
            return userInfo.getUser_own_live_room_id();
        } else {
            return "0";
        }
    }
    /**
     * True only for "Y"; false without a profile.
     */
    public boolean isTechnicianFiveResponseOn(){
        if (userInfo!=null){
            return "Y".equals(userInfo.getTechnician_user_five_response());
        }else{
            return false;
        }
    }

    /**
     * True with no profile; with one, true unless the flag is exactly "Y". Together with
     * hasUserPhone it decides isTourist.
     */
    public boolean isAccountLoginFlagOff(){
        if (userInfo!=null){
            return "Y".equals(userInfo.getAccount_login_method_flg()) == false;
        }else{
            return true;
        }
    }


    public   String getUserPhone(){
        if (userInfo!=null && !TextUtils.isEmpty(userInfo.getUser_phone())){
            return userInfo.getUser_phone();
        }
        return "";
    }

    /**
     * Only "S" matches, and null gives false.
     */
    public boolean isSpecialGroupCode(String group_code){
        return "S".equals(group_code);
    }

    /**
     * Sends room_id and to_user_id. The reply is read as TtUserMessageDialogModel, and code 0
     * passes its D on keyed by userId.
     */
    public void loadRoomUserMessage(String userId,String roomId, ActionListener actionListener) {
        PostRequest<TtUserMessageDialogModel> postRequest = OkGo.<TtUserMessageDialogModel>post(NetConstant.setHttpUrl("/live/room/user"))
                .params("room_id", roomId)
                .params("to_user_id", userId);
        postRequest.isMultipart(true).execute(new JsonCallback<TtUserMessageDialogModel>() {
            @Override
            public void onRequestSuccess(TtUserMessageDialogModel normalModel, String requestId) {
                if (normalModel.getC() == 0) {
                    if (actionListener != null) {
                        actionListener.onSuccess(userId, null, normalModel.getD());
                    }
                } else {
                    if (actionListener != null) {
                        actionListener.onError(normalModel.getC(), ViewUtils.getStringById(R.string.user_operation_failed_retry));
                    }
                }
            }

            @Override
            public void onRequestFailure(int code, String error) {
                if (actionListener != null) {
                    actionListener.onError(code, error);
                }
            }
        });
    }


    // ------------------------------------------------------------------
    // The names the screens call for the user data above
    // ------------------------------------------------------------------

    /**
     * Set when the user has just bound (false) or must bind (true) a phone; until then the
     * bound phone number decides.
     */
    private Boolean needBindPhone;

    /**
     * The profile's user id, else the saved UID, else "0".
     */
    public String getUserId() {
        return getUserNumberOrUid();
    }

    /**
     * The same id as getUserId, under another name.
     */
    public String getUid() {
        return getUserId();
    }

    /**
     * The display number, not the id.
     */
    public String getUserShowId() {
        return getUserNumber();
    }

    public String getUserName() {
        return getUserNickname();
    }

    /**
     * May reload from the cache first, unlike the getters that read the field directly.
     */
    public HnLoginModel.DBean getUserInfo() {
        return loadUserInfo();
    }

    /**
     * 读取缓存的用户信息
     */
    public void init() {
        // Call this early: most getters read userInfo without loading it, so until it runs they
        // return defaults even when a cached profile exists.
        loadUserInfo();
    }

    public boolean isSelf(String userId) {
        return isCurrentUser(userId);
    }

    public boolean isMine(String userId) {
        return isCurrentUser(userId);
    }

    /**
     * A good (short) user number, by the same rule as {@link #isNicknameValid}.
     */
    public boolean isGoodNumber(String userNumber, String input) {
        return isNicknameValid(userNumber, input);
    }

    public boolean isLoggedIn() {
        // Reloads from the cache first, then requires a profile with a non-empty user id.
        HnLoginModel.DBean user = loadUserInfo();
        return user != null && !TextUtils.isEmpty(user.getUser_id());
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    /**
     * 游客：账号登录标记未开启且未绑定手机号（同 LoginSessionStore.isGuestLogin）
     */
    public boolean isTourist() {
        loadUserInfo(); // both checks read the user kept in memory, loaded here from the settings if not yet
        // Example: a flag of "N" with an empty phone gives true, while any bound phone makes it
        // false.
        return isAccountLoginFlagOff() && !hasUserPhone();
    }

    /**
     * Same test as isShowNew.
     */
    public boolean isNewUser() {
        return userInfo != null && userInfo.getUserShowNew();
    }

    /**
     * 1 for a user with nobility, 0 otherwise.
     */
    public int getUserVipFlag() {
        return userInfo != null && !TextUtils.isEmpty(userInfo.getUser_nobility_source()) ? 1 : 0;
    }

    public boolean isAdmin() {
        // The same "S" group test as isSpecialGroupUser.
        return isSpecialGroupUser();
    }

    public boolean isServiceAccount(String groupFlag) {
        return isSpecialGroupCode(groupFlag);
    }

    public boolean isAnchorAuth() {
        return isAnchor();
    }

    public boolean isSkillAuth() {
        // Only "Y" counts; the "N" default without a profile makes this false.
        return "Y".equals(getTechnicianCheckFlg());
    }

    public String getSkillTips() {
        return getSkillIntroUrl();
    }

    public boolean isBindPhone() {
        return hasUserPhone();
    }

    public boolean isPhoneBound() {
        return hasUserPhone();
    }

    public boolean needBindPhone() {
        // Once setNeedBindPhone has run, its value wins over the phone check for the rest of the
        // process. Until then, a missing phone means binding is needed.
        return needBindPhone != null ? needBindPhone : !hasUserPhone();
    }

    public boolean isNeedBindPhone() {
        return needBindPhone();
    }

    public boolean isPhoneUnbound() {
        return needBindPhone();
    }

    public void setNeedBindPhone(boolean need) {
        // Stores a non-null value; nothing in this class resets it to null, so the phone-based
        // default does not come back.
        needBindPhone = need;
    }

    public boolean isCoinEnough(String consumeCoin) {
        return hasEnoughCoin(consumeCoin);
    }

    public boolean isScoreEnough(String consumeScore) {
        return hasEnoughScore(consumeScore);
    }

    /**
     * Paying for something that costs anything is confirmed first.
     */
    public boolean needConfirmPay(String price) {
        try {
            // "9.9" gives true; "0", negative values, empty text and non-numbers give false.
            return !TextUtils.isEmpty(price) && Double.parseDouble(price) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void updateUserCoin(String userCoin) {
        // An empty value is ignored, as in setUserCoin.
        setUserCoin(userCoin);
    }

    public String getDotBalance() {
        return getUserDot();
    }

    public String getEarningBalance() {
        return getUserCash();
    }

    public String getTechnicianBalance() {
        return getUserTechnicianCoin();
    }

    /**
     * Withdrawing needs a real-name certified user.
     */
    public boolean isWithdrawEnabled() {
        // Needs a certification flag of exactly "Y"; false without a profile.
        return userInfo != null && "Y".equals(userInfo.getUser_certification_flg());
    }

    /**
     * An anchor may withdraw as well.
     */
    public boolean isWithdrawAllowed() {
        return isAnchor();
    }

    public boolean hasWelviLio() {
        return isShowWelviLio();
    }

    public String getToken() {
        // Read from the "TOKEN" preference, with an empty default, independent of the profile.
        return SharedPrefs.getString("TOKEN", "");
    }

    public String getUserToken() {
        return getToken();
    }

    public void setRoomId(String roomId) {
        // Writes the own-room id and does nothing without a profile.
        setUserOwnRoomId(roomId);
    }

    /**
     * 自己的房间名，以昵称命名
     */
    public String getUserOwnRoomName() {
        // The nickname, or an empty string when there is none.
        return getUserNickname();
    }

    public String getUserOwnRoomExtra() {
        return getUserOwnRoomName();
    }

    /**
     * Views of any other type are left unchanged.
     */
    public void setFollowView(Context context, android.view.View view, String followStatus) {
        if (view instanceof HnSkinCenterTextView) {
            updateFollowButton(context, (HnSkinCenterTextView) view, followStatus);
        }
    }

    /**
     * An onError(-1, "") call means the list was empty or missing, not that the request failed.
     */
    public interface BannerListener {
        void onBanners(List<HnBannerModel.DBean.CarouselBean> banners);

        void onError(int code, String msg);
    }

    public interface EventsListener {
        void onEvents(List<HnBannerModel.DBean.CarouselBean> events);

        void onError(int code, String msg);
    }



    /**
     * Used by setUserRemark; onSuccess carries nothing back.
     */
    public interface RemarkListener {
        void onSuccess();
        void onError(int code, String msg);
    }

    /**
     * getProfile always passes null as exist.
     */
    public interface LoginListener {
        void onLoginSuccess(String userId, HnLoginModel loginModel,String exist);

        void onError(int code, String msg);
    }

    /**
     * The arguments depend on the caller. setFollowUser and setBlackUser pass the other user's id
     * and the remove flag. setRoomCollect passes the room id and its flag. The load methods pass
     * the user id, null and the reply payload.
     */
    public interface ActionListener {
        void onSuccess(String unique_key, String remove_flg, Object data);

        void onError(int code, String msg);
    }


}
