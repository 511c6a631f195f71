/*
 * Handles the four count limits and the mixing rule by filling the selector's own message string
 * with the configured number and showing it as a toast. Returning true marks the tip as handled;
 * false leaves every other limit type to the selector's default handling.
 */
package com.control.engine;

import android.content.Context;

import com.luck.picture.lib.R;
import com.luck.picture.lib.config.SelectLimitType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;
import com.luck.picture.lib.utils.ToastUtils;

/**
 * Shows the selector's count limits as a toast instead of its dialog; other limits keep the
 * selector's own tip.
 */
public class SelectLimitTipsListener implements OnSelectLimitTipsListener {

    @Override
    public boolean onSelectLimitTips(Context context, LocalMedia media, SelectorConfig config, int limitType) {
        String tip;
        if (limitType == SelectLimitType.SELECT_MAX_SELECT_LIMIT) {
            // Each configured number is passed to the format string as text through
            // String.valueOf.
            tip = context.getString(R.string.ps_message_max_num, String.valueOf(config.maxSelectNum));
        } else if (limitType == SelectLimitType.SELECT_MAX_VIDEO_SELECT_LIMIT) {
            tip = context.getString(R.string.ps_message_video_max_num, String.valueOf(config.maxVideoSelectNum));
        } else if (limitType == SelectLimitType.SELECT_MIN_SELECT_LIMIT) {
            tip = context.getString(R.string.ps_min_img_num, String.valueOf(config.minSelectNum));
        } else if (limitType == SelectLimitType.SELECT_MIN_VIDEO_SELECT_LIMIT) {
            tip = context.getString(R.string.ps_min_video_num, String.valueOf(config.minVideoSelectNum));
        } else if (limitType == SelectLimitType.SELECT_NOT_WITH_SELECT_LIMIT) {
            // The mixing-rule message takes no number.
            tip = context.getString(R.string.ps_rule);
        } else {
            return false;
        }
        ToastUtils.showToast(context, tip);
        return true;
    }
}
