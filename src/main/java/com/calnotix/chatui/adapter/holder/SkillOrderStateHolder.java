/*
 * Shows one order-status card in the chat and turns taps on it into calls to an
 * OnRedpackClickListener supplied at creation. bind fills the date row, the order count, the skill
 * name, the accompany type with its unit, and the creation time. It then picks the texts and an
 * operation button by whether the logged-in user sent the message. Once an order is bound, a tap
 * on the card reports action 0 with the order id, and an active operation button reports action 1
 * with the order id. Order status arrives as a string code and action status as an int, and the
 * button's look and listener depend on both.
 */
package com.calnotix.chatui.adapter.holder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.coorchice.library.SuperTextView;
import com.hn.library.control.HnUserControl;
import com.hn.library.utils.DateFormatUtils;
import com.hn.library.utils.TimeUtils;
import com.calnotix.chatui.R;
import com.calnotix.chatui.enity.IMMessageImpl;
import com.calnotix.chatui.enity.IMessage;

public class SkillOrderStateHolder extends BaseMessageHolder {

    private TextView dateView;
    private TextView stateTitleView;
    private TextView stateHintView;
    private TextView timeView;
    private TextView skillNameView;
    private TextView accompanyTypeView;
    private TextView orderTimeView;
    private SuperTextView skillOperationView;
    private RelativeLayout clickLayout;

    /**
     * Receives both card taps and operation-button taps. It may be null, and then every tap is
     * ignored.
     */
    private OnRedpackClickListener actionListener;

    public static OnRedpackClickListener getActionListener(SkillOrderStateHolder skillOrderStateHolder) {
        return skillOrderStateHolder.actionListener;
    }

    private SkillOrderStateHolder(View itemView, ChatItemClickListener chatItemClickListener, OnItemClickListener itemClickListener, OnMessageLongClickListener onMessageLongClickListener, OnRedpackClickListener actionListener) {
        super(itemView, chatItemClickListener, itemClickListener, onMessageLongClickListener);
        this.actionListener = actionListener;
        initViews(itemView);
    }

    /**
     * Replaces the card's listener on every bind, so it captures the current order. The adapter
     * position is read at tap time, not at bind time, so it follows later moves of the row and is
     * RecyclerView.NO_POSITION if the holder no longer represents an item. sender_msg is passed
     * through unchanged as the last argument.
     */
    private void bindOrderClick(final IMMessageImpl.OrderBean orderBean, boolean sender_msg) {
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null){
                    actionListener.onRedpackClick(getAdapterPosition(), 0, orderBean.getOrder_id(), sender_msg);
                }
            }
        });
    }

    public static BaseMessageHolder createHolder(ViewGroup viewGroup, ChatItemClickListener chatItemClickListener, OnItemClickListener itemClickListener, OnMessageLongClickListener onMessageLongClickListener,OnRedpackClickListener actionListener) {
        return new SkillOrderStateHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_skill_order_state, viewGroup, false), chatItemClickListener, itemClickListener, onMessageLongClickListener,actionListener);
    }

    private void initViews(View view) {
        dateView = (TextView) view.findViewById(R.id.tv_date);
        stateTitleView = (TextView) view.findViewById(R.id.mTvStateTitle);
        stateHintView = (TextView) view.findViewById(R.id.mTvStateHint);
        timeView = (TextView) view.findViewById(R.id.mTvTime);
        skillNameView = (TextView) view.findViewById(R.id.mTvSkillName);
        accompanyTypeView = (TextView) view.findViewById(R.id.mTvAccompanyType);
        skillOperationView = (SuperTextView) view.findViewById(R.id.mTvSkillOperation);
        clickLayout = (RelativeLayout) view.findViewById(R.id.mLlOrderClick);
        orderTimeView = (TextView)view.findViewById(R.id.tvOrderTime);
    }

    @Override
    public void bind(IMessage message, boolean isShow) {

        // The date text is refreshed only when the date row is shown; when it is hidden, its old
        // text is left as it was.
        if (isShow) {
            dateView.setVisibility(View.VISIBLE);
            if (message.getTime() > 0) {
                dateView.setText(TimeUtils.formatTimestamp("" + message.getTime()));
            } else {
                dateView.setText(TimeUtils.formatTimestamp("" + System.currentTimeMillis() / 1000));
            }
        } else {
            dateView.setVisibility(View.GONE);
        }

        final IMMessageImpl.OrderBean orderBean = message.getImMessage().getOrder();
        // Without an order, only the date row is updated, and none of the order views or listeners
        // are touched.
        if (orderBean == null) return;

        // Prefixing an empty string turns the order count into text through string concatenation,
        // whatever its declared type.
        orderTimeView.setText(""+orderBean.getOrder_count());
        // The operation button starts hidden on every bind, and each case that needs it shows it
        // again. Click listeners set earlier are cleared too, so a recycled row keeps no old
        // handler while the button is visible.
        skillOperationView.setVisibility(View.GONE);
        skillOperationView.setOnClickListener(null);
        skillNameView.setText(orderBean.getSkill_name());
        // %1s and %2s are minimum widths, not argument indexes. The arguments are used in order,
        // separated by two spaces, and each is padded on the left only if it is shorter than 1 or
        // 2 characters. For example, a unit of "h" becomes " h".
        accompanyTypeView.setText(String.format("%1s  %2s", orderBean.getOrder_accompany_type(), orderBean.getOrder_skill_unit()));
        timeView.setText(DateFormatUtils.formatDate(orderBean.getOrder_create_time(), "yyyy-MM-dd HH:mm"));

        // Always passes true as the sender flag, on both the user side and the technician side.
        bindOrderClick(orderBean, true);

        // Messages whose sender is the logged-in user show the user title and user content. All
        // others show the technician title, the technician content and a different set of buttons.
        if (HnUserControl.getInstance().isCurrentUser(message.getFromUserId())) {
            //用户端
            stateTitleView.setText(message.getImMessage().getTitle());
            stateHintView.setText(message.getImMessage().getUser_content());
            // Only status "4" changes the button here. Every other status, listed or not, leaves
            // it hidden by the reset above.
            switch (orderBean.getOrder_status()) {
                case "0":
                    break;
                case "1":

                    break;
                case "2":
                    break;
                case "3":
                    switch (orderBean.getAction_status()) {
                        case 1:

                            break;

                        default:

                            break;
                    }
                    break;
                case "4":
                    // With action status 1 or 1008, the button shows the confirmed label in the
                    // fixed literal color and has no listener, because the listener was cleared at
                    // the start of bind. Any other action status shows an active confirm button.
                    // For example, action status 0 gives confirm and 1008 gives confirmed.
                    if (1 != message.getImMessage().getOrder().getAction_status()
                            && 1008 != message.getImMessage().getOrder().getAction_status()) {
                        skillOperationView.setText(R.string.chat_order_confirm);
                        skillOperationView.setVisibility(View.VISIBLE);
                        skillOperationView.setSolid(ContextCompat.getColor(skillOperationView.getContext(), R.color.comm_text_color_main));
                        skillOperationView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reports action 1 with false as the last argument, unlike the
                                // card tap, which sends action 0 and true.
                                if (actionListener != null)
                                    actionListener.onRedpackClick(getAdapterPosition(), 1, orderBean.getOrder_id(), false);
                            }
                        });
                    } else {
                        skillOperationView.setText(R.string.chat_order_confirmed);
                        skillOperationView.setVisibility(View.VISIBLE);
                        skillOperationView.setSolid(Color.parseColor("#ffCCCBD0"));
                    }
                    break;
                case "5":
                    switch (orderBean.getAction_status()) {
                        case 1:

                            break;

                        default:

                            break;
                    }
                    break;
                case "6":
                    break;
                case "7":
                    break;
                case "8":
                    break;
                case "12":
                    break;
                case "13":
                    break;
                case "14":
                    break;
                default:
                    break;
            }

        } else {
            //技术端
            stateTitleView.setText(message.getImMessage().getTechnician_title());
            stateHintView.setText(message.getImMessage().getTechnician_content());

            // On the technician side only statuses "1", "2", "3" and "12" show a button; the rest
            // leave it hidden.
            switch (orderBean.getOrder_status()) {
                case "1":
                    // Action status 3, 2 or 1008 goes to the else branch, which shows a receiving
                    // label in the fixed color with no listener. Action status 1 passes this test
                    // and shows the accepted label, also inactive. Any other value, for example 0,
                    // gives an active receiving button.
                    if (3 != message.getImMessage().getOrder().getAction_status()
                            && 2 != message.getImMessage().getOrder().getAction_status()
                            && 1008 != message.getImMessage().getOrder().getAction_status()) {

                        if(1 == message.getImMessage().getOrder().getAction_status()){
                            skillOperationView.setText(R.string.chat_order_accepted);
                            skillOperationView.setSolid(Color.parseColor("#ffCCCBD0"));
                            skillOperationView.setVisibility(View.VISIBLE);
                        }else{
                            skillOperationView.setText(R.string.order_receiving);
                            skillOperationView.setSolid(ContextCompat.getColor(skillOperationView.getContext(), R.color.comm_text_color_main));
                            skillOperationView.setVisibility(View.VISIBLE);
                            skillOperationView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (actionListener != null)
                                        actionListener.onRedpackClick(getAdapterPosition(), 1, orderBean.getOrder_id(),false);
                                }
                            });
                        }
                    }else{
                        skillOperationView.setText(R.string.order_receiving);
                        skillOperationView.setSolid(Color.parseColor("#ffCCCBD0"));
                        skillOperationView.setVisibility(View.VISIBLE);
                    }
                    break;
                case "2":
                    skillOperationView.setText(R.string.chat_order_start_session);
                    skillOperationView.setVisibility(View.VISIBLE);
                    // Action status 1, 1008 or 3 shows start-session as inactive in the fixed
                    // color. Any other value colors the button with the main text color and wires
                    // the tap.
                    if (1 == message.getImMessage().getOrder().getAction_status() || 1008 == message.getImMessage().getOrder().getAction_status() || 3 == message.getImMessage().getOrder().getAction_status()){
                        skillOperationView.setSolid(Color.parseColor("#ffCCCBD0"));
                    }else{
                        skillOperationView.setSolid(ContextCompat.getColor(skillOperationView.getContext(), R.color.comm_text_color_main));
                        skillOperationView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (actionListener != null)
                                    actionListener.onRedpackClick(getAdapterPosition(), 1, orderBean.getOrder_id(), false);
                            }
                        });
                    }
                    break;
                case "4":
                    break;
                case "5":
                    break;
                // Statuses "3" and "12" share the complete-session button. Only action status 1 or
                // 1008 leaves it inactive, so unlike status "2", an action status of 3 still gets
                // an active button.
                case "3":
                case "12":
                    skillOperationView.setText(R.string.chat_order_complete_session);
                    skillOperationView.setVisibility(View.VISIBLE);
                    if (1 == message.getImMessage().getOrder().getAction_status() || 1008 == message.getImMessage().getOrder().getAction_status()){
                        skillOperationView.setSolid(Color.parseColor("#ffCCCBD0"));
                    }else{
                        skillOperationView.setSolid(ContextCompat.getColor(skillOperationView.getContext(), R.color.comm_text_color_main));
                        skillOperationView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (actionListener != null)
                                    actionListener.onRedpackClick(getAdapterPosition(), 1, orderBean.getOrder_id(), false);
                            }
                        });
                    }
                    break;
                case "6":
                    break;
                case "7":
                    break;
                case "8":
                    break;
                case "13":
                    break;
                case "14":
                    break;
                default:
                    break;
            }
        }
    }
}
