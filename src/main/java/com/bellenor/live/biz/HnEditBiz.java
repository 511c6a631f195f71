/*
 * Sends the signed-in user's profile edits, photo album changes, profile lookups and logout to the
 * server as OkGo POST requests, and reports each outcome to one shared BaseViewCallback. Each
 * method builds its parameters, posts them, and hands the response to an anonymous JsonCallback.
 * That callback forwards a failure as requestFail(tag, code, msg) and a success as
 * requestSuccess(tag, value, model). The tag string tells the listener which request finished.
 * Most field edits post to the same /user/profile/update endpoint with a single key, so the tag is
 * the only thing that separates them. Apart from selectProfileWithListener, every result goes to
 * the listener field as it stands when the response arrives.
 */
package com.bellenor.live.biz;

import android.text.TextUtils;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.control.UploadManager;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.DateUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnMinePhotoAddModel;
import com.seldarel.model.HnMinePhotoAlbunModel;
import com.seldarel.model.HnProfileSelectModel;
import com.seldarel.model.HnUserHeadCerficationModel;
import com.seldarel.model.HnUserInfoEditModel;
import com.seldarel.model.HnVoiceWordModel;

/**
 * 个人资料编辑
 */
public class HnEditBiz{
    /**
     * Each tag is passed as the first argument to requestFail and requestSuccess so that one
     * listener can route every result. Apart from EDIT_NAME, the tags are instance fields, so a
     * listener has to compare against the values held by this object. If a value changes here,
     * every listener that compares against that string has to change with it.
     */
    public final String editDetailTag="UserInfoEditDetail";
    public final String avatarTag = "EditAvatar";
    public final String soundTypeTag = "EditSoundType";
    public final String deleteVoiceSignTag = "DeleteUserVoiceSign";
    public final String avatarCertificationTag="UserAvatarCerfication";
    public final String avatarFrameTag = "EditAvatarFrame";
    public final String birthTag="EditBirth";
    public final String introTag="EditIntro";
    public final String cityTag=    "EditCity";
    public final String jobTag=     "EditJob";
    public final String profileSelectTag=    "ProfileSelect";
    public final String voiceWordTag=    "VoiceWord";
    public final String voiceTag= "EditVoice";
    public final String sayHiFlgTag= "EditSayHiFlg";
    public final String sayHiContentTag= "EditSayHiContent";
    public final String sayHelloFlgTag= "EditSayHelloFlg";
    public final String rankFlgTag= "EditRankFlg";
    public final String roomFlgTag= "EditRoomFlg";
    public final String roomInFlgTag= "EditRoomInFlg";
    public final String lookUserHomeFlgTag= "EditLookUserHomeFlg";
    public final String photoAlbumTag= "MinePhotoAlbum";
    public final String photoAlbumAddTag= "MinePhotoAlbumAdd";
    public final String photoAlbumDeleteTag= "MinePhotoAlbumDelete";
    public final String logoutTag= "LOGOUT";
    /**
     * Unlike the other tags, this one is static. It is shared by nickname and gender edits because
     * both go through updateNameAndGender, so a gender-only change also reports under EDIT_NAME.
     */
    public static final String EDIT_NAME = "EditName";
    public BaseActivity activity;
    /**
     * This is the shared callback for every request except selectProfileWithListener. When it is
     * null, results are dropped. Callbacks read this field when the response arrives, so replacing
     * it while a request is in flight sends that result to the new listener.
     */
    public BaseViewCallback listener;

    /**
     * The constructor leaves listener null, so nothing is reported until setListener is called.
     */
    public HnEditBiz(BaseActivity activity) {
        this.activity=activity;
    }

    /**
     * Call this before starting requests. Otherwise their results have nowhere to go.
     */
    public void setListener(BaseViewCallback listener) {
        this.listener = listener;
    }

    /**
     * 设置语音类型
     */
    public void updateSoundType(String type) {
        // The type is captured for the callback and echoed back as the success value. The response
        // model is discarded and null is passed instead, so the echoed type is the only
        // confirmation of what was saved.
        final String fType = type;
        HnHashMap map = new HnHashMap();
        map.put("user_sound_type", type);
        // isMultipart(true) makes OkGo send the parameters as a multipart form body. Every
        // update-style call in this class uses it.
        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/update"))
                .params(map)
                .isMultipart(true)
                .execute(new JsonCallback<HnUserInfoEditModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener!=null){
                            listener.requestFail(soundTypeTag,code,msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnUserInfoEditModel result, String msg) {
                        if (listener!=null){
                            listener.requestSuccess(soundTypeTag,fType,null);
                        }
                    }
                });
    }
    /**
     * Changing the avatar takes two steps. First the file at path is uploaded through
     * UploadManager, then the key it returns is saved with updateAvatar. requesting() fires once
     * at the start. The final success or failure comes from whichever step ends the chain, and
     * both report under avatarTag, so the listener sees a single avatar operation.
     */
    public void uploadAvatar(String path) {
        if (null != listener)
            listener.requesting();
        UploadManager.uploadToFolder(path, 1, "avatar", new UploadManager.UploadListener() {
            @Override
            public void uploadError(int i, String msg) {
                // An upload failure is reported with the fixed code 1 and the upload's message,
                // and the error code i is not passed on. A listener therefore cannot tell upload
                // errors apart by code, only server failures from updateAvatar carry a server
                // code.
                if (null != listener)
                    listener.requestFail(avatarTag, 1, msg);
            }

            // The key is concatenated onto an empty string before being sent, so a null key
            // becomes the text "null". The target and position are not used.
            @Override
            public void uploadSuccess(String key, Object target, int position) {
                //上传成功后更改头像
                updateAvatar("" + key);
            }

            // Progress is not forwarded, so the listener only learns the start and end of an
            // avatar change.
            @Override
            public void uploadProgress(int percent) {

            }
        });

    }
    /**
     * The url is sent as image_url with no client-side checks, and requesting() is not called
     * here. On success the value is empty and the returned HnMinePhotoAddModel is the payload.
     */
    public void addPhoto(String url) {
        OkGo.<HnMinePhotoAddModel>post(NetConstant.setHttpUrl("/user/profile/addImage"))
                .params("image_url", url)
                .isMultipart(true)
                .execute(new JsonCallback<HnMinePhotoAddModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener!=null){
                            listener.requestFail(photoAlbumAddTag,code,msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnMinePhotoAddModel hnMinePhotoAddModel, String msg) {
                        if (listener!=null){
                            listener.requestSuccess(photoAlbumAddTag,"",hnMinePhotoAddModel);
                        }
                    }
                });
    }
    /**
     * ids is sent unchanged as image_ids. position is never sent to the server. It is only echoed
     * back as text so the view can find the item to remove. For example, position 3 arrives as the
     * value "3" and must be parsed back into an int.
     */
    public void deletePhoto(String ids, int position) {
        if (null!=listener)
            listener.requesting();
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/profile/deleteImage")).params("image_ids",ids).isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener!=null){
                            listener.requestFail(photoAlbumDeleteTag,code,msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel baseResponseModel, String msg) {
                        if (listener!=null){
                            listener.requestSuccess(photoAlbumDeleteTag,""+position,baseResponseModel);
                        }
                    }
                });
    }
    /**
     * 删除语音个性标签
     */
    public void deleteVoiceSign() {
        // This request sends no parameters. On success the returned model is discarded, and the
        // listener gets an empty value and a null model.
        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/rmVoiceIntro"))
                .isMultipart(true)
                .execute(new JsonCallback<HnUserInfoEditModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener!=null){
                            listener.requestFail(deleteVoiceSignTag,code,msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnUserInfoEditModel hnUserInfoEditModel, String msg) {
                        if (listener!=null){
                            listener.requestSuccess(deleteVoiceSignTag,"",null);
                        }
                    }
                });
    }
    /**
     * 更新头像
     *
     * @param key 名称
     */
    public void updateAvatar(String key) {
        // This is reached from uploadAvatar with the fresh upload key, but it can also be called
        // directly with an existing key. On success the cached user info is updated before the
        // listener is told, so any screen reading HnUserControl during requestSuccess already sees
        // the new avatar. The key itself is the success value.
        final String fKey = key;
        HnHashMap map = new HnHashMap();
        map.put("user_avatar", key);
        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/update")).params(map).isMultipart(true)
                .execute(new JsonCallback<HnUserInfoEditModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if(null != listener)
                            listener.requestFail(avatarTag, code, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnUserInfoEditModel result, String msg) {
                        // loadUserInfo is checked for null so that a missing cached user does not
                        // stop the listener from being notified. The cache is only touched when a
                        // user is loaded.
                        if (HnUserControl.getInstance().loadUserInfo() != null) {
                            HnUserControl.getInstance().loadUserInfo().setUser_avatar(fKey);
                        }
                        if(null != listener)
                            listener.requestSuccess(avatarTag, fKey, null);
                    }
                });
    }

    /**
     * 更新头像框图片
     *
     * @param key 名称
     */
    public void updateAvatarFrame(String key) {
        // This is the same flow as updateAvatar but for the frame key. It does not update the
        // cached user, and it passes the returned model to the listener along with the key.
        final String fKey = key;
        HnHashMap map = new HnHashMap();
        map.put("user_avatar_frame", key);
        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/update")).params(map).isMultipart(true)
                .execute(new JsonCallback<HnUserInfoEditModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if(null != listener)
                            listener.requestFail(avatarFrameTag, code, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnUserInfoEditModel result, String msg) {
                        if(null != listener)
                            listener.requestSuccess(avatarFrameTag, fKey, result);
                    }
                });
    }
    /**
     * 更新生日，同时提交对应的星座
     *
     * @param value 生日
     */
    public void updateBirth(String value) {
        // The birth value is sent unchanged as user_birth. The value is echoed on success, while
        // the derived constellation is not reported back.
        final String fValue = value;

        HnHashMap map = new HnHashMap();
        map.put("user_birth", value);

        // The constellation is derived from the same value and sent in the same request, so the
        // two fields are saved together. Whatever getConstellation returns for this input is what
        // the server stores.
        String constellation = DateUtils.getConstellation(value);
        map.put("user_constellation", constellation);
        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/update"))
                .params(map)
                .isMultipart(true)
                .execute(
                        new JsonCallback<HnUserInfoEditModel>() {
                            @Override
                            public void onRequestFailure(int code, String msg) {
                                if(null != listener)
                                    listener.requestFail(birthTag, code, msg);
                            }

                            @Override
                            public void onRequestSuccess(HnUserInfoEditModel result, String msg) {
                                if(null != listener)
                                    listener.requestSuccess(birthTag, fValue, null);
                            }
                        }
                );
    }

    /**
     * 更新城市
     */
    public void updateCity(String value) {
        // The city value is sent as user_city and echoed back unchanged. Unlike the name, it is
        // not checked for being empty.
        final String fValue = value;

        HnHashMap map = new HnHashMap();
        map.put("user_city", value);

        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/update"))
                .params(map)
                .isMultipart(true)
                .execute(
                        new JsonCallback<HnUserInfoEditModel>() {
                            @Override
                            public void onRequestFailure(int code, String msg) {
                                if(null != listener)
                                    listener.requestFail(cityTag, code, msg);
                            }

                            @Override
                            public void onRequestSuccess(HnUserInfoEditModel result, String msg) {
                                if(null != listener)
                                    listener.requestSuccess(cityTag, fValue, null);
                            }
                        }
                );
    }
    /**
     * 更新性别
     */
    public void updateGender(String gender) {
        // A null name means only user_gender is sent. The result arrives under EDIT_NAME with the
        // gender as the value, because the name is empty.
        updateNameAndGender(null, gender);
    }
    /**
     * 更新描述
     */
    public void updateIntro(String value) {
        // An empty or null intro is still sent, since there is no emptiness check here as there is
        // for name and gender.
        final String fName = value;
        HnHashMap map = new HnHashMap();
        map.put("user_intro", value);
        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/update")).params(map).isMultipart(true)
                .execute(new JsonCallback<HnUserInfoEditModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if(null != listener)
                            listener.requestFail(introTag, code, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnUserInfoEditModel result, String msg) {
                        if(null != listener)
                            listener.requestSuccess(introTag, fName, null);
                    }
                });
    }
    /**
     * 更新职业
     */
    public void updateJob(String value) {
        // The job is stored under the key user_profession. The value is echoed back, and the model
        // is not forwarded.
        final String fValue = value;
        HnHashMap map = new HnHashMap();
        map.put("user_profession", value);
        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/update")).params(map).isMultipart(true)
                .execute(new JsonCallback<HnUserInfoEditModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if(null != listener)
                            listener.requestFail(jobTag, code, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnUserInfoEditModel result, String msg) {
                        if(null != listener)
                            listener.requestSuccess(jobTag, fValue, null);
                    }
                });
    }
    /**
     * 更新看个人首页是否通知
     */
    public void updateLookUserHomeFlag(String flag) {
        // The flag string is sent as-is. The client assigns no meaning to its values. On success
        // the listener gets both the flag and the returned model.
        final String fFlag = flag;
        HnHashMap map = new HnHashMap();
        map.put("user_scan_profile_notice_flg", flag);
        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/update")).params(map).isMultipart(true)
                .execute(new JsonCallback<HnUserInfoEditModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener!=null){
                            listener.requestFail(lookUserHomeFlgTag,code,msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnUserInfoEditModel result, String msg) {
                        if (listener!=null){
                            listener.requestSuccess(lookUserHomeFlgTag,fFlag,result);
                        }
                    }
                });

    }
    /**
     * 更新昵称
     */
    public void updateNickname(String name) {
        // A null gender means only user_nickname is sent. If the name is also empty, the request
        // goes out with no profile fields.
        updateNameAndGender(name, null);
    }
    /**
     * 更新名称-性别，空值不提交
     */
    public void updateNameAndGender(String name, String gender) {
        // requesting() fires before the map is built. The name and gender are each added only when
        // non-empty. For example, ("Ann", null) sends only user_nickname, and (null, null) posts
        // an empty map. Success and failure both use EDIT_NAME.
        final String fName = name;
        final String fGender = gender;

        if (null != listener)
            listener.requesting();
        HnHashMap map = new HnHashMap();
        // TextUtils.isEmpty treats null and "" the same way, so either one leaves the field out of
        // the request.
        if (!TextUtils.isEmpty(name))
            map.put("user_nickname", name);
        if (!TextUtils.isEmpty(gender))
            map.put("user_gender", gender);
        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/update")).params(map).isMultipart(true)
                .execute(new JsonCallback<HnUserInfoEditModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if(null != listener)
                            listener.requestFail(EDIT_NAME, code, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnUserInfoEditModel result, String msg) {
                        // The cached nickname is set to fName when a name was sent, before the
                        // listener is told.
                        if (!TextUtils.isEmpty(fName))
                            HnUserControl.getInstance().setUserNickname(fName);
                        // The value reported is the name when one was sent, otherwise the gender.
                        // For example, ("Ann", "1") reports "Ann", and (null, "1") reports "1". If
                        // both are empty, the value is whatever gender was passed.
                        if(null != listener)
                            listener.requestSuccess(EDIT_NAME, TextUtils.isEmpty(fName) ? fGender : fName, null);
                    }
                });
    }
    /**
     * 更新是否显示等级
     */
    public void updateRankFlag(String flag) {
        // The rank-visibility flag is sent unchanged as user_rank_show_flg. It is echoed back with
        // the returned model under rankFlgTag.
        final String fFlag = flag;
        HnHashMap map = new HnHashMap();
        map.put("user_rank_show_flg", flag);
        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/update")).params(map).isMultipart(true)
                .execute(new JsonCallback<HnUserInfoEditModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener!=null){
                            listener.requestFail(rankFlgTag,code,msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnUserInfoEditModel result, String msg) {
                        if (listener!=null){
                            listener.requestSuccess(rankFlgTag,fFlag,result);
                        }
                    }
                });
    }


    /**
     * 更新是否显示房间信息
     */
    public void updateRoomFlag(String flag) {
       // This saves user_enter_room_show_flg under roomFlgTag. Note that updateRoomInFlag saves a
       // different key, user_enter_room_info_show_flg.
       final String fFlag = flag;
        HnHashMap map = new HnHashMap();
        map.put("user_enter_room_show_flg", flag);
        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/update")).params(map).isMultipart(true)
                .execute(new JsonCallback<HnUserInfoEditModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener!=null){
                            listener.requestFail(roomFlgTag,code,msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnUserInfoEditModel result, String msg) {
                        if (listener!=null){
                            listener.requestSuccess(roomFlgTag,fFlag,result);
                        }
                    }
                });
    }
    /**
     * 更新是否显示进房间信息
     */
    public void updateRoomInFlag(String flag) {
        // The key here is user_enter_room_info_show_flg, reported under roomInFlgTag. Only the key
        // and the tag differ from updateRoomFlag.
        final String fFlag = flag;
        HnHashMap map = new HnHashMap();
        map.put("user_enter_room_info_show_flg", flag);
        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/update")).params(map).isMultipart(true)
                .execute(new JsonCallback<HnUserInfoEditModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener!=null){
                            listener.requestFail(roomInFlgTag,code,msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnUserInfoEditModel result, String msg) {
                        if (listener!=null){
                            listener.requestSuccess(roomInFlgTag,fFlag,result);
                        }
                    }
                });
    }
    /**
     * 更新是否开启打招呼
     */
    public void updateSayHelloFlag(String say_hi_open_flg) {
        // This sends say_hi_open_flg under sayHelloFlgTag. The similarly named sayHiFlgTag belongs
        // to updateSayHiFlag and its key user_get_stranger_msg_flg, so route results by tag rather
        // than by name.
        final String fFlag = say_hi_open_flg;
        HnHashMap map = new HnHashMap();
        map.put("say_hi_open_flg", say_hi_open_flg);
        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/update")).params(map).isMultipart(true)
                .execute(new JsonCallback<HnUserInfoEditModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener!=null){
                            listener.requestFail(sayHelloFlgTag,code,msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnUserInfoEditModel result, String msg) {
                        if (listener!=null){
                            listener.requestSuccess(sayHelloFlgTag,fFlag,result);
                        }
                    }
                });
    }
    /**
     * 更新打招呼内容
     *
     * @param say_hi_content 要修改的内容
     */
    public void updateSayHiContent(String say_hi_content) {

        // Although the variable is named fFlag, it holds the greeting text. That text is sent
        // unchanged and echoed back as the success value.
        final String fFlag = say_hi_content;
        HnHashMap map = new HnHashMap();
        map.put("say_hi_content", say_hi_content);
        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/update")).params(map).isMultipart(true)
                .execute(new JsonCallback<HnUserInfoEditModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener!=null){
                            listener.requestFail(sayHiContentTag,code,msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnUserInfoEditModel result, String msg) {
                        if (listener!=null){
                            listener.requestSuccess(sayHiContentTag,fFlag,result);
                        }
                    }
                });
    }
    /**
     * 更新是否接收陌生人消息
     */
    public void updateSayHiFlag(String flag) {
        // This saves user_get_stranger_msg_flg and reports under sayHiFlgTag, not under
        // sayHelloFlgTag.
        final String fFlag = flag;
        HnHashMap map = new HnHashMap();
        map.put("user_get_stranger_msg_flg", flag);
        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/update")).params(map).isMultipart(true)
                .execute(new JsonCallback<HnUserInfoEditModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener!=null){
                            listener.requestFail(sayHiFlgTag,code,msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnUserInfoEditModel result, String msg) {
                        if (listener!=null){
                            listener.requestSuccess(sayHiFlgTag,fFlag,result);
                        }
                    }
                });
    }
    /**
     * 选择不同资料
     *
     * @param type 资料类型
     */
    public void selectProfile(String type) {
        // The type is both the query and the echoed value. A listener with several selects in
        // flight can therefore match each HnProfileSelectModel to the type that produced it, since
        // all of them share profileSelectTag.
        final String fType = type;
        HnHashMap map = new HnHashMap();
        map.put("type", type);
        OkGo.<HnProfileSelectModel>post(NetConstant.setHttpUrl("/user/profile/select"))
                .params(map).isMultipart(true)
                .execute(new JsonCallback<HnProfileSelectModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener!=null){
                            listener.requestFail(profileSelectTag,code,msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnProfileSelectModel hnProfileSelectModel, String msg) {
                        if (listener!=null){
                            listener.requestSuccess(profileSelectTag,fType,hnProfileSelectModel);
                        }
                    }
                });
    }
    /**
     * This does the same request as selectProfile, but the result goes only to the supplied
     * callback, with an empty tag. The shared listener is neither used nor replaced, so one screen
     * can fetch a profile list without taking over the other results. A null callBack drops the
     * result.
     */
    public void selectProfileWithListener(String type,BaseViewCallback callBack) {
        final String fType = type;
        final BaseViewCallback finalCallBack=callBack;
        HnHashMap map = new HnHashMap();
        map.put("type", type);
        OkGo.<HnProfileSelectModel>post(NetConstant.setHttpUrl("/user/profile/select"))
                .params(map).isMultipart(true)
                .execute(new JsonCallback<HnProfileSelectModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (finalCallBack!=null){
                            finalCallBack.requestFail("",code,msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnProfileSelectModel hnProfileSelectModel, String msg) {
                        if (finalCallBack!=null){
                            finalCallBack.requestSuccess("",fType,hnProfileSelectModel);
                        }
                    }
                });
    }
    /**
     * 更新语音介绍
     *
     * @param url           语音地址
     * @param time 语音的时长
     */
    public void updateVoiceIntro(String url,String time) {
        // The url and its duration are saved together in one request. time is sent as the given
        // string. Only the url is echoed back, together with the returned model.
        final String fUrl = url;
        HnHashMap map = new HnHashMap();
        map.put("user_voice_intro", url);
        map.put("user_voice_intro_duration", time);
        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/update")).params(map).isMultipart(true)
                .execute(new JsonCallback<HnUserInfoEditModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if(null != listener)
                            listener.requestFail(voiceTag, code, msg);
                    }

                    @Override
                    public void onRequestSuccess(HnUserInfoEditModel result, String msg) {
                        if(null != listener)
                            listener.requestSuccess(voiceTag, fUrl, result);
                    }
                });
    }
    /**
     * This posts with no parameters. The success value is the server's msg text rather than any
     * input, and the certification model is the payload.
     */
    public void requestAvatarCertification(String id){

        OkGo.<HnUserHeadCerficationModel>post(NetConstant.setHttpUrl("/user/profile/avatarCertification"))
                .execute(new JsonCallback<HnUserHeadCerficationModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener!=null){
                            listener.requestFail(avatarCertificationTag,code,msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnUserHeadCerficationModel authenticationConfigModel, String msg) {
                        if (listener!=null){
                            listener.requestSuccess(avatarCertificationTag,msg,authenticationConfigModel);
                        }

                    }
                });
    }
    /**
     * This posts with no parameters. The listener gets an empty value and the
     * HnMinePhotoAlbunModel returned by the server.
     */
    public void loadPhotoAlbum(){
            OkGo.<HnMinePhotoAlbunModel>post(NetConstant.setHttpUrl("/user/profile/images"))
                .execute(new JsonCallback<HnMinePhotoAlbunModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener!=null){
                            listener.requestFail(photoAlbumTag,code,msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnMinePhotoAlbunModel authenticationConfigModel, String msg) {
                        if (listener!=null){
                            listener.requestSuccess(photoAlbumTag,"",authenticationConfigModel);
                        }

                    }
                });
        }
    /**
     * 加载编辑资料
     */
    public void loadEditInfo() {
        // The success value is null, so everything the listener needs is in the returned
        // HnUserInfoEditModel. That is the same model type the update calls receive.
        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/editInfo"))
                .execute(new JsonCallback<HnUserInfoEditModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener!=null){
                            listener.requestFail(editDetailTag,code,msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnUserInfoEditModel hnUserInfoEditModel, String msg) {
                        if (listener!=null){
                            listener.requestSuccess(editDetailTag,null,hnUserInfoEditModel);
                        }
                    }
                });
    }
    /**
     * 语音介绍语句
     */
    public void loadVoiceWord() {
        // The success value is empty, and the HnVoiceWordModel returned by the server carries the
        // data.
        OkGo.<HnVoiceWordModel>post(NetConstant.setHttpUrl("/user/profile/voiceWord"))
                .execute(new JsonCallback<HnVoiceWordModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener!=null){
                            listener.requestFail(voiceWordTag,code,msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnVoiceWordModel hnVoiceWordModel, String msg) {
                        if (listener!=null){
                            listener.requestSuccess(voiceWordTag,"",hnVoiceWordModel);
                        }
                    }
                });

    }
    /**
     * This only reports the server's answer under logoutTag. No cached user state is changed here,
     * so whatever should follow a logout is left to the listener.
     */
    public void logout(){
        OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/account/logout/index"))
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (listener!=null){
                            listener.requestFail(logoutTag,code,msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(BaseResponseModel baseResponseModel, String msg) {
                        if (listener!=null){
                            listener.requestSuccess(logoutTag,"",baseResponseModel);
                        }
                    }
                });
    }
}
