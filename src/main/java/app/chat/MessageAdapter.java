/*
 * Binds a list of IMessage objects to a RecyclerView, picking a different BaseMessageHolder
 * subclass for each message type number. getItemViewType returns the message's own getMsgType
 * value, and onCreateViewHolder maps that number to a holder factory, handing it the listeners
 * stored through the setters. onBindViewHolder then gives the holder its message and a boolean
 * computed from the time gap to the previous message. The listener setters must run before holders
 * are created, because each holder receives the listener references at creation time.
 */
package app.chat;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.utils.TimeUtils;
import com.calnotix.chatui.adapter.holder.BaseMessageHolder;
import com.calnotix.chatui.adapter.holder.ChatItemClickListener;
import com.calnotix.chatui.adapter.holder.MessageActionListener;
import com.calnotix.chatui.adapter.holder.OnAvatarClickListener;
import com.calnotix.chatui.adapter.holder.OnItemClickListener;
import com.calnotix.chatui.adapter.holder.OnMessageLongClickListener;
import com.calnotix.chatui.adapter.holder.OnRedpackClickListener;
import com.calnotix.chatui.adapter.holder.OnRelationClickListener;
import com.calnotix.chatui.adapter.holder.TextMessageHolder;
import com.calnotix.chatui.adapter.holder.PictureMessageHolder;
import com.calnotix.chatui.adapter.holder.VoiceMessageHolder;
import com.calnotix.chatui.adapter.holder.SendTextHolder2;
import com.calnotix.chatui.adapter.holder.SendPictureHolder;
import com.calnotix.chatui.adapter.holder.VoiceSendHolder;
import com.calnotix.chatui.adapter.holder.RevokeMsgHolder;
import com.calnotix.chatui.adapter.holder.GiftReceiveHolder;
import com.calnotix.chatui.adapter.holder.SendGiftHolder;
import com.calnotix.chatui.adapter.holder.VideoMessageHolder;
import com.calnotix.chatui.adapter.holder.SendVideoHolder;
import com.calnotix.chatui.adapter.holder.InviteRoomHolder;
import com.calnotix.chatui.adapter.holder.SendInviteRoomHolder;
import com.calnotix.chatui.adapter.holder.PublicChatTextHolder;
import com.calnotix.chatui.adapter.holder.PublicChatTextHolder2;
import com.calnotix.chatui.adapter.holder.SendTextHolder;
import com.calnotix.chatui.adapter.holder.SkillOrderStateHolder;
import com.calnotix.chatui.adapter.holder.PublicChatRedpacketHolder;
import com.calnotix.chatui.adapter.holder.SendExpressionHolder;
import com.calnotix.chatui.adapter.holder.ExpressionReceiveHolder;
import com.calnotix.chatui.adapter.holder.SendCallVoiceHolder;
import com.calnotix.chatui.adapter.holder.ReceiveCallVoiceHolder;
import com.calnotix.chatui.adapter.holder.SystemTipHolder;
import com.calnotix.chatui.adapter.holder.RelationShipHolder;
import com.calnotix.chatui.adapter.holder.RelationShipHolder2;
import com.calnotix.chatui.adapter.holder.SendRelationSplitHolder;
import com.calnotix.chatui.adapter.holder.RelationSplitHolder;
import com.calnotix.chatui.adapter.holder.SendNoticeHolder;
import com.calnotix.chatui.adapter.holder.HeartbeatCallVoiceHolder;
import com.calnotix.chatui.adapter.holder.SendRedpackHolder;
import com.calnotix.chatui.adapter.holder.ReceiveRedpackHolder;
import com.calnotix.chatui.enity.IMessage;

import java.util.List;

/**
 * 类说明：消息Adapter
 * 1.通过类型,创建不同类型的BaseMessageHolder
 * 2.BaseMessageHolder的创建由各自的类自己完成
 */

public class MessageAdapter extends RecyclerView.Adapter<BaseMessageHolder> {

    /**
     * The caller's list itself, not a copy; item count and binding always read its current
     * contents.
     */
    private List<IMessage> messages;
    /**
     * Every holder factory receives this listener; it is the only listener given to type 24.
     */
    private ChatItemClickListener avatarClickListener;
    /**
     * Passed, together with msgLongClickListener, to every factory except the one for type 24.
     */
    private OnItemClickListener msgClickListener;
    private OnMessageLongClickListener msgLongClickListener;
    /**
     * Only factories that take a fifth listener of this kind receive it: types 3, 4, 5, 8, 10, 12,
     * 15, 19, 20, 22, 29 and 31.
     */
    private OnAvatarClickListener msgFailedClickListener;
    /**
     * Only the type 16 holder receives this listener.
     */
    private OnRedpackClickListener orderClickListener;
    /**
     * Given to the holders for types 25, 26 and 27.
     */
    private OnRelationClickListener relationShipListener;
    /**
     * Given only to the type 28 holder.
     */
    private MessageActionListener relationShipSplitListener;

    public MessageAdapter(List<IMessage> messages) {
        super();
        this.messages = messages;
    }

    /**
     * Setting a listener changes only this field; holders already created keep the reference they
     * received, so later calls affect only holders created afterwards.
     */
    public void setOnAvatarClickListener(ChatItemClickListener avatarClickListener) {
        this.avatarClickListener = avatarClickListener;
    }

    public void setOnMsgClickListener(OnItemClickListener msgClickListener) {
        this.msgClickListener = msgClickListener;
    }

    public void setOnMsgFailedClickListener(OnAvatarClickListener msgFailedClickListener) {
        this.msgFailedClickListener = msgFailedClickListener;
    }

    public void setOnMsgLongClickListener(OnMessageLongClickListener msgLongClickListener) {
        this.msgLongClickListener = msgLongClickListener;
    }

    /**
     * Stored for the type 16 holder only.
     */
    public void setOnOrderClickListener(OnRedpackClickListener l) {
        this.orderClickListener = l;
    }


    public void setOnRelationShipListener(OnRelationClickListener listener) {
        this.relationShipListener = listener;
    }

    /**
     * Stored for the type 28 holder only; type 27 uses relationShipListener instead.
     */
    public void setOnRelationShipSplitListener(MessageActionListener listener) {
        this.relationShipSplitListener = listener;
    }

    @Override
    public void onBindViewHolder(BaseMessageHolder baseMessageHolder, int i) {
        // The second argument to bind is true for the first item, for any item in a list of one,
        // and whenever the previous entry is null. It is false only when
        // TimeUtils.isWithinTolerance(current time, previous time) returns true.
        if (messages.size() > 1) {
            // Position 0 has no predecessor to compare with, so it always gets true.
            if (i == 0) {
                baseMessageHolder.bind(messages.get(i), true);
            } else {
                // Compares against the entry just above this position, so the result depends on
                // list order.
                IMessage iMessage = messages.get(i - 1);
                if (iMessage != null) {
                    long time = iMessage.getTime();
                    long curtime = messages.get(i).getTime();
                    // For example, if isWithinTolerance returns true for the times of messages at
                    // positions 4 and 5, position 5 is bound with false.
                    if (TimeUtils.isWithinTolerance(curtime, time)) {
                        baseMessageHolder.bind(messages.get(i), false);

                    } else {
                        baseMessageHolder.bind(messages.get(i), true);

                    }
                } else {
                    // A null predecessor cannot supply a time, so the message is treated as if the
                    // gap were exceeded.
                    baseMessageHolder.bind(messages.get(i), true);

                }
            }
        } else {
            // With zero or one message this branch runs; for one message, i is 0 and the flag is
            // true.
            baseMessageHolder.bind(messages.get(i), true);
        }
    }

    @Override
    public BaseMessageHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is the getMsgType value returned by getItemViewType, so each case corresponds
        // to a message type number.
        switch (viewType) {
            // Types 0, 1, 2, 6, 7, 9, 11, 13, 14, 17, 18, 21, 23, 30 and 32 get only avatar, click
            // and long-click listeners.
            case ViewType.VIEW_TYPE_0:
                return TextMessageHolder.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener);
            case ViewType.VIEW_TYPE_1:
                return PictureMessageHolder.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener);
            case ViewType.VIEW_TYPE_2:
                return VoiceMessageHolder.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener);

            // Types 3 and 19 share one holder class; like the other five-argument factories, it
            // also receives msgFailedClickListener.
            case ViewType.VIEW_TYPE_3:
            case ViewType.VIEW_TYPE_19:
                return SendTextHolder2.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener, msgFailedClickListener);
            case ViewType.VIEW_TYPE_4:
                return SendPictureHolder.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener, msgFailedClickListener);
            case ViewType.VIEW_TYPE_5:
                // This factory is called createHolder rather than create, as are the ones for
                // types 7, 16 and 21.
                return VoiceSendHolder.createHolder(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener, msgFailedClickListener);
            case ViewType.VIEW_TYPE_6:
                return RevokeMsgHolder.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener);

            case ViewType.VIEW_TYPE_7:
                return GiftReceiveHolder.createHolder(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener);
            case ViewType.VIEW_TYPE_8:
                return SendGiftHolder.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener, msgFailedClickListener);
            case ViewType.VIEW_TYPE_9:
                return VideoMessageHolder.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener);
            case ViewType.VIEW_TYPE_10:
                return SendVideoHolder.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener, msgFailedClickListener);
            case ViewType.VIEW_TYPE_11:
                return InviteRoomHolder.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener);
            case ViewType.VIEW_TYPE_12:
                return SendInviteRoomHolder.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener, msgFailedClickListener);
            case ViewType.VIEW_TYPE_13:
                return PublicChatTextHolder.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener);
            case ViewType.VIEW_TYPE_14:
                return PublicChatTextHolder2.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener);
            case ViewType.VIEW_TYPE_15:
                return SendTextHolder.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener, msgFailedClickListener);
            case ViewType.VIEW_TYPE_16:
                // The only case given orderClickListener.
                return SkillOrderStateHolder.createHolder(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener, orderClickListener);
            case ViewType.VIEW_TYPE_17:
                return PublicChatRedpacketHolder.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener);
            case ViewType.VIEW_TYPE_18:
                // Type 18 reuses the same holder class as type 0.
                return TextMessageHolder.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener);

            case ViewType.VIEW_TYPE_20:
                return SendExpressionHolder.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener, msgFailedClickListener);
            case ViewType.VIEW_TYPE_21:
                return ExpressionReceiveHolder.createHolder(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener);
            case ViewType.VIEW_TYPE_22:
                return SendCallVoiceHolder.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener, msgFailedClickListener);
            case ViewType.VIEW_TYPE_23:
                return ReceiveCallVoiceHolder.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener);
            case ViewType.VIEW_TYPE_24:
                // The system tip holder is built with the avatar listener alone.
                return SystemTipHolder.create(viewGroup, avatarClickListener);
            case ViewType.VIEW_TYPE_25:
                // Types 25 through 27 share relationShipListener, even though 27 uses a different
                // holder class.
                return RelationShipHolder.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener, relationShipListener);
            case ViewType.VIEW_TYPE_26:
                return RelationShipHolder2.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener, relationShipListener);
            case ViewType.VIEW_TYPE_27:
                return SendRelationSplitHolder.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener, relationShipListener);
            case ViewType.VIEW_TYPE_28:
                // Type 28 is the only case given relationShipSplitListener.
                return RelationSplitHolder.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener, relationShipSplitListener);
            case ViewType.VIEW_TYPE_29:
                return SendNoticeHolder.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener, msgFailedClickListener);
            case ViewType.VIEW_TYPE_30:
                return HeartbeatCallVoiceHolder.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener);
            case ViewType.VIEW_TYPE_31:
                return SendRedpackHolder.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener, msgFailedClickListener);
            case ViewType.VIEW_TYPE_32:
                return ReceiveRedpackHolder.create(viewGroup, avatarClickListener, msgClickListener, msgLongClickListener);

        }
        // Every message's getMsgType must be one of the listed constants, because any other value
        // reaches this null, which RecyclerView does not accept as a holder.
        return null;
    }


    /**
     * 消息类型，对应 IMessage.getMsgType()
     */
    public interface ViewType {
        /**
         * Each constant equals the number in its name. Declaration order has no effect, and adding
         * a type needs both a constant and a case in onCreateViewHolder.
         */
        int VIEW_TYPE_26 = 26;
        int VIEW_TYPE_27 = 27;
        int VIEW_TYPE_28 = 28;
        int VIEW_TYPE_29 = 29;
        int VIEW_TYPE_30 = 30;
        int VIEW_TYPE_31 = 31;
        int VIEW_TYPE_32 = 32;

        int VIEW_TYPE_0 = 0;
        int VIEW_TYPE_1 = 1;
        int VIEW_TYPE_2 = 2;
        int VIEW_TYPE_3 = 3;
        int VIEW_TYPE_4 = 4;
        int VIEW_TYPE_5 = 5;
        int VIEW_TYPE_6 = 6;
        int VIEW_TYPE_7 = 7;
        int VIEW_TYPE_8 = 8;
        int VIEW_TYPE_9 = 9;
        int VIEW_TYPE_10 = 10;
        int VIEW_TYPE_11 = 11;
        int VIEW_TYPE_12 = 12;
        int VIEW_TYPE_13 = 13;
        int VIEW_TYPE_14 = 14;
        int VIEW_TYPE_15 = 15;
        int VIEW_TYPE_16 = 16;
        int VIEW_TYPE_17 = 17;
        int VIEW_TYPE_18 = 18;
        int VIEW_TYPE_19 = 19;
        int VIEW_TYPE_20 = 20;
        int VIEW_TYPE_21 = 21;
        int VIEW_TYPE_22 = 22;
        int VIEW_TYPE_23 = 23;
        int VIEW_TYPE_24 = 24;
        int VIEW_TYPE_25 = 25;
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so changes made by the caller show up once the adapter
        // is told about them.
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // No translation step: the holder class follows directly from the message's own type
        // number.
        return messages.get(position).getMsgType();
    }


}
