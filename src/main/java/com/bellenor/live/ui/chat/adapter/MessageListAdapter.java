package com.bellenor.live.ui.chat.adapter;

import android.graphics.Point;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.emoji.EmojiUtils;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.TimeUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.floatmenu.FloatMenu;
import com.seldarel.model.HnMessageListDataModel.DBean.UserDialogBean;
import com.bellenor.live.R;

import java.util.List;

/**
 * 描述：消息列表
 */

public class MessageListAdapter extends BaseMultiItemQuickAdapter<UserDialogBean, BaseViewHolder> {
    private boolean skipFloatMenu = false;
    private int clickX;
    private int clickY;

    public MessageListAdapter(@Nullable List<UserDialogBean> data, boolean skipFloatMenu) {
        super(data);
        this.skipFloatMenu = skipFloatMenu;
        addItemType(0, R.layout.adapter_message);
        addItemType(1, R.layout.adapter_message_stranger);
        addChildClickViewIds(R.id.mIvHead, R.id.mLlClick);

    }

    public MessageListAdapter(@Nullable List<UserDialogBean> data) {
        super(data);
        skipFloatMenu = false;
        addItemType(0, R.layout.adapter_message);
        addItemType(1, R.layout.adapter_message_stranger);
        addChildClickViewIds(R.id.mIvHead, R.id.mLlClick);
    }

    @Override
    public int getDefItemCount() {
        return super.getDefItemCount();
    }

    @Override
    public void convert(BaseViewHolder helper, UserDialogBean item) {
        int type = helper.getItemViewType();
        switch (type) {
            case 0:
                FrescoImageUtilsKt.loadUrlMidWithPlaceholder(helper.getView(R.id.mIvHead), item.getUser_avatar());
                helper.setText(R.id.mTvName, item.getUser_nickname());
                if (item.getUserShowNew()) {
                    LevelIconUtils.setNewUserLeftDrawable(helper.getView(R.id.mTvName), item.getUser_agent_category());
                } else {
                    ((HnSkinTextView) helper.getView(R.id.mTvName)).setLeftDrawable(0);
                }
                HnSkinTextView mTvName = helper.getView(R.id.mTvName);

                if (("Y").equals(item.getIs_last_month_super_user())) {//上月超级富豪
                    mTvName.setTextColor(ContextCompat.getColor(getContext(), R.color.super_rich_not_in_room));
                } else {
                    mTvName.setTextColor(ContextCompat.getColor(getContext(), R.color.white));//白色
                }

                mTvName.setOfficialFlag(item.getUser_group_flg());

                TextView mTvMsg = helper.getView(R.id.mTvMsg);
                if (item.isLast_forbid()) {//被禁言
                    mTvMsg.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_message_is_forbidden, 0, 0, 0);
                    mTvMsg.setTextColor(ContextCompat.getColor(getContext(), R.color.color_msg_forbidden));
                    mTvMsg.setText("" + item.getContent());
                } else {
                    try {
                        mTvMsg.setTextColor(ContextCompat.getColor(getContext(), R.color.text_main_color));
                        mTvMsg.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        EmojiUtils.setEmojiText(mTvMsg, item.getContent(), getContext(), false);
                    } catch (Exception e) {
                        mTvMsg.setTextColor(ContextCompat.getColor(getContext(), R.color.text_main_color));
                        mTvMsg.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        helper.setText(R.id.mTvMsg, item.getContent());
                    }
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
                        helper.setText(R.id.mTvNum, ViewUtils.getStringById(R.string.message_unread_overflow_dots));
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
                            menu.items(ViewUtils.getStringById(R.string.message_stranger_mark_read), ViewUtils.getStringById(R.string.message_stranger_delete));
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
                break;
            case 1:
                FrescoImageUtilsKt.loadResourceSized(helper.getView(R.id.mIvHead), R.drawable.icon_msg_stranger);
                helper.setText(R.id.mTvName, ViewUtils.getStringById(R.string.stranger_message));
                if (!TextUtils.isEmpty(item.getContent())) {//显示时间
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
                } else {
                    helper.setVisible(R.id.mTvTime, true);
                    helper.setText(R.id.mTvTime, ViewUtils.getStringById(R.string.message_time_placeholder));
                }

                if (item.getUnread() < 1) {
                    helper.setVisible(R.id.mTvNum, false);
                } else {
                    if (item.getUnread() > 99) {
                        helper.setVisible(R.id.mTvNum, true);
                        helper.setText(R.id.mTvNum, ViewUtils.getStringById(R.string.message_unread_overflow_99_plus));
                    } else {
                        helper.setText(R.id.mTvNum, item.getUnread() + "");
                        helper.setVisible(R.id.mTvNum, true);
                    }
                }
                if (TextUtils.isEmpty(item.getContent())) {
                    helper.setText(R.id.mTvMsg, ViewUtils.getStringById(R.string.no_message_hint));
                } else {
                    TextView mTvContentMsg = helper.getView(R.id.mTvMsg);
                    try {
                        EmojiUtils.setEmojiText(mTvContentMsg, item.getContent(), getContext(), false);
                    } catch (Exception e) {
                        helper.setText(R.id.mTvMsg, item.getContent());
                    }
                }
                break;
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
