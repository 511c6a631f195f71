package com.bellenor.live.ui.chat.adapter;

import android.graphics.Point;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.emoji.EmojiUtils;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.TimeUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.floatmenu.FloatMenu;
import com.seldarel.model.HnMessageListDataModel;
import com.bellenor.live.R;

import java.util.List;

/**
 * 会话列表适配器
 */
public class MessageDialogAdapter extends BaseQuickAdapter<HnMessageListDataModel.DBean.UserDialogBean, BaseViewHolder> {
    private boolean menuDisabled = false;
    private int touchX, touchY;
    private OnFloatMenuItemClickListener floatMenuListener;

    public MessageDialogAdapter(@Nullable List<HnMessageListDataModel.DBean.UserDialogBean> data) {
        super(R.layout.adapter_message, data);
        // The menu is enabled by default, so long-pressing opens the mark-read and delete menu.
        menuDisabled = false;
        addChildClickViewIds(R.id.mIvHead, R.id.mLlClick);
    }

    public MessageDialogAdapter(@Nullable List<HnMessageListDataModel.DBean.UserDialogBean> data, boolean menuDisabled) {
        super(R.layout.adapter_message, data);
        this.menuDisabled = menuDisabled;
        addChildClickViewIds(R.id.mIvHead, R.id.mLlClick);
    }

    @Override
    public void convert(BaseViewHolder helper, HnMessageListDataModel.DBean.UserDialogBean item) {
        //头像
        FrescoImageUtilsKt.loadUrlMidWithPlaceholder((FrescoImageView) helper.getView(R.id.mIvHead), item.getUser_avatar());
        //昵称
        helper.setText(R.id.mTvName, item.getUser_nickname());
        if (item.getUserShowNew()) {
            LevelIconUtils.setNewUserLeftDrawable(helper.getView(R.id.mTvName), item.getUser_agent_category());
        } else {
            ((HnSkinTextView) helper.getView(R.id.mTvName)).setLeftDrawable(0);
        }
        //消息
        try {
            //emoji处理
            EmojiUtils.showEmojiText((TextView) helper.getView(R.id.mTvMsg),
                    item.getContent(), getContext(), false);
        } catch (Exception e) {
            helper.setText(R.id.mTvMsg, item.getContent());
        }
        //时间
        if ("-1".equals(item.getUpdate_time())) {
            helper.setVisible(R.id.mTvTime, false);
        } else if (!TextUtils.isEmpty(item.getUpdate_time())) {
            helper.setVisible(R.id.mTvTime, true);
            helper.setText(R.id.mTvTime, TimeUtils.formatRelativeTime(item.getUpdate_time(), true));
        } else {
            helper.setVisible(R.id.mTvTime, true);
            helper.setText(R.id.mTvTime, TimeUtils.formatRelativeTime(System.currentTimeMillis() / 1000 + "", true));
        }
        //数字
        if (item.getUnread() < 1) {
            helper.setVisible(R.id.mTvNum, false);
        } else if (item.getUnread() > 99) {
            helper.setVisible(R.id.mTvNum, true);
            helper.setText(R.id.mTvNum, ViewUtils.getStringById(R.string.message_unread_overflow_dots));
        } else {
            helper.setText(R.id.mTvNum, item.getUnread() + "");
            helper.setVisible(R.id.mTvNum, true);
        }
        if (!menuDisabled) {
            //长按删除
            helper.getView(R.id.mLlClick).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    touchX = (int) event.getRawX();
                    touchY = (int) event.getRawY();
                    return false;
                }
            });
            helper.getView(R.id.mLlClick).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // This checks the flag again at press time, so the menu stays off even if it
                    // was disabled after the row was bound.
                    if (menuDisabled) {
                        return false;
                    }
                    FloatMenu floatMenu = new FloatMenu(getContext(), helper.getView(R.id.mLlClick));
                    floatMenu.items(ViewUtils.getStringById(R.string.message_stranger_mark_read),
                            ViewUtils.getStringById(R.string.message_stranger_delete));
                    floatMenu.show(new Point(touchX, touchY));
                    floatMenu.setOnItemClickListener(new FloatMenu.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int pos) {
                            if (floatMenuListener != null)
                                floatMenuListener.onFloatMenuItemClick(view, pos, getData().indexOf(item));
                        }
                    });
                    return true;
                }
            });
        }

    }

    public void setOnFloatMenuItemClickListener(OnFloatMenuItemClickListener floatMenuListener) {
        this.floatMenuListener = floatMenuListener;
    }

    public interface OnFloatMenuItemClickListener {
        void onFloatMenuItemClick(View view, int pos, int dataPos);
    }
}
