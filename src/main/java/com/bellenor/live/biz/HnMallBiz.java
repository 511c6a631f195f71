/*
 * Client-side request layer for the dress-up center and mall: each public method posts one request
 * with OkGo to a path built by NetConstant.setHttpUrl and reports the outcome through the
 * inherited listener, keyed by one of the tag strings declared at the top. The load methods fetch
 * good numbers, mall lists, the score shop, owned decorations and party licenses. The purchase
 * methods buy good numbers, ornaments and party licenses, and some of them copy the returned coin
 * and score balances into HnUserControl before notifying the listener. The set methods each post a
 * single field to /user/profile/update and echo the submitted value back as the second argument of
 * requestSuccess, while clearProfileDecorations posts several fields in one request. Requests run
 * asynchronously, so results arrive in completion order and callers tell them apart by tag; with
 * no listener set, results are dropped, though balance updates still happen.
 */
package com.bellenor.live.biz;

import android.text.TextUtils;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.control.HnUserControl;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.HnGoodNumberModel;
import com.seldarel.model.HnMallIntegralModel;
import com.seldarel.model.HnMallListModel;
import com.seldarel.model.HnMallPartyLicenseBuyModel;
import com.seldarel.model.HnMallPartyRoomLicenseModel;
import com.seldarel.model.HnMallPersonalityListModel;
import com.seldarel.model.HnMyDressUpModel;
import com.seldarel.model.HnStringModel;
import com.seldarel.model.HnUserInfoEditModel;

/**
 * <pre>
 *     desc  : 装扮中心、商城
 * </pre>
 */

public class HnMallBiz extends HnEditBiz {
    //商城列表请求标识
    public final String mallDataTag = "MallData";
    //商城列表V2
    public final String mallDataV2Tag = "MallDataV2";
    //积分商城
    public final String mallIntegralDataTag = "MallIntegralData";
    //靓号列表请求标识
    public final String goodNumberDataTag = "MallGoodNumberData";
    //购买靓号请求标识
    public final String goodNumberBuyTag = "MallGoodNumberBuy";
    //我的装扮
    public final String myDressUpTag = "MallMyDressUp";
    //我的装扮列表
    public final String myDressUpListTag = "MallMyDressUpList";
    //编辑头像框
    public final String avatarFrameEditTag = "MallEditAvatarFrame";
    //编辑用户气泡
    public final String userBubbleEditTag = "MallEditUserBubble";
    //编辑用户坐骑
    public final String userMountEditTag = "MallEditUserMount";
    //编辑用户进场特效
    public final String entranceEffectsEditTag = "MallEditUserEntranceEffects";
    //编辑用户声波
    public final String soundWaveEditTag = "MallEditUserSoundWave";
    //编辑用户头衔
    public final String headTitleEditTag = "MallEditUserHeadTitle";
    //编辑用户主页特效
    public final String homeEffectsEditTag = "MallEditUserHomeEff";
    //编辑主持人框
    public final String hostFrameEditTag = "MallEditHostFrame";
    //清除包括头像框以及所有装扮包括声波
    public final String clearEditTag = "MallEditUserClear";
    //派对执照
    public final String partyLicenseTag = "MallPartyLicense";
    //购买派对执照
    public final String partyLicenseBuyTag = "MallPartyLicenseBuy";
    //购买装扮
    public final String buyTag = "MallBuy";

    /**
     * Hands the activity to HnEditBiz; nothing else is set up here, so the final tag strings are
     * the only state this class adds.
     */
    public HnMallBiz(BaseActivity baseActivity) {
        super(baseActivity);
    }

    /**
     * Adds no behavior over the parent; every callback below null-checks the inherited listener
     * before reporting.
     */
    @Override
    public void setListener(BaseViewCallback listener) {
        super.setListener(listener);
    }

    /**
     * 购买靓号(包含购买用户靓号和房间靓号)
     *
     * @param id           靓号id
     * @param isUserNumber true：用户靓号 false：房间靓号
     */
    public void buyGoodNumber(String id, boolean isUserNumber) {
        // Only the number id is sent, and the flag only picks the endpoint, so user and room
        // purchases both report under goodNumberBuyTag and the tag alone does not say which kind
        // was bought.
        HnHashMap param = new HnHashMap();
        param.put("number_id", id);
        // isUserNumber true posts to buyUserNumber and false to buyRoomNumber; the multipart flag
        // is set here as in most requests in this class.
        OkGo.<HnStringModel>post(NetConstant.setHttpUrl(isUserNumber ? "/ornament/specialnumber/buyUserNumber" : "/ornament/specialnumber/buyRoomNumber"))
                .params(param)
                .isMultipart(true)
                .execute(new JsonCallback<HnStringModel>() {

                    // The server or transport code and message are passed straight through under
                    // goodNumberBuyTag.
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (null != listener) {
                            listener.requestFail(goodNumberBuyTag, code, msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnStringModel data, String msg) {
                        // Both the payload and its coin string are checked, so a response with no
                        // payload or an empty balance leaves the cached coin count as it was; this
                        // runs before the listener check, so the balance updates even with no
                        // listener.
                        if (null != data.getD() && !TextUtils.isEmpty(data.getD().getUser_coin())) {
                            HnUserControl.getInstance().setUserCoin(data.getD().getUser_coin());
                        }
                        if (null != listener) {
                            // The value argument is empty because the number id is not echoed
                            // back; the whole model is passed on.
                            listener.requestSuccess(goodNumberBuyTag, "", data);
                        }
                    }
                });
    }

    /**
     * 商品购买
     */
    public void buyOrnament(String ornament_id) {
        // Posts only ornament_id to /ornament/ornament/buy; results are reported under buyTag with
        // an empty value.
        HnHashMap param = new HnHashMap();
        param.put("ornament_id", ornament_id);
        OkGo.<HnStringModel>post(NetConstant.setHttpUrl("/ornament/ornament/buy"))
                .params(param)
                .isMultipart(true)
                .execute(new JsonCallback<HnStringModel>() {

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (null != listener) {
                            listener.requestFail(buyTag, code, msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnStringModel data, String msg) {
                        // Coin and score are each copied into HnUserControl only when the returned
                        // string is non-empty; for example, a response with coin "120" and an
                        // empty score sets the cached coin to 120 and leaves the cached score
                        // unchanged.
                        if (!TextUtils.isEmpty(data.getD().getUser_coin())) {
                            HnUserControl.getInstance().setUserCoin(data.getD().getUser_coin());
                        }
                        if (!TextUtils.isEmpty(data.getD().getUser_score())) {
                            HnUserControl.getInstance().setUserScore(data.getD().getUser_score());
                        }
                        // Balances are written before the listener hears of success, so a listener
                        // that reads HnUserControl inside requestSuccess already sees the new
                        // values.
                        if (null != listener) {
                            listener.requestSuccess(buyTag, "", data);
                        }
                    }
                });
    }

    /**
     * 商品购买
     */
    public void buyOrnamentWithSource(String ornament_id, String frame_source) {
        // Sends the same request as buyOrnament; frame_source is never put into the request and
        // only travels back as the value argument of requestSuccess, letting callbacks that share
        // buyTag tell purchases from different sources apart.
        HnHashMap param = new HnHashMap();
        param.put("ornament_id", ornament_id);
        OkGo.<HnStringModel>post(NetConstant.setHttpUrl("/ornament/ornament/buy"))
                .params(param)
                .isMultipart(true)
                .execute(new JsonCallback<HnStringModel>() {

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        // Failure does not carry frame_source, so on failure the listener gets
                        // only buyTag, the code and the message.
                        if (null != listener) {
                            listener.requestFail(buyTag, code, msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnStringModel data, String msg) {
                        // Coin and score are refreshed exactly as in buyOrnament, before the
                        // listener is told.
                        if (!TextUtils.isEmpty(data.getD().getUser_coin())) {
                            HnUserControl.getInstance().setUserCoin(data.getD().getUser_coin());
                        }
                        if (!TextUtils.isEmpty(data.getD().getUser_score())) {
                            HnUserControl.getInstance().setUserScore(data.getD().getUser_score());
                        }
                        if (null != listener) {
                            listener.requestSuccess(buyTag, frame_source, data);
                        }
                    }
                });
    }

    /**
     * 购买派对执照
     */
    public void buyPartyLicense(String party_license_id) {
        // Adds party_license_id directly as a single param instead of building an HnHashMap;
        // unlike buyGoodNumber and buyOrnament, no balance is written to HnUserControl from the
        // response.
        OkGo.<HnMallPartyLicenseBuyModel>post(NetConstant.setHttpUrl("/ornament/specialnumber/buyPartyLicense"))
                .params("party_license_id", party_license_id)
                .isMultipart(true)
                .execute(new JsonCallback<HnMallPartyLicenseBuyModel>() {

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (null != listener) {
                            listener.requestFail(partyLicenseBuyTag, code, msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnMallPartyLicenseBuyModel data, String msg) {
                        // The whole HnMallPartyLicenseBuyModel goes to the listener under
                        // partyLicenseBuyTag with an empty value.
                        if (null != listener) {
                            listener.requestSuccess(partyLicenseBuyTag, "", data);
                        }
                    }
                });
    }

    /**
     * 设置主持人框
     *
     * @param user_host_seat 新主持人框
     */
    public void setHostFrame(String user_host_seat) {
        //更新数据
        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/update"))
                .params("user_host_seat", user_host_seat)
                .isMultipart(true)
                .execute(new JsonCallback<HnUserInfoEditModel>() {

                    // The frame is posted as user_host_seat to the shared profile update endpoint;
                    // failures report under hostFrameEditTag.
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (null != listener) {
                            listener.requestFail(hostFrameEditTag, code, msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnUserInfoEditModel data, String msg) {
                        if (null != listener) {
                            // Echoes the requested user_host_seat as the value, so the listener
                            // learns which frame was requested without parsing the response.
                            listener.requestSuccess(hostFrameEditTag, user_host_seat, data);
                        }
                    }
                });
    }

    /**
     * 设置用户气泡
     */
    public void setUserBubble(String user_bubble) {
        // Same single-field profile update as setHostFrame, using the key user_bubble and the tag
        // userBubbleEditTag.
        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/update"))
                .params("user_bubble", user_bubble)
                .isMultipart(true)
                .execute(new JsonCallback<HnUserInfoEditModel>() {

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (null != listener) {
                            listener.requestFail(userBubbleEditTag, code, msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnUserInfoEditModel data, String msg) {
                        if (null != listener) {
                            // The echoed value is the argument as passed, not one read from the
                            // response, so it reflects what was requested.
                            listener.requestSuccess(userBubbleEditTag, user_bubble, data);
                        }
                    }
                });
    }

    /**
     * 设置用户进场特效
     */
    public void setUserEntranceEffects(String user_entrance_effects) {
        // Posts user_entrance_effects as the only field; both outcomes are reported under
        // entranceEffectsEditTag.
        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/update"))
                .params("user_entrance_effects", user_entrance_effects)
                .isMultipart(true)
                .execute(new JsonCallback<HnUserInfoEditModel>() {

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (null != listener) {
                            listener.requestFail(entranceEffectsEditTag, code, msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnUserInfoEditModel data, String msg) {
                        if (null != listener) {
                            listener.requestSuccess(entranceEffectsEditTag, user_entrance_effects, data);
                        }
                    }
                });
    }

    /**
     * 设置用户头衔
     */
    public void setUserTitle(String user_title) {
        // The argument is sent under the key user_title_id and echoed back unchanged under
        // headTitleEditTag.
        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/update"))
                .params("user_title_id", user_title)
                .isMultipart(true)
                .execute(new JsonCallback<HnUserInfoEditModel>() {

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (null != listener) {
                            listener.requestFail(headTitleEditTag, code, msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnUserInfoEditModel data, String msg) {
                        if (null != listener) {
                            listener.requestSuccess(headTitleEditTag, user_title, data);
                        }
                    }
                });
    }

    /**
     * 设置用户主页特效
     *
     * @param user_dress_up_home 用户主页特效
     */
    public void setUserProfileEffects(String user_dress_up_home) {
        // The argument named user_dress_up_home is sent under the key user_profile_effects, the
        // same key clearProfileDecorations resets; results use homeEffectsEditTag.
        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/update"))
                .params("user_profile_effects", user_dress_up_home)
                .isMultipart(true)
                .execute(new JsonCallback<HnUserInfoEditModel>() {

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (null != listener) {
                            listener.requestFail(homeEffectsEditTag, code, msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnUserInfoEditModel data, String msg) {
                        if (null != listener) {
                            listener.requestSuccess(homeEffectsEditTag, user_dress_up_home, data);
                        }
                    }
                });
    }

    /**
     * 修改用户坐骑
     *
     * @param user_mount 坐骑
     */
    public void setUserMount(String user_mount) {

        // Posts user_mount as the only field; a success echoes the submitted mount value with
        // userMountEditTag.
        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/update"))
                .params("user_mount", user_mount)
                .isMultipart(true)
                .execute(new JsonCallback<HnUserInfoEditModel>() {

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (null != listener) {
                            listener.requestFail(userMountEditTag, code, msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnUserInfoEditModel data, String msg) {
                        if (null != listener) {
                            listener.requestSuccess(userMountEditTag, user_mount, data);
                        }
                    }
                });
    }

    /**
     * 设置用户声波
     */
    public void setUserSoundWave(String sound_wave) {
        // Uses the key user_sound_wave, which clearProfileDecorations also resets to "0".
        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/update"))
                .params("user_sound_wave", sound_wave)
                .isMultipart(true)
                .execute(new JsonCallback<HnUserInfoEditModel>() {

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (null != listener) {
                            listener.requestFail(soundWaveEditTag, code, msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnUserInfoEditModel data, String msg) {
                        if (null != listener) {
                            listener.requestSuccess(soundWaveEditTag, sound_wave, data);
                        }
                    }
                });
    }


    /**
     * 获取靓号列表
     *
     * @param category 靓号类型
     */
    public void loadGoodNumbers(int page, String category) {
        // Paging values go out as strings: page 3 becomes "3", and the page size is always "20".
        HnHashMap param = new HnHashMap();
        param.put("page", page + "");
        param.put("pagesize", 20 + "");
        param.put("category", category);
        // Every category and page shares goodNumberDataTag with an empty value, so a listener
        // serving several lists has to track which request it last made.
        OkGo.<HnGoodNumberModel>post(NetConstant.setHttpUrl("/ornament/specialnumber/index"))
                .params(param)
                .isMultipart(true)
                .execute(new JsonCallback<HnGoodNumberModel>() {

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (null != listener) {
                            listener.requestFail(goodNumberDataTag, code, msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnGoodNumberModel data, String msg) {
                        if (null != listener) {
                            listener.requestSuccess(goodNumberDataTag, "", data);
                        }
                    }
                });
    }

    /**
     * 积分兑换
     */
    public void loadScoreShop() {
        // Takes no parameters and, unlike the paged loaders, does not set the multipart flag;
        // results are reported under mallIntegralDataTag.
        OkGo.<HnMallIntegralModel>post(NetConstant.setHttpUrl("/ornament/ornament/scoreShop"))
                .execute(new JsonCallback<HnMallIntegralModel>() {

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (null != listener) {
                            listener.requestFail(mallIntegralDataTag, code, msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnMallIntegralModel data, String msg) {
                        if (null != listener) {
                            listener.requestSuccess(mallIntegralDataTag, "", data);
                        }
                    }
                });
    }

    /**
     * 装扮列表
     *
     * @param category 装扮的类型
     * @param isCoin   true：金币购买 false：积分购买
     */
    public void loadMallList(int page, String category, boolean isCoin) {
        // With a page size fixed at 20, page 1 and isCoin false send page "1", pagesize "20", the
        // given category, all_buy_category "Y" and buy_category "score".
        HnHashMap param = new HnHashMap();
        param.put("page", page + "");
        param.put("pagesize", 20 + "");
        param.put("category", category);
        // all_buy_category is always "Y" whatever isCoin is; only buy_category changes with the
        // flag.
        param.put("all_buy_category", "Y");
        param.put("buy_category", isCoin ? "coin" : "score");
        OkGo.<HnMallListModel>post(NetConstant.setHttpUrl("/ornament/ornament/list"))
                .params(param)
                .isMultipart(true)
                .execute(new JsonCallback<HnMallListModel>() {

                    // loadMyDressUpList parses the same HnMallListModel, but this loader alone
                    // reports under mallDataTag, so the two results stay apart.
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (null != listener) {
                            listener.requestFail(mallDataTag, code, msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnMallListModel data, String msg) {
                        if (null != listener) {
                            listener.requestSuccess(mallDataTag, "", data);
                        }
                    }
                });
    }

    /**
     * 商城列表接口V2
     *
     * @param category 商品类型
     */
    public void loadMallListV2(String category) {
        // Sends only category, with no paging, and parses an HnMallPersonalityListModel instead of
        // the HnMallListModel used by loadMallList.
        HnHashMap param = new HnHashMap();

        param.put("category", category);

        OkGo.<HnMallPersonalityListModel>post(NetConstant.setHttpUrl("/ornament/ornament/listV2"))
                .params(param)
                .isMultipart(true)
                .execute(new JsonCallback<HnMallPersonalityListModel>() {

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (null != listener) {
                            listener.requestFail(mallDataV2Tag, code, msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnMallPersonalityListModel data, String msg) {
                        if (null != listener) {
                            // Reported under mallDataV2Tag, so a screen that runs both list
                            // versions can route the results separately.
                            listener.requestSuccess(mallDataV2Tag, "", data);
                        }
                    }
                });
    }

    /**
     * 我的装扮
     */
    public void loadMyDressUp() {

        // Posts to /ornament/ornament/owner with no parameters and no multipart flag, reporting
        // under myDressUpTag.
        OkGo.<HnMyDressUpModel>post(NetConstant.setHttpUrl("/ornament/ornament/owner"))
                .execute(new JsonCallback<HnMyDressUpModel>() {

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (null != listener) {
                            listener.requestFail(myDressUpTag, code, msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnMyDressUpModel data, String msg) {
                        if (null != listener) {
                            listener.requestSuccess(myDressUpTag, "", data);
                        }
                    }
                });
    }

    /**
     * 我的装扮列表
     */
    public void loadMyDressUpList(String category, int page) {
        // The argument order is category then page, the reverse of loadMallList and
        // loadGoodNumbers; the page size is fixed at "20" as in the other paged loaders.
        HnHashMap param = new HnHashMap();
        param.put("page", page + "");
        param.put("pagesize", 20 + "");
        param.put("category", category);
        // The response reuses HnMallListModel, the same model as the mall list, while
        // myDressUpListTag keeps the two results apart.
        OkGo.<HnMallListModel>post(NetConstant.setHttpUrl("/ornament/ornament/ownerList"))
                .params(param)
                .isMultipart(true)
                .execute(new JsonCallback<HnMallListModel>() {

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (null != listener) {
                            listener.requestFail(myDressUpListTag, code, msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnMallListModel data, String msg) {
                        if (null != listener) {
                            listener.requestSuccess(myDressUpListTag, "", data);
                        }
                    }
                });
    }

    /**
     * 加载派对执照列表
     */
    public void loadPartyLicenseList() {
        // Sets the multipart flag but sends no parameters; results go out under partyLicenseTag.
        OkGo.<HnMallPartyRoomLicenseModel>post(NetConstant.setHttpUrl("/ornament/specialnumber/partyLicenseList"))
                .isMultipart(true)
                .execute(new JsonCallback<HnMallPartyRoomLicenseModel>() {

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (null != listener) {
                            listener.requestFail(partyLicenseTag, code, msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnMallPartyRoomLicenseModel data, String msg) {
                        if (null != listener) {
                            listener.requestSuccess(partyLicenseTag, "", data);
                        }
                    }
                });
    }

    /**
     * 清除包括头像框以及所有装扮
     */
    public void clearProfileDecorations() {
        // Resets seven fields in one request by posting "0" for each: sound wave, avatar frame,
        // bubble, mount, entrance effects, title id and profile effects; user_host_seat is not
        // sent.
        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/update"))
                .params("user_sound_wave", "0")
                .params("user_avatar_frame", "0")
                .params("user_bubble", "0")
                .params("user_mount", "0")
                .params("user_entrance_effects", "0")
                .params("user_title_id", "0")
                .params("user_profile_effects", "0")
                .isMultipart(true)
                .execute(new JsonCallback<HnUserInfoEditModel>() {

                    // Because all seven values travel in one request, the listener gets a single
                    // failure or success under clearEditTag rather than one per field.
                    @Override
                    public void onRequestFailure(int code, String msg) {

                        if (null != listener) {
                            listener.requestFail(clearEditTag, code, msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnUserInfoEditModel data, String msg) {

                        if (null != listener) {
                            // The value argument is empty because there is no single submitted
                            // value to echo.
                            listener.requestSuccess(clearEditTag, "", data);
                        }
                    }
                });
    }

    /**
     * Overrides the inherited method: the frame is posted as user_avatar_frame to the profile
     * update endpoint, and results are reported under avatarFrameEditTag.
     */
    @Override
    public void updateAvatarFrame(String userFrame) {

        OkGo.<HnUserInfoEditModel>post(NetConstant.setHttpUrl("/user/profile/update"))
                .params("user_avatar_frame", userFrame)
                .isMultipart(true)
                .execute(new JsonCallback<HnUserInfoEditModel>() {

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (null != listener) {
                            listener.requestFail(avatarFrameEditTag, code, msg);
                        }
                    }

                    @Override
                    public void onRequestSuccess(HnUserInfoEditModel data, String msg) {
                        if (null != listener) {
                            // userFrame is echoed back as the value, as in the other set methods;
                            // user_avatar_frame is also among the keys clearProfileDecorations
                            // posts as "0".
                            listener.requestSuccess(avatarFrameEditTag, userFrame, data);
                        }
                    }
                });
    }
}
