/*
 * Sends the call-flow HTTP requests and reports each reply to a single BaseViewCallback set
 * through setListener. Every instance method posts a multipart request carrying one id, then calls
 * requesting, then either requestSuccess or requestFail when the reply arrives. Each reply is
 * tagged with one of the event strings below, so one listener can tell the call steps apart. The
 * two static heartbeat methods need no instance and ignore their replies. Without a listener,
 * requests are still sent but their results are dropped.
 */
package com.bellenor.live.biz;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.HnCallUserModel;
import com.seldarel.model.HnStringModel;

public class HnCallBiz {
	/**
	 * This field is read when a request starts and again inside its callback when the reply
	 * arrives. Setting it to null in between therefore drops that reply, even though requesting
	 * was already reported.
	 */
	private BaseViewCallback listener;
	private BaseActivity activity;
	//监测
	public final String voiceUserEvent="CallVoiceUser";
	public final String videoAnswerEvent="CallVideoAnswer";
	public final String videoRefuseEvent="CallVideoRefuse";
	public final String videoCancelEvent="CallVideoCancel";
	public final String videoHangupEvent="CallVideoHangup";
	public final String voiceStartEvent="CallVoiceStart";
	public final String callCheckStartEvent="CallCheckStart";
	public final String callIsEndEvent="CallIsEnd";

	public HnCallBiz(BaseActivity activity){
		this.activity = activity;
	}
	//检查被对方挂断
	public void checkCallEnd(String callId){
		if (listener!=null){
			listener.requesting();
		}
		// Unlike the other call endpoints, this one is keyed by match_call_id rather than call_id.
		OkGo.<HnStringModel>post(NetConstant.setHttpUrl("/user/user/privateCall"))
				.params("match_call_id",callId)
				.isMultipart(true)
				.execute(new JsonCallback<HnStringModel>() {
					@Override
					public void onRequestSuccess(HnStringModel baseResponse, String errMsg) {
						// Success is forwarded only when the body and its data are both non-null,
						// and it carries getIs_hang_up() instead of an empty string. A null body
						// or null data leaves the listener with requesting but neither success nor
						// failure.
						if (listener!=null&&baseResponse!=null&&baseResponse.getD()!=null){
							listener.requestSuccess(callIsEndEvent,baseResponse.getD().getIs_hang_up(),baseResponse);
						}
					}

					@Override
					public void onRequestFailure(int code, String errMsg) {
						if (listener!=null){
							listener.requestFail(callIsEndEvent,code,errMsg);
						}
					}
				});
	}
	
	//检查通话是否开始
	public void checkCallStart(String callId){
		if (listener!=null){
			listener.requesting();
		}
		// Only this check is reported under callCheckStartEvent. The model is forwarded as
		// received, with an empty string as the second argument.
		OkGo.<HnCallUserModel>post(NetConstant.setHttpUrl("/user/call/monitorCallNormal"))
				.params("call_id",callId)
				.isMultipart(true)
				.execute(new JsonCallback<HnCallUserModel>() {
					@Override
					public void onRequestSuccess(HnCallUserModel baseResponse, String errMsg) {
						if (listener!=null){
							listener.requestSuccess(callCheckStartEvent,"",baseResponse);
						}
					}

					@Override
					public void onRequestFailure(int code, String errMsg) {
						if (listener!=null){
							listener.requestFail(callCheckStartEvent,code,errMsg);
						}
					}
				});
	}

	//通话心跳
	public static void sendPageHeartBeat(String callId){
		// The request is fire-and-forget: static, it runs without an instance or listener, and
		// both callbacks are empty, so a failed heartbeat goes unnoticed here.
		OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/call/pageHeartBeat"))
				.params("call_id",callId)
				.isMultipart(true)
				.execute(new JsonCallback<BaseResponseModel>() {
					@Override
					public void onRequestSuccess(BaseResponseModel baseResponse, String errMsg) {

					}

					@Override
					public void onRequestFailure(int code, String errMsg) {

					}
				});
	}
	public static void sendPageHeartBeatCall(String callId){
		// This works the same as sendPageHeartBeat but posts to the pageHeartBeatCall path.
		OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/call/pageHeartBeatCall"))
				.params("call_id",callId)
				.isMultipart(true)
				.execute(new JsonCallback<BaseResponseModel>() {
					@Override
					public void onRequestSuccess(BaseResponseModel baseResponse, String errMsg) {

					}

					@Override
					public void onRequestFailure(int code, String errMsg) {

					}
				});
	}
	public final static String NOT_RESULT="not";
	public final static String SUCCESS_RESULT="success";
	public final static String ANSWER_RESULT="answer";
	//获得呼叫信息
	public void loadCallUser(String userID){
		if (listener!=null){
			listener.requesting();
		}
		// This is the only request keyed by a user id (to_user_id) instead of a call id, and its
		// reply is tagged voiceUserEvent.
		OkGo.<HnCallUserModel>post(NetConstant.setHttpUrl("/user/call/index"))
				.params("to_user_id",userID)
				.isMultipart(true)
				.execute(new JsonCallback<HnCallUserModel>() {
					@Override
					public void onRequestSuccess(HnCallUserModel userModel, String errMsg) {
						if (listener!=null){
							listener.requestSuccess(voiceUserEvent,"",userModel);
						}
					}

					@Override
					public void onRequestFailure(int code, String errMsg) {
						if (listener!=null){
							listener.requestFail(voiceUserEvent,code,errMsg);
						}
					}
				});
	}
	//开始呼叫
	public void startCall(String callId){
		if (listener!=null){
			listener.requesting();
		}
		// The reply is reported under voiceStartEvent, with an empty string as the second
		// argument.
		OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/call/startCall"))
				.params("call_id",callId)
				.isMultipart(true)
				.execute(new JsonCallback<BaseResponseModel>() {
					@Override
					public void onRequestSuccess(BaseResponseModel userModel, String errMsg) {
						if (listener!=null){
							listener.requestSuccess(voiceStartEvent,"",userModel);
						}
					}

					@Override
					public void onRequestFailure(int code, String errMsg) {
						if (listener!=null){
							listener.requestFail(voiceStartEvent,code,errMsg);
						}
					}
				});
	}
	//拒绝通话
	public void declineCall(String callId){
		if (listener!=null){
			listener.requesting();
		}
		// The reply is reported under videoRefuseEvent.
		OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/call/CallDecline"))
				.params("call_id",callId)
				.isMultipart(true)
				.execute(new JsonCallback<BaseResponseModel>() {
					@Override
					public void onRequestSuccess(BaseResponseModel userModel, String errMsg) {
						if (listener!=null){
							listener.requestSuccess(videoRefuseEvent,"",userModel);
						}
					}

					@Override
					public void onRequestFailure(int code, String errMsg) {
						if (listener!=null){
							listener.requestFail(videoRefuseEvent,code,errMsg);
						}
					}
				});
	}
	//挂断通话中电话
	public void hangUpAnswered(String callId){
		if (listener!=null){
			listener.requesting();
		}
		// This posts to AnswerHangUp and reports under videoHangupEvent, so a listener can tell it
		// from hangUpCall, which uses videoCancelEvent.
		OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/call/AnswerHangUp"))
				.params("call_id",callId)
				.isMultipart(true)
				.execute(new JsonCallback<BaseResponseModel>() {
					@Override
					public void onRequestSuccess(BaseResponseModel userModel, String errMsg) {
						if (listener!=null){
							listener.requestSuccess(videoHangupEvent,"",userModel);
						}
					}

					@Override
					public void onRequestFailure(int code, String errMsg) {
						if (listener!=null){
							listener.requestFail(videoHangupEvent,code,errMsg);
						}
					}
				});
	}
	//挂断通话
	public void hangUpCall(String callId,boolean isAuto){
		if (listener!=null){
			listener.requesting();
		}
		// isAuto chooses the path: true posts to Automatic, false to CallHangUp. Both report under
		// videoCancelEvent with "Y" or "N" as the second argument. For example, hangUpCall(id,
		// true) yields requestSuccess(videoCancelEvent, "Y", model).
		OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl(isAuto?"/user/call/Automatic":"/user/call/CallHangUp"))
				.params("call_id",callId)
				.isMultipart(true)
				.execute(new JsonCallback<BaseResponseModel>() {
					@Override
					public void onRequestSuccess(BaseResponseModel userModel, String errMsg) {
						if (listener!=null){
							listener.requestSuccess(videoCancelEvent,isAuto?"Y":"N",userModel);
						}
					}

					@Override
					public void onRequestFailure(int code, String errMsg) {
						if (listener!=null){
							listener.requestFail(videoCancelEvent,code,errMsg);
						}
					}
				});
	}
	//接电话
	public void answerCall(String callId){
		if (listener!=null){
			listener.requesting();
		}
		// The reply is reported under videoAnswerEvent.
		OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/call/callAnswer"))
				.params("call_id",callId)
				.isMultipart(true)
				.execute(new JsonCallback<BaseResponseModel>() {
					@Override
					public void onRequestSuccess(BaseResponseModel userModel, String errMsg) {
						if (listener!=null){
							listener.requestSuccess(videoAnswerEvent,"",userModel);
						}
					}

					@Override
					public void onRequestFailure(int code, String errMsg) {
						if (listener!=null){
							listener.requestFail(videoAnswerEvent,code,errMsg);
						}
					}
				});
	}

	/**
	 * This replaces the one shared listener. Callbacks read the field when the reply lands, so
	 * replies to requests sent earlier go to the new listener.
	 */
	public void setListener(BaseViewCallback listener) {
		this.listener = listener;
	}
	
}
