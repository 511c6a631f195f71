/*
 * Binds each gift wall card: post time, gift image, and sender and receiver avatars with optional
 * frames, nicknames and level badges. It also binds the post text, comment count and a like
 * counter styled by the viewer's like flag. Like taps go to the adapter's child-click listener.
 * Taps on the two avatars and the card body are wired inside convert and open the sender's home,
 * the receiver's home or the wall detail screen.
 */
package app.valnenix;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.utils.LevelIconUtils;
import com.hn.library.utils.TimeUtils;
import com.hn.library.utils.ViewUtils;
import com.hn.library.view.edit.HnSkinCenterTextView;
import com.seldarel.model.HnWallModel;
import com.bellenor.live.ui.userhome.activity.HnUserHomeActivity;
import com.bellenor.live.ui.wall.activity.HnConfessionWallDetailActivity;

import java.util.List;

public class ConfessionWallAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<HnWallModel.DBean.ListBean, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    /**
     * Only the like view is a child-click target. Avatar and body taps use plain listeners set in
     * convert.
     */
    public ConfessionWallAdapter(@Nullable List<HnWallModel.DBean.ListBean> data) {
        super(R.layout.adapter_confession_wall, data);
        addChildClickViewIds(R.id.mTvLike);

    }


    /**
     * The adapter's context must be an Activity, because it is cast before launching. Any other
     * context would throw ClassCastException.
     */
    private void openSenderHome(HnWallModel.DBean.ListBean item, View it) {
        HnUserHomeActivity.launch((Activity) getContext(), item.getUser_id());
    }

    /**
     * Uses the receiver's id (get_user_id) rather than the poster's.
     */
    private void openReceiverHome(HnWallModel.DBean.ListBean item, View it) {
        HnUserHomeActivity.launch((Activity) getContext(), item.getGet_user_id());
    }

    /**
     * Passes both the whole item and its wall id to the detail screen.
     */
    private void openWallDetail(HnWallModel.DBean.ListBean item, View it) {
        HnConfessionWallDetailActivity.start5((Activity) getContext(), item, item.getLove_wall_id());
    }

    @Override
    public void convert(BaseViewHolder helper, HnWallModel.DBean.ListBean item) {
        // An empty create time is replaced by the current time in whole seconds. For example, 5000
        // ms becomes "5" before formatting.
        if (!TextUtils.isEmpty(item.getLove_wall_create_time()))
            helper.setText(R.id.mTvTime, TimeUtils.formatTimestamp(item.getLove_wall_create_time()));
        else
            helper.setText(R.id.mTvTime, TimeUtils.formatTimestamp("" + System.currentTimeMillis() / 1000));

        FrescoImageUtilsKt.loadBigImage(helper.getView(R.id.mIvGiftImg), item.getLove_wall_gift_logo());
        // 发布者头像 + 头像框
        FrescoImageUtilsKt.loadUrlMidStatic(helper.getView(R.id.mIvSendHead), item.getUser_avatar());
        // The frame overlay is hidden when no frame source is given, so a recycled card never
        // shows another user's frame.
        if (!TextUtils.isEmpty(item.getUser_frame_source())) {
            helper.setVisible(R.id.mIvSendHeadWear, true);
            FrescoImageUtilsKt.loadUrlIfChanged(helper.getView(R.id.mIvSendHeadWear), item.getUser_frame_source());
        } else {
            helper.setVisible(R.id.mIvSendHeadWear, false);
        }
        helper.setText(R.id.mTvSendName, item.getUser_nickname());
        LevelIconUtils.setLevelIconsWithBadge(
                helper.getView(R.id.mIvSendCharmLv),
                item.getUser_charm_level(),
                helper.getView(R.id.mIvSendRichLv),
                item.getUser_rich_level(),
                helper.getView(R.id.mIvSendMedal),
                item.getUser_nobility_source()
        );
        // 接收者头像 + 头像框
        FrescoImageUtilsKt.loadUrlMidStatic(helper.getView(R.id.mIvToHead), item.getGet_user_avatar());
        // The receiver's frame follows the same show-or-hide rule as the sender's.
        if (!TextUtils.isEmpty(item.getGet_user_frame_source())) {
            helper.setVisible(R.id.mIvToHeadWear, true);
            FrescoImageUtilsKt.loadUrlIfChanged(helper.getView(R.id.mIvToHeadWear), item.getGet_user_frame_source());
        } else {
            helper.setVisible(R.id.mIvToHeadWear, false);
        }
        helper.setText(R.id.mTvToName, item.getGet_user_nickname());
        LevelIconUtils.setLevelIconsWithBadge(
                helper.getView(R.id.mIvToCharmLv),
                item.getGet_user_charm_level(),
                helper.getView(R.id.mIvToRichLv),
                item.getGet_user_rich_level(),
                helper.getView(R.id.mIvToMedal),
                item.getGet_user_nobility_source()
        );


        helper.setText(R.id.mTvContent, item.getLove_wall_content());
        // A count of exactly "0" shows the generic comment label. Any other value is shown
        // verbatim.
        helper.setText(R.id.mTvComment, "0".equals(item.getLove_wall_comment_number()) ? ViewUtils.getStringById(R.string.comment) : item.getLove_wall_comment_number());

        HnSkinCenterTextView zanTvView = helper.getView(R.id.mTvLike);
        zanTvView.setText(item.getLove_wall_like_number());
        // Only "Y" counts as liked. Any other flag, including null, gets the unchecked icon and
        // the resource colour.
        if ("Y".equals(item.getMy_like_flg())) {
            zanTvView.setLeftDrawable(R.drawable.icon_wall_fabulous_select);
            // The liked state uses a fixed colour int instead of a resource colour.
            zanTvView.setTextColor(-38044);
        } else {
            zanTvView.setLeftDrawable(R.drawable.icon_wall_fabulous_unchecked);
            zanTvView.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_black_s));
        }


        // Listeners are reassigned on each bind, so the lambdas always capture the item currently
        // bound to the recycled view.
        helper.getView(R.id.mIvSendHead).setOnClickListener(it -> openSenderHome(item, it));
        helper.getView(R.id.mIvToHead).setOnClickListener(it -> openReceiverHome(item, it));
        helper.getView(R.id.mLlClick).setOnClickListener(it -> openWallDetail(item, it));
    }
}
