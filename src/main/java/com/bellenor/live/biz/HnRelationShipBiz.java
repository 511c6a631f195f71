/*
 * Sends the HTTP POST requests that manage intimacy relationships between users. These cover
 * listing relations and their categories, applying to build one, accepting or refusing it,
 * splitting with or without payment, answering a split request, and editing sort order and
 * declaration text. Listing, category, apply, sort and declaration calls report to the callback
 * set through setCallback, under the key fields. Accept, refuse, split and split-answer calls
 * instead report to the BaseViewCallback passed in each call, so their results need not replace
 * the shared receiver. A null receiver means the request is still sent and its result dropped.
 */
package com.bellenor.live.biz;

import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.bellenor.live.ui.relationship.model.HnRelationShipApplyBuildModel;
import com.bellenor.live.ui.relationship.model.HnRelationShipListModel;
import com.bellenor.live.ui.relationship.model.HnRelationShipTypeModel;

public class HnRelationShipBiz {

	/**
	 * Read when each response arrives, so it must be set through setCallback before results are
	 * expected.
	 */
	private BaseViewCallback callback;
	/**
	 * Keys given as the first argument to the shared callback; splitKey is used instead with the
	 * per-call receiver of the two split methods.
	 */
	public final String relationTypeKey = "RelationShipType";
	public final String applyBuildKey = "RelationShipApplyBuild";
	public final String relationListKey = "RelationShipList";
	public final String splitKey = "RelationShipSplit";//解除关系
	public final String sortKey = "RelationShipSort";
	public final String textKey = "RelationShipText";
	/**
	 * relation_lists is sent as one string exactly as given; the success tag is null.
	 */
	public void updateRelationSort(String relation_lists){
		OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/user/updateRelationSort"))
				.params("relation_lists",relation_lists)
				.execute(new JsonCallback<BaseResponseModel>() {
					@Override
					public void onRequestSuccess(BaseResponseModel model, String msg) {
						if (callback != null) {
							callback.requestSuccess(sortKey, null, model);
						}
					}

					@Override
					public void onRequestFailure(int status, String msg) {
						if (callback != null) {
							callback.requestFail(sortKey, status, msg);
						}
					}
				});
	}
	/**
	 * Splits a relation with pay "Y". It differs from splitRelationUnpaid only in that flag, and
	 * both report under splitKey to the ll passed here, never to the shared callback.
	 */
	public void splitRelationPaid(String user_intimacy_id , BaseViewCallback ll){
		OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/user/splitRelation"))
				.params("user_intimacy_id", user_intimacy_id)
				.params("pay","Y")
				.execute(new JsonCallback<BaseResponseModel>() {
					@Override
					public void onRequestSuccess(BaseResponseModel model, String msg) {
						if (ll != null) {
							ll.requestSuccess(splitKey, null, model);
						}
					}

					@Override
					public void onRequestFailure(int status, String msg) {
						if (ll != null) {
							ll.requestFail(splitKey, status, msg);
						}
					}
				});
	}
	public void splitRelationUnpaid(String user_intimacy_id , final BaseViewCallback ll){
		OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/user/splitRelation"))
				.params("user_intimacy_id", user_intimacy_id)
				.params("pay","N")
				.execute(new JsonCallback<BaseResponseModel>() {
					@Override
					public void onRequestSuccess(BaseResponseModel model, String msg) {
						if (ll != null) {
							ll.requestSuccess(splitKey, null, model);
						}
					}

					@Override
					public void onRequestFailure(int status, String msg) {
						if (ll != null) {
							ll.requestFail(splitKey, status, msg);
						}
					}
				});
	}

	/**
	 * The declaration sent to the server comes back as the success tag, so the receiver gets the
	 * new text without reading the model.
	 */
	public void updateRelationDeclaration(String user_intimacy_id,String declaration){
		OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/user/updateRelationDeclaration"))
				.params("user_intimacy_id", user_intimacy_id)
				.params("declaration", declaration)
				.execute(new JsonCallback<BaseResponseModel>() {
					@Override
					public void onRequestSuccess(BaseResponseModel model, String msg) {
						if (callback != null) {
							callback.requestSuccess(textKey, declaration, model);
						}
					}

					@Override
					public void onRequestFailure(int status, String msg) {
						if (callback != null) {
							callback.requestFail(textKey, status, msg);
						}
					}
				});
	}

	/**
	 * Accepts a pending build request identified by intimacy_log_id. Like refuse, agree and
	 * disagree, it reports with an empty key and a null tag, so the caller tells these apart only
	 * by which receiver it passed.
	 */
	public void acceptBuildRelation(String intimacy_log_id , final BaseViewCallback ll){
		OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/user/acceptBuildRelation"))
				.params("intimacy_log_id", intimacy_log_id)
				.execute(new JsonCallback<BaseResponseModel>() {
					@Override
					public void onRequestSuccess(BaseResponseModel model, String msg) {
						if (ll != null) {
							ll.requestSuccess("", null, model);
						}
					}

					@Override
					public void onRequestFailure(int status, String msg) {
						if (ll != null) {
							ll.requestFail("", status, msg);
						}
					}
				});
	}

	/**
	 * Refuses the pending build request with the given intimacy_log_id, reporting to ll only.
	 */
	public void refuseBuildRelation(String intimacy_log_id , final BaseViewCallback ll){
		OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/user/refuseBuildRelation"))
				.params("intimacy_log_id", intimacy_log_id)
				.execute(new JsonCallback<BaseResponseModel>() {
					@Override
					public void onRequestSuccess(BaseResponseModel model, String msg) {
						if (ll != null) {
							ll.requestSuccess("", null, model);
						}
					}

					@Override
					public void onRequestFailure(int status, String msg) {
						if (ll != null) {
							ll.requestFail("", status, msg);
						}
					}
				});
	}

	/**
	 * Agrees to a split request identified by intimacy_log_id, reporting to ll only.
	 */
	public void agreeSplitRelation(String intimacy_log_id , final BaseViewCallback ll){
		OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/user/agreeSplitRelation"))
				.params("intimacy_log_id", intimacy_log_id)
				.execute(new JsonCallback<BaseResponseModel>() {
					@Override
					public void onRequestSuccess(BaseResponseModel model, String msg) {
						if (ll != null) {
							ll.requestSuccess("", null, model);
						}
					}

					@Override
					public void onRequestFailure(int status, String msg) {
						if (ll != null) {
							ll.requestFail("", status, msg);
						}
					}
				});
	}

	/**
	 * Rejects a split request identified by intimacy_log_id, reporting to ll only.
	 */
	public void disagreeSplitRelation(String intimacy_log_id , final BaseViewCallback ll){
		OkGo.<BaseResponseModel>post(NetConstant.setHttpUrl("/user/user/disagreeSplitRelation"))
				.params("intimacy_log_id", intimacy_log_id)
				.execute(new JsonCallback<BaseResponseModel>() {
					@Override
					public void onRequestSuccess(BaseResponseModel model, String msg) {
						if (ll != null) {
							ll.requestSuccess("", null, model);
						}
					}

					@Override
					public void onRequestFailure(int status, String msg) {
						if (ll != null) {
							ll.requestFail("", status, msg);
						}
					}
				});
	}

	/*加载亲密度列表*/
	public void loadIntimacyList(String to_user_id , boolean update) {
		// Asks for page 1 with pagesize 999 so the whole list comes in one response. update is not
		// sent to the server; it is echoed as the tag "true" or "false", so the receiver can tell
		// which kind of call produced the list.
		OkGo.<HnRelationShipListModel>post(NetConstant.setHttpUrl("/user/user/userIntimacyList"))
				.params("to_user_id", to_user_id)
				.params("page","1")
				.params("pagesize","999")
				.execute(new JsonCallback<HnRelationShipListModel>() {
					@Override
					public void onRequestSuccess(HnRelationShipListModel model, String msg) {
						if (callback != null) {
							callback.requestSuccess(relationListKey, update+"", model);
						}
					}

					@Override
					public void onRequestFailure(int status, String msg) {
						if (callback != null) {
							callback.requestFail(relationListKey, status, msg);
						}
					}
				});
	}

	/*亲密度类型列表*/
	public void loadIntimacyCategoryList(String to_user_id) {
		// Loads the categories available for a relation with to_user_id, reported under
		// relationTypeKey with a null tag.
		OkGo.<HnRelationShipTypeModel>post(NetConstant.setHttpUrl("/user/user/intimacyCategoryList"))
				.params("to_user_id", to_user_id)
				.execute(new JsonCallback<HnRelationShipTypeModel>() {
					@Override
					public void onRequestSuccess(HnRelationShipTypeModel model, String msg) {
						if (callback != null) {
							callback.requestSuccess(relationTypeKey, null, model);
						}
					}

					@Override
					public void onRequestFailure(int status, String msg) {
						if (callback != null) {
							callback.requestFail(relationTypeKey, status, msg);
						}
					}
				});
	}




	/**
	 * Sends the target user, chosen category id and declaration; the parsed result is reported
	 * under applyBuildKey with a null tag.
	 */
	public void applyForBuildRelation(String to_user_id , String intimacy_category_id , String declaration) {
		OkGo.<HnRelationShipApplyBuildModel>post(NetConstant.setHttpUrl("/user/user/applyForBuildRelation"))
				.params("to_user_id",to_user_id)
				.params("intimacy_category_id",intimacy_category_id)
				.params("declaration",declaration)
				.execute(new JsonCallback<HnRelationShipApplyBuildModel>() {
					@Override
					public void onRequestSuccess(HnRelationShipApplyBuildModel model, String msg) {
						if (callback != null) {
							callback.requestSuccess(applyBuildKey, null, model);
						}
					}

					@Override
					public void onRequestFailure(int status, String msg) {
						if (callback != null) {
							callback.requestFail(applyBuildKey, status, msg);
						}
					}
				});
	}

	/**
	 * Replaces the shared receiver; methods that take their own BaseViewCallback ignore it.
	 */
	public void setCallback(BaseViewCallback callback) {
		this.callback = callback;
	}
}
