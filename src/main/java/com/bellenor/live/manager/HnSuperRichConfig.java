/*
 * Caches one server-supplied configuration object and hands out its fields through null-guarded
 * getters. requestConfig posts to the monthly super-user config endpoint and, on success with a
 * non-null body, replaces the cached DBean. Until that first success, each getter returns its
 * default: null, an empty string or false. A failed request leaves any earlier config in place.
 * The singleton from getInstance shares this one cache among all callers.
 */
package com.bellenor.live.manager;

import android.text.TextUtils;

import com.hn.library.config.NetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.bean.HnUserBubbleGifListBean;
import com.seldarel.model.HnSuperRichConfigModel;

public class HnSuperRichConfig {
    /**
     * Null until the first successful requestConfig response, which is why every getter checks it
     * first.
     */
    private HnSuperRichConfigModel.DBean richConfig;

    private static HnSuperRichConfig instance;

    /**
     * Lazy creation with a second null check inside the lock, so two threads that both saw null do
     * not each construct an instance.
     */
    public static HnSuperRichConfig getInstance() {
        if (instance == null) {
            synchronized (HnSuperRichConfig.class) {
                if (instance == null) {
                    instance = new HnSuperRichConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Copies the six corner images of the gif list into a fresh bean rather than returning the
     * cached object. Any exception while reading gives null, the same as missing data.
     */
    public HnUserBubbleGifListBean getBubbleGifList() {
        try {
            if (richConfig != null && richConfig.getBubble_info() != null && richConfig.getBubble_info().getUser_bubble_gif_list() != null) {
                HnUserBubbleGifListBean bean = new HnUserBubbleGifListBean();
                bean.setLeft_bottom(richConfig.getBubble_info().getUser_bubble_gif_list().getLeft_bottom());
                bean.setLeft_top(richConfig.getBubble_info().getUser_bubble_gif_list().getLeft_top());
                bean.setRight_bottom(richConfig.getBubble_info().getUser_bubble_gif_list().getRight_bottom());
                bean.setRight_top(richConfig.getBubble_info().getUser_bubble_gif_list().getRight_top());
                bean.setLeft_bottom_2(richConfig.getBubble_info().getUser_bubble_gif_list().getLeft_bottom_2());
                bean.setRight_bottom_2(richConfig.getBubble_info().getUser_bubble_gif_list().getRight_bottom_2());
                return bean;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    public String getBubble9Patch() {
        if (richConfig != null && richConfig.getBubble_info() != null) {
            return richConfig.getBubble_info().getUser_bubble_9patch();
        }
        return null;
    }

    /**
     * Defaults differ between getters: missing config yields an empty string here and in getH5Url
     * and getOrnamentSourcePrefix, but null from the svga, bubble and opinion getters.
     */
    public String getAnchorCenterUrl() {
        if (richConfig == null) {
            return "";
        }
        return richConfig.getAnchor_center_url();
    }

    public String getH5Url() {
        if (richConfig == null) {
            return "";
        }
        return richConfig.getH5_url();
    }

    public String getOnlineSvga() {
        if (richConfig == null) {
            return null;
        }
        return richConfig.getOnline_svga();
    }

    public String getOpinionCollectionUrl() {
        if (richConfig != null && richConfig.getOpinion_collection_url() != null) {
            return richConfig.getOpinion_collection_url();
        }
        return null;
    }

    public String getOrnamentSourcePrefix() {
        if (richConfig == null) {
            return "";
        }
        return richConfig.getOrnament_source_prefix();
    }

    public String getProfileSvga() {
        if (richConfig != null && richConfig.getProfile_svga() != null) {
            return richConfig.getProfile_svga();
        }
        return null;
    }

    /**
     * 月度超级用户配置接口
     */
    public void requestConfig() {
        // Sent as multipart; the response is parsed into HnSuperRichConfigModel and only its d
        // part is kept.
        OkGo.<HnSuperRichConfigModel>post(NetConstant.setHttpUrl("/app/basic/monthSuperUserConfig"))
                .isMultipart(true)
                .execute(new JsonCallback<HnSuperRichConfigModel>() {
                    @Override
                    public void onRequestSuccess(HnSuperRichConfigModel data, String msg) {
                        // A null body is ignored rather than clearing the cache, so the last good
                        // config stays.
                        if (data != null) {
                            richConfig = data.getD();
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {

                    }
                });
    }

    /**
     * 上月是否为超级用户
     */
    public boolean isLastMonthSuperUser() {
        if (richConfig == null) {
            return false;
        }
        // Matches case-insensitively, so "y" or "Y" gives true, while null, "" or "N" gives false.
        return !TextUtils.isEmpty(richConfig.getIs_last_month_super_user()) && "Y".equalsIgnoreCase(richConfig.getIs_last_month_super_user());
    }
}
