/*
 * Fetches ranking lists over HTTP: each method posts a multipart form through OkGo and hands the
 * parsed model to the listener field, tagged LiveRoomRank or LiveAnchorRank. setListener supplies
 * that listener; with none set, both results are dropped.
 */
package com.bellenor.live.live.biz;

import android.app.Activity;
import android.text.TextUtils;

import com.hjq.gson.factory.GsonFactory;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.seldarel.model.HnLiveAnchorRankModel;
import com.seldarel.model.HnRankModel;

public class HnLiveRankBiz {
	
	/**
	 * Rank period values day, week and all; note that LIVE_RANK_MONTH carries the string all.
	 */
	public static final String LIVE_RANK_DAY = "day";//日榜
	public static final String LIVE_RANK_WEEK = "week";//周榜
	public static final String LIVE_RANK_MONTH = "all";//总榜
	
	/**
	 * These match the timeType values listed for getAnchorRankList.
	 */
	public static final String LAST_WEEK = "last_week";//上周
	public static final String LAST_MONTH = "last_month";//上月
	public static final String THIS_WEEK = "this_week";//本周
	public static final String THIS_MONTH = "this_month";//本月

	private Activity context;

	public final String LiveRoomRank = "LiveRoomRank";
	public final String LiveAnchorRank = "LiveAnchorRank";

	private BaseViewCallback listener;
	
	public HnLiveRankBiz(Activity context) {
		this.context = context;
	}

	/**
	 * 获取直播间排行榜
	 * @param room_id 房间id
	 */
	public void getLiveRoomRankList(String room_id ,String category){
		HnHashMap map = new HnHashMap();
		// room_id is left out when null or empty; category is always sent, even when null.
		if (!TextUtils.isEmpty(room_id)){
			map.put("room_id" ,room_id);
		}
		map.put("category" ,category);
		OkGo.<HnRankModel>post(NetConstant.setHttpUrl("/live/rank/rich")).params(map).isMultipart(true).execute(new JsonCallback<HnRankModel>() {
			@Override
			public void onRequestFailure(int code, String msg) {
				if (listener != null)
					listener.requestFail(LiveRoomRank, code, msg);
			}

			@Override
			public void onRequestSuccess(HnRankModel data, String m) {
				// The full model is logged as JSON before the listener is told; null data skips
				// the log but still reaches the listener.
				if (data != null) LogUtil.e(GsonFactory.getSingletonGson().toJson(data));
				if (listener != null) listener.requestSuccess(LiveRoomRank, null, data);
			}
		});
	}

	/**
	 * 获取主播排行榜
	 * @param timeType 时间类型（this_week,last_week,this_month,last_month）
	 */
	public void getAnchorRankList(String timeType){
		// timeType is sent as the type field without checks, so any string reaches the server.
		OkGo.<HnLiveAnchorRankModel>post(NetConstant.setHttpUrl("/room/live/anchorRanking")).params("type", timeType, new boolean[0]).isMultipart(true).execute(new JsonCallback<HnLiveAnchorRankModel>() {
			@Override
			public void onRequestFailure(int code, String msg) {
				if (listener != null) listener.requestFail(LiveAnchorRank, code, msg);
			}

			@Override
			public void onRequestSuccess(HnLiveAnchorRankModel data, String m) {
				if (listener != null) listener.requestSuccess(LiveAnchorRank, null, data);
			}
		});
	}

	/**
	 * Each callback reads this field when its response arrives, so a listener set after a request
	 * starts still receives that result.
	 */
	public void setListener(BaseViewCallback listener) {
		this.listener = listener;
	}
}
