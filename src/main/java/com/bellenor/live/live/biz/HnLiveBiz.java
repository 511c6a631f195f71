/*
 * Sends the live-room HTTP requests: each method builds its parameters, posts them through OkGo to
 * a path resolved by NetConstant.setHttpUrl, and reports the parsed result or the failure code to
 * a BaseViewCallback. Every report carries a request-name tag string, so one callback can tell
 * responses apart. Most methods report to the listener field set by setListener; without it their
 * results are dropped. Several methods take their own listener parameter, which shadows the field,
 * so only that callback hears their result. Requests run asynchronously, so callbacks arrive after
 * the method has returned.
 */
package com.bellenor.live.live.biz;

import android.app.Activity;
import android.text.TextUtils;

import com.hjq.gson.factory.GsonFactory;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.SharedPrefs;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnRoomExitModel;
import com.seldarel.model.HnStringModel;
import com.bellenor.live.live.bean.HnLiveRoomEndModel;
import com.bellenor.live.live.bean.HnLiveRoomNotifyFansModel;
import com.bellenor.live.live.bean.HnLiveRoomSetModel;
import com.bellenor.live.live.bean.HnLiveRoomStartModel;
import com.bellenor.live.room.model.HnAcceptPkInviteModel;

public class HnLiveBiz {
	
	public static String LIVE_ROOM_SET_LIVE = "live";//直播房
	public static String LIVE_ROOM_SET_NORMAL = "normal";//普通房

	/**
	 * Request tags passed as the first argument of requestFail and requestSuccess; each value
	 * equals its field name, and a callback compares against them to learn which request finished.
	 */
	public final String LiveRoomMessage = "LiveRoomMessage";
	public final String LiveRoomSetNotice = "LiveRoomSetNotice";

	public final String LiveRoomGotoHostSeat = "LiveRoomGotoHostSeat";
	public final String LiveRoomStart = "LiveRoomStart";
	public final String LiveRoomEnd = "LiveRoomEnd";
	public final String LiveRoomSetTopic = "LiveRoomSetTopic";
	public final String LiveRoomSetBg = "LiveRoomSetBg";
	public final String LiveRoomNotifyFans = "LiveRoomNotifyFans";

	public final String LiveRoomLeaveRoom = "LiveRoomLeaveRoom";

	public final String RoomPKInfo = "RoomPKInfo";
	public final String RoomSendSuspendNotify = "RoomSendSuspendNotify";

	/**
	 * Shared callback for the methods without a listener parameter; every callback checks it for
	 * null first, so with none set results are silently discarded.
	 */
	private BaseViewCallback listener;

	/**
	 * The Activity argument is not stored; the class keeps no reference to it.
	 */
	public HnLiveBiz(Activity context) {
	}

	/**
	 * 获取房间设置信息
	 * @param room_id 房间id
	 */
	public void getRoomSetMessage(String room_id ,String category){
		HnHashMap map = new HnHashMap();
		// room_id is only sent when non-empty, so a null or empty id posts just category and
		// room_background; category is sent even when null.
		if (!TextUtils.isEmpty(room_id)){
			map.put("room_id" ,room_id);
		}
		map.put("category" ,category);
		map.put("room_background" ,"Y");
		OkGo.<HnLiveRoomSetModel>post(NetConstant.setHttpUrl("/live/room/setting")).params(map).isMultipart(true).execute(new JsonCallback<HnLiveRoomSetModel>() {
			@Override
			public void onRequestFailure(int code, String msg) {
				if (listener != null)
				listener.requestFail(LiveRoomMessage, code, msg);
			}

			@Override
			public void onRequestSuccess(HnLiveRoomSetModel data, String m) {
				// On non-null data the whole model is cached as JSON under CACHE_LIVE_ROOM_START
				// before the listener is told; a null body skips the cache but still reaches the
				// listener with null data and a null message.
				if (data != null) SharedPrefs.putString2("CACHE_LIVE_ROOM_START", GsonFactory.getSingletonGson().toJson(data));
				if (listener != null) listener.requestSuccess(LiveRoomMessage, null, data);
			}
		});
	}

	/**
	 * 设置聊天室公告
	 */
	public void setRoomNotice(String roomId,String notice){
		HnHashMap map = new HnHashMap();
		// Uses the same /live/room/setNotice endpoint and notice_word field as setLiveRoomTopic,
		// differing only in the LiveRoomSetNotice tag and in reporting to the shared listener.
		map.put("room_id",roomId);
		map.put("notice_word",notice);
		OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/live/room/setNotice")).params(map).isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
			@Override
			public void onRequestFailure(int code, String msg) {
				if (listener != null)
					listener.requestFail(LiveRoomSetNotice, code, msg);
			}

			@Override
			public void onRequestSuccess(BaseResponseModel baseResponseModel, String m) {
				// The server message from getM() is passed on as the success message.
				if (listener != null) listener.requestSuccess(LiveRoomSetNotice, baseResponseModel.getM(), baseResponseModel);
			}
		});
	}
	/**
	 * 用户离开房间
	 */
	public void leaveRoom(String roomId){
		HnHashMap map = new HnHashMap();
		// The path depends on roomId: a null or empty id posts to /user/profile/leaveRoom, any
		// other to /live/room/leave; room_id is put in the map either way.
		map.put("room_id" ,roomId);
		//直播离开房间
		OkGo.<HnRoomExitModel>post(NetConstant.setHttpUrl(TextUtils.isEmpty(roomId) ? "/user/profile/leaveRoom" : "/live/room/leave"))
				.params(map).isMultipart(true).execute(new JsonCallback<HnRoomExitModel>() {
			@Override
			public void onRequestFailure(int code, String msg) {
				if (listener != null)
					listener.requestFail(LiveRoomLeaveRoom, code, msg);
			}

			@Override
			public void onRequestSuccess(HnRoomExitModel data, String m) {
				if (listener != null) listener.requestSuccess(LiveRoomLeaveRoom, "", data);
			}
		});
	}

	/**
	 * 用户发送上麦消息
	 */
	public void setGoToHostSeat(String roomCode,BaseViewCallback listener){
		// The listener parameter shadows the field, so only the passed callback hears the result,
		// tagged LiveRoomGotoHostSeat, always with a null message.
		HnHashMap map = new HnHashMap();
		map.put("room_id" ,roomCode);
		//上麦
		OkGo.<HnStringModel>post(NetConstant.setHttpUrl("/live/room/enterHostSeat"))
				.params(map).isMultipart(true).execute(new JsonCallback<HnStringModel>() {
			@Override
			public void onRequestFailure(int code, String msg) {
				if (listener != null)
					listener.requestFail(LiveRoomGotoHostSeat, code, msg);
			}

			@Override
			public void onRequestSuccess(HnStringModel data, String m) {
				if (listener != null) listener.requestSuccess(LiveRoomGotoHostSeat, null, data);
			}
		});
	}

	/**
	 * 开始直播
	 */
	public void startLive(final String room_name,final String room_cover,final String room_background,final String category_id,final String notice){
		// requesting() fires before the post so the view learns the request has started; like the
		// results, it is skipped when no listener is set.
		if(listener != null)listener.requesting();
		// All five values are sent as given, including null or empty ones; category_id travels as
		// room_live_category_id.
		final HnHashMap mapType = new HnHashMap();
		mapType.put("room_name" ,room_name);
		mapType.put("room_cover",room_cover);
		mapType.put("room_background",room_background);
		mapType.put("room_live_category_id",category_id);
		mapType.put("room_notice_word",notice);
		OkGo.<HnLiveRoomStartModel>post(NetConstant.setHttpUrl("/room/live/start"))
				.params(mapType).isMultipart(true).execute(new JsonCallback<HnLiveRoomStartModel>() {
			@Override
			public void onRequestFailure(int code, String msg) {
				if (listener != null)
					listener.requestFail(LiveRoomStart, code, msg);
			}

			@Override
			public void onRequestSuccess(HnLiveRoomStartModel data, String m) {
				if (listener != null) listener.requestSuccess(LiveRoomStart, null, data);
			}
		});
	}

	/**
	 * 结束直播
	 */
	public void endLive(){
		// Sends no form parameters, only the endpoint; the result is tagged LiveRoomEnd on the
		// shared listener.
		OkGo.<HnLiveRoomEndModel>post(NetConstant.setHttpUrl("/room/live/end"))
				.isMultipart(true).execute(new JsonCallback<HnLiveRoomEndModel>() {
			@Override
			public void onRequestFailure(int code, String msg) {
				if (listener != null)
					listener.requestFail(LiveRoomEnd, code, msg);
			}

			@Override
			public void onRequestSuccess(HnLiveRoomEndModel data, String m) {
				if (listener != null) listener.requestSuccess(LiveRoomEnd, null, data);
			}
		});
	}
	/**
	 * 结束直播
	 */
	public void endLive(final BaseViewCallback listener){
		// Same request as endLive(), but the result goes to the passed listener instead of the
		// field, under the same LiveRoomEnd tag.
		OkGo.<HnLiveRoomEndModel>post(NetConstant.setHttpUrl("/room/live/end"))
				.isMultipart(true).execute(new JsonCallback<HnLiveRoomEndModel>() {
			@Override
			public void onRequestFailure(int code, String msg) {
				if (listener != null)
					listener.requestFail(LiveRoomEnd, code, msg);
			}

			@Override
			public void onRequestSuccess(HnLiveRoomEndModel data, String m) {
				if (listener != null) listener.requestSuccess(LiveRoomEnd, null, data);
			}
		});
	}
	/**
	 * 设置直播间话题
	 */
	public void setLiveRoomTopic(String roomId ,String topic,final BaseViewCallback listener){
		// Posts to the same setNotice endpoint as setRoomNotice but reports under LiveRoomSetTopic
		// to the passed listener.
		HnHashMap map = new HnHashMap();
		map.put("room_id" ,roomId);
		map.put("notice_word" ,topic);
		OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/live/room/setNotice"))
				.params(map).isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
			@Override
			public void onRequestFailure(int code, String msg) {
				if (listener != null)
					listener.requestFail(LiveRoomSetTopic, code, msg);
			}

			@Override
			public void onRequestSuccess(BaseResponseModel data, String m) {
				if (listener != null) listener.requestSuccess(LiveRoomSetTopic, data.getM(), data);
			}
		});
	}
	/**
	 * 设置直播间背景
	 */
	public void setLiveRoomBg(String roomId ,String bg,final BaseViewCallback listener){
		// Reports under LiveRoomSetBg to the passed listener.
		HnHashMap map = new HnHashMap();
		map.put("room_id" ,roomId);
		map.put("room_background" ,bg);
		OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/room/live/settingRoomBackground"))
				.params(map).isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
			@Override
			public void onRequestFailure(int code, String msg) {
				if (listener != null)
					listener.requestFail(LiveRoomSetBg, code, msg);
			}

			@Override
			public void onRequestSuccess(BaseResponseModel data, String m) {
				// Unlike the topic and notice methods, the success message here is the callback's
				// m argument, not data.getM().
				if (listener != null) listener.requestSuccess(LiveRoomSetBg, m, data);
			}
		});
	}






	/**
	 * 通知粉丝直播间开播
	 */
	public void notifyFans(String roomId,final BaseViewCallback listener){
		HnHashMap map = new HnHashMap();
		// Only room_id is sent; the result goes to the passed listener under LiveRoomNotifyFans
		// with the callback's message.
		map.put("room_id" ,roomId);
		OkGo.<HnLiveRoomNotifyFansModel>post(NetConstant.setHttpUrl("/room/live/notifyFans"))
				.params(map).isMultipart(true).execute(new JsonCallback<HnLiveRoomNotifyFansModel>() {
			@Override
			public void onRequestFailure(int code, String msg) {
				if (listener != null)
					listener.requestFail(LiveRoomNotifyFans, code, msg);
			}

			@Override
			public void onRequestSuccess(HnLiveRoomNotifyFansModel data, String m) {
				if (listener != null) listener.requestSuccess(LiveRoomNotifyFans, m, data);
			}
		});
	}

	/**
	 * 获取房间PK信息
	 */
	public void getRoomPKInfo(String roomCode){
		// Sends a single room_id field; the empty boolean array leaves OkGo's optional replace
		// flag unset. Results go to the shared listener with an empty message.
		OkGo.<HnAcceptPkInviteModel>post(NetConstant.setHttpUrl("/room/pk/info")).params("room_id", roomCode, new boolean[0]).isMultipart(true).execute(new JsonCallback<HnAcceptPkInviteModel>() {
			@Override
			public void onRequestFailure(int code, String msg) {
				if (listener != null) listener.requestFail(RoomPKInfo, code, msg);
			}

			@Override
			public void onRequestSuccess(HnAcceptPkInviteModel data, String m) {
				if (listener != null) listener.requestSuccess(RoomPKInfo, "", data);
			}
		});
	}

	/**
	 * 发送主播挂机通知
	 */
	public void sendSuspendNotify(String userId){
		// Sends userId as room_host_user_id; the result is tagged RoomSendSuspendNotify with an
		// empty message.
		OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/room/live/sendHangUpNotify")).params("room_host_user_id", userId, new boolean[0]).isMultipart(true).execute(new JsonCallback<BaseResponseModel>() {
			@Override
			public void onRequestFailure(int code, String msg) {
				if (listener != null) listener.requestFail(RoomSendSuspendNotify, code, msg);
			}

			@Override
			public void onRequestSuccess(BaseResponseModel data, String m) {
				if (listener != null) listener.requestSuccess(RoomSendSuspendNotify, "", data);
			}
		});
	}

	/**
	 * 退出音乐游戏房间
	 */
	public void exitMusicGameRoom(String room_id){
		// The tag is a local literal rather than a field, so callbacks must match the string
		// MusicExitGameRoom directly; this post sends no form parameters and is not marked
		// multipart.
		final String nameIQ = "MusicExitGameRoom";
		OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/Musicgame/exitGameRoom"))
				.execute(new JsonCallback<BaseResponseModel>() {
			@Override
			public void onRequestFailure(int code, String msg) {
				if (listener != null)
					listener.requestFail(nameIQ, code, msg);
			}

			@Override
			public void onRequestSuccess(BaseResponseModel data, String m) {
				if (listener != null) listener.requestSuccess(nameIQ, "", data);
			}
		});
	}

	/**
	 * Callbacks read this field when their response arrives, so requests already in flight report
	 * to whichever listener is set at that moment.
	 */
	public void setListener(BaseViewCallback listener) {
		this.listener = listener;
	}
}
