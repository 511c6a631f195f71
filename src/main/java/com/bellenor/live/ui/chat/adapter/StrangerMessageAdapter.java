package com.bellenor.live.ui.chat.adapter;

import android.graphics.Point;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.emoji.EmojiUtils;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.TimeUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.floatmenu.FloatMenu;
import com.seldarel.model.HnMessageListDataModel.DBean.UserDialogBean;
import com.bellenor.live.R;

import java.util.List;

/**
 * class:陌生人消息
 */

public class StrangerMessageAdapter extends BaseQuickAdapter<UserDialogBean, BaseViewHolder> implements LoadMoreModule {
    private boolean skipFloatMenu = false;
    private int clickX;
    private int clickY;


    public StrangerMessageAdapter(@Nullable List<UserDialogBean> data, boolean skipFloatMenu) {
        super(R.layout.adapter_message_stranger_item, data);
        this.skipFloatMenu = skipFloatMenu;
        addChildClickViewIds(R.id.mIvHead, R.id.mLlClick);

    }

    public StrangerMessageAdapter(@Nullable List<UserDialogBean> data) {
        super(R.layout.adapter_message_stranger_item, data);
        skipFloatMenu = false;
        addChildClickViewIds(R.id.mIvHead, R.id.mLlClick);

    }

    @Override
    public void convert(BaseViewHolder helper, UserDialogBean item) {

        FrescoImageUtilsKt.loadUrlMidWithPlaceholder(helper.getView(R.id.mIvHead), item.getUser_avatar());
        helper.setText(R.id.mTvName, item.getUser_nickname());
        if (item.getUserShowNew()) {
            LevelIconUtils.setNewUserLeftDrawable(helper.getView(R.id.mTvName), item.getUser_agent_category());
        } else {
            ((HnSkinTextView) helper.getView(R.id.mTvName)).setLeftDrawable(0);
        }
        try {
            EmojiUtils.setEmojiText(helper.getView(R.id.mTvMsg), item.getContent(), getContext(), false);
        } catch (Exception e) {
            helper.setText(R.id.mTvMsg, item.getContent());
        }

        if ("-1".equals(item.getUpdate_time())) {
            helper.setVisible(R.id.mTvTime, false);
        } else {
            if (!TextUtils.isEmpty(item.getUpdate_time())) {
                helper.setVisible(R.id.mTvTime, true);
                helper.setText(R.id.mTvTime, TimeUtils.formatRelativeTime(item.getUpdate_time(),true));
            } else {
                helper.setVisible(R.id.mTvTime, true);
                helper.setText(R.id.mTvTime, TimeUtils.formatRelativeTime((System.currentTimeMillis() / 1000) + "",true));
            }
        }

        if (item.getUnread() < 1) {
            helper.setVisible(R.id.mTvNum, false);
        } else {
            if (item.getUnread() > 99) {
                helper.setVisible(R.id.mTvNum, true);
                helper.setText(R.id.mTvNum, "•••");
            } else {
                helper.setText(R.id.mTvNum, item.getUnread() + "");
                helper.setVisible(R.id.mTvNum, true);
            }
        }
        if (!skipFloatMenu) {
            helper.getView(R.id.mLlClick).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    clickX = (int) event.getRawX();
                    clickY = (int) event.getRawY();
                    return false;
                }
            });
            helper.getView(R.id.mLlClick).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (skipFloatMenu) {
                        return false;
                    }
                    final FloatMenu menu = new FloatMenu(getContext(), helper.getView(R.id.mLlClick));
                    menu.items(getContext().getString(R.string.message_stranger_mark_read), getContext().getString(R.string.message_stranger_delete));
                    menu.show(new Point(clickX,clickY));
                    menu.setOnItemClickListener(new FloatMenu.OnItemClickListener() {
                        @Override
                        public void onClick(View view, int pos) {
                            if (floatMenuListener != null) {
                                floatMenuListener.onItemClick(view, pos, getData().indexOf(item));
                            }
                        }
                    });
                    return true;
                }
            });
        }

    }

    private OnFloatMenuItemClickListener floatMenuListener;

    /**
     * 设置浮标选项点击监听
     */
    public void setOnFloatMenuItemClickListener(OnFloatMenuItemClickListener listener) {
        this.floatMenuListener = listener;
    }

    /**
     * 浮标点击回调
     */
    public interface OnFloatMenuItemClickListener {
        void onItemClick(View view, int pos, int index);
    }
}
