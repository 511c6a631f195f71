/*
 * Binds a list of gift items into a RecyclerView grid and turns taps on them into EventBus posts.
 * onBindViewHolder draws each row from its item's string flags ("Y"/"N", category, level). It also
 * installs a click listener that runs, in order, a special-id shortcut, a 300 ms debounce,
 * fans-group level checks and a nobility check before posting an HnGiftEvent plus an
 * HnGiftWallEvent. Selection lives in each item's check flag: updateSelected and clearSelected
 * flip it for one gift id and rebind that row, which then plays the shared scale animation and the
 * selected background. welviLioClickable and fansLv, set at construction or through setFansLv,
 * decide which items are drawn locked and which taps are refused.
 */
package com.bellenor.live.ui.gift.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.ToastUtils;
import com.hn.library.utils.ViewUtils;
import com.seldarel.event.HnGiftEvent;
import com.seldarel.model.HnGiftListModel;
import com.bellenor.live.R;
import com.bellenor.live.ui.gift.HnGiftWallEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HnGiftAdapter extends RecyclerView.Adapter<HnGiftAdapter.ViewHolder> {
    private List<HnGiftListModel.DBean.GiftBean.ItemsBean> mData;//数据
    private Context mContext;//上下文
    /**
     * One ScaleAnimation loaded from R.anim.gift_anim and shared by every holder, so each selected
     * row reuses this instance instead of loading its own.
     */
    private ScaleAnimation animation;
    /**
     * Time of the last accepted tap, shared by all rows, so the 300 ms debounce also applies
     * between taps on different gifts.
     */
    private long mClickTime = 0;
    /**
     * When false, items carrying a fans-group level other than "0" are locked and refused
     * outright, before fansLv is looked at.
     */
    private boolean welviLioClickable;
    /**
     * The viewer's fans-group level as a decimal string, parsed with Integer.parseInt on each bind
     * and tap; an empty value turns the level comparison off.
     */
    private String fansLv;

    /**
     * The list is kept by reference, so changes the caller makes to it show up after a notify
     * call.
     */
    public HnGiftAdapter(Context context, List<HnGiftListModel.DBean.GiftBean.ItemsBean> mData, boolean welviLioClickable, String fansLv) {
        this.mContext = context;
        this.mData = mData;
        this.welviLioClickable = welviLioClickable;
        this.fansLv = fansLv;
        initAnimation(mContext);
    }

    /**
     * welviLioClickable defaults to false here, so every gift with a level other than "0" is
     * shown locked and refused on tap.
     */
    public HnGiftAdapter(Context context, List<HnGiftListModel.DBean.GiftBean.ItemsBean> mData) {
        this.mContext = context;
        this.mData = mData;
        initAnimation(mContext);
    }

    //初始化动画
    private void initAnimation(Context context) {
        // The cast requires gift_anim's root element to be a scale animation; any other type
        // raises ClassCastException here.
        animation = (ScaleAnimation) AnimationUtils.loadAnimation(context, R.anim.gift_anim);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvGiftCoin, mTvGiftName, mTvCanScrawl, mTvActivity;
        public FrescoImageView mIvGift;
        public ImageView mIvSuo;
        public TextView mTvWelviLio,  mTvWall, mTvWeekStar, mTvHeadTitle, mTvMagical;
        public ImageView mTvAllRoom;
        public SuperTextView mLabelView, mTvReturn;
        public RelativeLayout mLlClick;

        /**
         * Each child view is looked up once per holder, so later binds reuse the references.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            if (itemView != null) {
                mLlClick = (RelativeLayout) itemView.findViewById(R.id.mLlClick);
                mTvGiftCoin = (TextView) itemView.findViewById(R.id.mTvGiftCoin);
                mTvGiftName = (TextView) itemView.findViewById(R.id.mTvGiftName);
                mIvGift = (FrescoImageView) itemView.findViewById(R.id.mIvGift);
                mIvSuo = (ImageView) itemView.findViewById(R.id.mIvSuo);
                mLabelView = (SuperTextView) itemView.findViewById(R.id.mLabel);
                mTvCanScrawl = (TextView) itemView.findViewById(R.id.mTvCanScrawl);
                mTvActivity = (TextView) itemView.findViewById(R.id.mTvActivity);
                mTvWall = (TextView) itemView.findViewById(R.id.mTvWall);
                mTvWeekStar = (TextView) itemView.findViewById(R.id.mTvWeekStar);
                mTvAllRoom = (ImageView) itemView.findViewById(R.id.mTvAllRoom);
                mTvHeadTitle = (TextView) itemView.findViewById(R.id.mTvHeadTitle);
                mTvMagical = (TextView) itemView.findViewById(R.id.mTvMagical);
                mTvReturn = (SuperTextView) itemView.findViewById(R.id.mTvReturn);
                mTvWelviLio = (TextView) itemView.findViewById(R.id.mTvWelviLio);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid shows no rows instead of throwing.
        if (mData == null)
            return 0;
        else
            return mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent is still passed
        // so the item root's layout params are resolved against it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_item_gift, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Marks the first item whose gift id equals giftId as checked and rebinds only that row. Other
     * items keep their check flag, so moving the selection also needs clearSelected for the old
     * id. giftId and mData must be non-null, since giftId.equals is called on each item.
     */
    public void updateSelected(String giftId) {
        int position = -1;
        for (HnGiftListModel.DBean.GiftBean.ItemsBean giftBean : mData) {
            if (giftId.equals(giftBean.getGift_id())) {
                giftBean.setCheck(true);
                position = mData.indexOf(giftBean);
                break;
            }
        }
        // position stays -1 when no id matches, and this guard then skips the notify.
        if (position >= 0 && position < mData.size())
            notifyItemChanged(position);
    }

    /**
     * Mirror of updateSelected: unchecks the first matching item and rebinds that row; an unknown
     * id changes nothing.
     */
    public void clearSelected(String giftId) {
        int position = -1;
        for (HnGiftListModel.DBean.GiftBean.ItemsBean giftBean : mData) {
            if (giftId.equals(giftBean.getGift_id())) {
                giftBean.setCheck(false);
                position = mData.indexOf(giftBean);
                break;
            }
        }

        if (position >= 0 && position < mData.size())
            notifyItemChanged(position);
    }

    /**
     * Only stores the value; rows already on screen keep their lock state until they are rebound.
     */
    public void setFansLv(String fansLv) {
        this.fansLv = fansLv;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An item with gift id "-965" only posts an HnGiftWallEvent of type "relation". It
                // returns before the debounce, so such taps neither update mClickTime nor post an
                // HnGiftEvent.
                if ("-965".equals(mData.get(position).getGift_id())) {
                    HnGiftWallEvent event = new HnGiftWallEvent();
                    event.setType("relation");
                    EventBus.getDefault().post(event);
                    return;
                }

                // Debounce: with mClickTime at 1000, a tap at 1200 gives 200 < 300 and is dropped
                // without updating mClickTime, so a tap at 1350 (350) goes through.
                if (System.currentTimeMillis() - mClickTime < 300)
                    return;
                mClickTime = System.currentTimeMillis();
                // When welviLioClickable is false, any item whose level is non-empty and not "0"
                // is refused with a toast. This applies whatever fansLv holds.
                if (!welviLioClickable) {
                    if (!TextUtils.isEmpty(mData.get(position).getGift_fans_group_level()) && !"0".equals(mData.get(position).getGift_fans_group_level())) {
                        ToastUtils.showToast(ViewUtils.getStringById(R.string.gift_fans_group_single_only));
                        return;
                    }
                }

                // With gift level "3" and fansLv "2", 2 < 3, so the toast shows 3 and nothing is
                // posted. A level of 0 or below, or an empty fansLv, skips the check. A
                // non-numeric value throws, the catch swallows it, and the tap carries on to the
                // nobility check.
                if (!TextUtils.isEmpty(mData.get(position).getGift_fans_group_level()) && !TextUtils.isEmpty(fansLv)) {
                    try {
                        int requireFansLv = Integer.parseInt(mData.get(position).getGift_fans_group_level());
                        if (requireFansLv > 0 && Integer.parseInt(fansLv) < requireFansLv) {
                            ToastUtils.showToast(String.format(ViewUtils.getStringById(R.string.gift_fans_group_level_required), requireFansLv));
                            return;
                        }
                    } catch (Exception e) {

                    }
                }

                // Only items flagged "N", or flagged "Y" with a show flag of "Y", are sent. A null
                // or other nobility flag, or "Y" with any other show flag, falls to the
                // exclusive-gift toast.
                if ("N".equals(mData.get(position).getNobility_flg()) || ("Y".equals(mData.get(position).getNobility_flg()) && "Y".equals(mData.get(position).getNobility_show_flg()))) {
                    // The boolean arguments come from string flags. The buy-category one is true
                    // for any category but "coin", null included, and the draw, love-wall and
                    // continuous ones are true only for "Y".
                    EventBus.getDefault().post(new HnGiftEvent(mData.get(position).getGift_id(),
                            mData.get(position).getGift_name(),
                            mData.get(position).getGift_coin(),
                            mData.get(position).getGift_logo(),
                            mData.get(position).getGift_source(),
                            mData.get(position).getGift_score(),
                            !"coin".equals(mData.get(position).getGift_buy_category()),
                            "Y".equals(mData.get(position).getGift_draw_flg()),
                            "Y".equals(mData.get(position).getGift_love_wall_flg()),
                            mData.get(position).getLove_wall_show_time(),
                            mData.get(position).getGoods_category(),
                            "Y".equals(mData.get(position).getGift_continuous_flg()),
                            mData.get(position).getGift_fans_group_level()
                    ));
                    // A second event follows the HnGiftEvent, chosen by priority: love-wall flag,
                    // then the "treasure" goods category, then a non-empty title_show. With none
                    // of these, a "0"/false event is posted. For example, a treasure item that
                    // also has a title_show still posts type "treasure".
                    if ("Y".equals(mData.get(position).getGift_love_wall_flg())) {
                        EventBus.getDefault().post(new HnGiftWallEvent("wall", mData.get(position).getLove_wall_show_time(), true, mData.get(position).getTitle_rule_url(), mData.get(position).getTitle_gift_logo()));
                    } else if ("treasure".equals(mData.get(position).getGoods_category())) {
                        EventBus.getDefault().post(new HnGiftWallEvent("treasure", mData.get(position).getTitle_show(), true, mData.get(position).getTitle_rule_url(), mData.get(position).getTitle_gift_logo()));
                    } else if (!TextUtils.isEmpty(mData.get(position).getTitle_show())) {
                        EventBus.getDefault().post(new HnGiftWallEvent("title", mData.get(position).getTitle_show(), true, mData.get(position).getTitle_rule_url(), mData.get(position).getTitle_gift_logo()));
                    } else {
                        EventBus.getDefault().post(new HnGiftWallEvent(null, "0", false, null, null));
                    }
                } else {
                    ToastUtils.showToast(String.format(ViewUtils.getStringById(R.string.gift_nobility_exclusive), mData.get(position).getNobility_name()));
                }
            }
        });

        // Each badge is shown only when its flag is exactly "Y", so a null flag hides it.
        // Visibility is set on every bind, so recycled holders drop badges from a previous item.
        holder.mTvActivity.setVisibility("Y".equals(mData.get(position).getGift_activity_flg()) ? View.VISIBLE : View.GONE);
        holder.mTvWeekStar.setVisibility("Y".equals(mData.get(position).getWeek_gift_flg()) ? View.VISIBLE : View.GONE);
        holder.mTvCanScrawl.setVisibility("Y".equals(mData.get(position).getGift_draw_flg()) ? View.VISIBLE : View.GONE);
        holder.mTvWall.setVisibility("Y".equals(mData.get(position).getGift_love_wall_flg()) ? View.VISIBLE : View.GONE);
        holder.mLabelView.setVisibility("Y".equals(mData.get(position).getNobility_flg()) ? View.VISIBLE : View.GONE);

        holder.mTvAllRoom.setVisibility("Y".equals(mData.get(position).getGift_all_room_scroll_flg()) ? View.VISIBLE : View.GONE);
        holder.mTvHeadTitle.setVisibility("Y".equals(mData.get(position).getUser_title_flg()) ? View.VISIBLE : View.GONE);
        holder.mTvReturn.setVisibility("Y".equals(mData.get(position).getGift_return_site_flg()) ? View.VISIBLE : View.GONE);

        // The magical badge needs a non-empty source, and its background switches between two
        // shapes by the decr-heart-value flag.
        if (TextUtils.isEmpty(mData.get(position).getGift_magical_source())) {
            holder.mTvMagical.setVisibility(View.GONE);
        } else {
            holder.mTvMagical.setVisibility(View.VISIBLE);
            holder.mTvMagical.setBackgroundResource("Y".equals(mData.get(position).getGift_magical_decr_heart_value_flg()) ? R.drawable.shape_gift_magical_2 : R.drawable.shape_gift_magical_1);
        }

        // Gift id "-100" uses a local drawable and string resource instead of the item's logo and
        // name.
        if ("-100".equals(mData.get(position).getGift_id())) {
            FrescoImageUtilsKt.loadResourceSized(holder.mIvGift, R.drawable.icon_gift_redpacket);
            holder.mTvGiftName.setText(ViewUtils.getStringById(R.string.gift_send_red_packet));
        } else {
            // A logo value of "-965" also maps to a local drawable; any other logo goes through
            // FrescoImageUtilsKt.loadBigImage.
            if ("-965".equals(mData.get(position).getGift_logo())) {
                FrescoImageUtilsKt.loadResourceSized(holder.mIvGift, R.drawable.icon_qm);
            } else {
                FrescoImageUtilsKt.loadBigImage(holder.mIvGift, mData.get(position).getGift_logo());
            }
            holder.mTvGiftName.setText(mData.get(position).getGift_name());
        }

        // INVISIBLE rather than GONE keeps the price row's space. A category other than "coin"
        // shows gift_score with the integral icon; "coin" shows gift_coin with the coin icon.
        if (TextUtils.isEmpty(mData.get(position).getGift_buy_category())) {
            holder.mTvGiftCoin.setVisibility(View.INVISIBLE);
        } else {
            holder.mTvGiftCoin.setVisibility(View.VISIBLE);
            if (!"coin".equals(mData.get(position).getGift_buy_category())) {
                holder.mTvGiftCoin.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_tt_integral_gray, 0, 0, 0);
                holder.mTvGiftCoin.setText(mData.get(position).getGift_score());
            } else {
                holder.mTvGiftCoin.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_coin_36, 0, 0, 0);
                holder.mTvGiftCoin.setText(mData.get(position).getGift_coin());
            }
        }

        // Selected rows start the shared animation, mark the name selected and set the selected
        // background. Unselected rows clear the animation and the background, so a recycled holder
        // does not keep them.
        if (mData.get(position).isCheck()) {
            if (animation == null)//为空初始化动画
                initAnimation(mContext);
            holder.mIvGift.startAnimation(animation);

            holder.mTvGiftName.setSelected(true);

            holder.mLlClick.setBackgroundResource(R.drawable.shape_bg_gift_select);
            // Row "-100" hides the price and uses the yellow name color in both the selected and
            // unselected state; every other row shows the price with a white name.
            if ("-100".equals(mData.get(position).getGift_id())) {
                holder.mTvGiftCoin.setVisibility(View.INVISIBLE);
                holder.mTvGiftName.setTextColor(ContextCompat.getColor(mContext, R.color.gift_dialog_yellow));
            } else {
                holder.mTvGiftCoin.setVisibility(View.VISIBLE);
                holder.mTvGiftName.setTextColor(ContextCompat.getColor(mContext, R.color.comm_text_color_white));
            }
        } else {
            holder.mIvGift.clearAnimation();
            holder.mTvGiftName.setSelected(false);
            holder.mLlClick.setBackgroundResource(0);
            if ("-100".equals(mData.get(position).getGift_id())) {
                holder.mTvGiftCoin.setVisibility(View.INVISIBLE);
                holder.mTvGiftName.setTextColor(ContextCompat.getColor(mContext, R.color.gift_dialog_yellow));
            } else {
                holder.mTvGiftCoin.setVisibility(View.VISIBLE);
                holder.mTvGiftName.setTextColor(ContextCompat.getColor(mContext, R.color.comm_text_color_white));
            }
        }

        // This early return skips the code below. mTvWelviLio and the nobility label keep
        // whatever a recycled holder last showed, and the alpha stays at 125 until a later bind
        // resets it.
        if (!welviLioClickable) {
            // Matches the refusal in the click listener, so the locked look and the refused tap
            // cover the same items.
            if (!TextUtils.isEmpty(mData.get(position).getGift_fans_group_level()) && !"0".equals(mData.get(position).getGift_fans_group_level())) {
                holder.mTvGiftName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_gift_suo_new, 0);
                holder.mIvGift.setAlpha(125);
                return;
            }
        }

        // For example, level "5" with fansLv "3" shows "Lv.5", adds the lock icon and sets alpha
        // 125, while fansLv "7" shows "Lv.5" with no icon and alpha 255. An empty fansLv goes to
        // the else branch, so the tag stays hidden even for a gift with a level.
        if (!TextUtils.isEmpty(mData.get(position).getGift_fans_group_level())
                && !"0".equals(mData.get(position).getGift_fans_group_level())
                && !TextUtils.isEmpty(fansLv)) {
            try {
                int requireFansLv = Integer.parseInt(mData.get(position).getGift_fans_group_level());
                if (requireFansLv > 0) {
                    holder.mTvWelviLio.setVisibility(View.VISIBLE);
                    if ("0".equals(mData.get(position).getGift_fans_group_level())) {
                        holder.mTvWelviLio.setText(ViewUtils.getStringById(R.string.gift_join_fans_group));
                    } else {
                        holder.mTvWelviLio.setText("Lv." + mData.get(position).getGift_fans_group_level());
                    }
                    // ImageView alpha here is on a 0–255 scale, so 125 draws the locked gift at
                    // about half opacity.
                    if (Integer.parseInt(fansLv) < requireFansLv) {
                        holder.mTvGiftName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_gift_suo_new, 0);
                        holder.mIvGift.setAlpha(125);
                    } else {
                        holder.mTvGiftName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        holder.mIvGift.setAlpha(255);
                    }
                } else {
                    // A level that parses to 0 or less hides the tag and uses the same nobility
                    // handling as the else branch below.
                    holder.mTvWelviLio.setVisibility(View.GONE);
                    if ("Y".equals(mData.get(position).getNobility_flg())) {
                        holder.mLabelView.setText(mData.get(position).getNobility_name());
                        if ("Y".equals(mData.get(position).getNobility_show_flg())) {
                            holder.mTvGiftName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            holder.mIvGift.setAlpha(255);
                        } else {
                            holder.mTvGiftName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_gift_suo_new, 0);
                            holder.mIvGift.setAlpha(125);
                        }
                    } else {
                        holder.mIvGift.setAlpha(255);
                        holder.mTvGiftName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }
            } catch (Exception e) {

            }
            // This is also reached after the catch. A non-numeric level or fansLv skips the rest
            // of the try and leaves the lock icon and alpha from the holder's previous bind.
            return;
        } else {
            // Reached when the level is empty or "0", or fansLv is empty. There is no level tag
            // here. A noble item shows its nobility name on the label and is locked unless its
            // show flag is "Y", and a non-noble item is drawn unlocked.
            holder.mTvWelviLio.setVisibility(View.GONE);
            if ("Y".equals(mData.get(position).getNobility_flg())) {
                holder.mLabelView.setText(mData.get(position).getNobility_name());
                if ("Y".equals(mData.get(position).getNobility_show_flg())) {
                    holder.mTvGiftName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    holder.mIvGift.setAlpha(255);
                } else {
                    holder.mTvGiftName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_gift_suo_new, 0);
                    holder.mIvGift.setAlpha(125);
                }
            } else {
                holder.mIvGift.setAlpha(255);
                holder.mTvGiftName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            return;
        }
    }
}
