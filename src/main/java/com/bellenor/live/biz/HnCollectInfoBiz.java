/*
 * Loads the info categories and a filtered info list from two endpoints. Each reply goes to the
 * listener set by setListener under COLLECT_INFO_CATEGORY or COLLECT_INFO_LIST. Each load calls
 * requesting first, then requestSuccess or requestFail when the reply arrives. With no listener
 * the request is still sent, but its result is dropped.
 */
package com.bellenor.live.biz;

import android.text.TextUtils;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseViewCallback;
import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.HnHashMap;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.HnCollectInfoCategoryModel;
import com.seldarel.model.HnCollectInfoListModel;

public class HnCollectInfoBiz {
    /**
     * These tags let a single callback tell a category reply from a list reply, since both arrive
     * through the same requestSuccess and requestFail.
     */
    public static final String COLLECT_INFO_CATEGORY= "collect_info_category";
    public static final String COLLECT_INFO_LIST= "collect_info_list";
    private BaseActivity activity;
    /**
     * Like in the call helper, this is read again inside each callback, so changing or clearing it
     * before a reply arrives redirects or drops that reply.
     */
    private BaseViewCallback listener;

    public HnCollectInfoBiz(BaseActivity activity){
        this.activity = activity;
    }
    //加载类别
    public void loadCategories(){
        if (listener!=null){
            listener.requesting();
        }
        // No parameters are sent; the multipart flag is set even though the body has no fields.
        OkGo.<HnCollectInfoCategoryModel>post(NetConstant.setHttpUrl("/app/basic/collectInfoCategory"))
                .isMultipart(true)
                .execute(new JsonCallback<HnCollectInfoCategoryModel>() {
                    @Override
                    public void onRequestSuccess(HnCollectInfoCategoryModel baseListResponse, String errMsg) {
                        if (listener!=null){
                            listener.requestSuccess(COLLECT_INFO_CATEGORY,"",baseListResponse);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String errMsg) {
                        if (listener!=null){
                            listener.requestFail(COLLECT_INFO_CATEGORY,code,errMsg);
                        }
                    }
                });
    }
    //加载内容列表
    public void loadList(String category,String timeRange){
        if (listener!=null){
            listener.requesting();
        }
        HnHashMap map=new HnHashMap();
        // The category is put without a check, so a null or empty value is handed to the map as
        // is.
        map.put("category_id",category);
        // time_range is optional: null or empty leaves the key out. For example, loadList("3", "")
        // sends only category_id, while loadList("3", "week") sends both.
        if (!TextUtils.isEmpty(timeRange)){
            map.put("time_range",timeRange);
        }
        OkGo.<HnCollectInfoListModel>post(NetConstant.setHttpUrl("/app/basic/collectInfoListing"))
                .params(map)
                .isMultipart(true)
                .execute(new JsonCallback<HnCollectInfoListModel>() {
                    @Override
                    public void onRequestSuccess(HnCollectInfoListModel listModel, String errMsg) {
                        if (listener!=null){
                            listener.requestSuccess(COLLECT_INFO_LIST,"",listModel);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String errMsg) {
                        if (listener!=null){
                            listener.requestFail(COLLECT_INFO_LIST,code,errMsg);
                        }
                    }
                });
    }

    /**
     * This replaces the single listener shared by both loads.
     */
    public void setListener(BaseViewCallback listener) {
        this.listener = listener;
    }
}
