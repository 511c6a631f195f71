/*
 * Binds the same kind of list entries as SkillFunAdapter but with its own layouts. For type 3 rows
 * it also fills an auto-paging room banner. Type 3 rows with rooms load an animated SVGA border
 * and page room_list through HnSkillFunBannerHolder. A banner page click calls enterRoom, which
 * opens the chosen room through HnRoomEnterActivity. Clicks on the whole entry go separately to
 * the OnItemViewClickListener kept in this adapter.
 */
package com.bellenor.live.ui.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.base.BaseActivity;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.svga.SvgaPlayer;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.seldarel.model.HnHomeSkillFunModel;
import com.bellenor.live.R;
import com.bellenor.live.room.activity.HnRoomEnterActivity;
import com.bellenor.live.track.TrackEvents;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import com.hn.library.banner.convenientbanner.holder.CBViewHolderCreator;

/**
 * 才华趣味适配器(多类型：顶部、底部、轮播)
 */
public class SkillFunMultiAdapter extends BaseMultiItemQuickAdapter<HnHomeSkillFunModel.DBean.ListBean, BaseViewHolder> {


    /**
     * Used only by enterRoom to start the room screen. When it is null, banner page clicks do
     * nothing.
     */
    private BaseActivity activity;

    public SkillFunMultiAdapter( BaseActivity activity,@Nullable List<HnHomeSkillFunModel.DBean.ListBean> data) {
        super(data);
        this.activity = activity;

        addItemType(1, R.layout.adapter_home_skill_fun_top);
        addItemType(2, R.layout.adapter_home_skill_fun_bottom);
        addItemType(3, R.layout.adapter_home_skill_fun_banner);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HnHomeSkillFunModel.DBean.ListBean item) {
        helper.setText(R.id.mTvTitle, item.getTitle_name());
        helper.setText(R.id.mTvContent, item.getSlogan());
        helper.getView(R.id.mTvTitle).setSelected(!"1".equals(item.getText_color()));
        helper.getView(R.id.mTvContent).setSelected(!"1".equals(item.getText_color()));

        switch (helper.getItemViewType()) {
            case 1:
                FrescoImageUtilsKt.loadUrlWithFailureIcon((FrescoImageView) helper.getView(R.id.mIvImg),item.getIcon_v2(),120.0F);
                break;
            case 2:
                FrescoImageUtilsKt.loadUrlWithFailureIcon((FrescoImageView) helper.getView(R.id.mIvImg),item.getIcon_v2(),120.0F);
                break;
            case 3:
                FrescoImageUtilsKt.loadUrlWithFailureIcon((FrescoImageView) helper.getView(R.id.mIvImg),item.getIcon_v2(),120.0F);

                ConvenientBanner mBanner = helper.getView(R.id.mBanner);
                // A non-empty room list shows the banner and sets it up. An empty list hides
                // rlBanner, so no border animation or paging is set up for that row.
                if (item.getRoom_list().size() > 0) {

                    SVGAImageView svgaBorder = helper.getView(R.id.svgaBorder);
                    // The border SVGA is loaded by asset name on every bind. When it is ready, the
                    // first callback sets it on the view and starts it. The second callback
                    // returns null and does nothing.
                    SvgaPlayer.loadSvgaByName("svga_home_head_border.svga", (Function1<SVGAVideoEntity, Unit>) videoItem -> {
                        if (svgaBorder != null){
                            svgaBorder.setVideoItem(videoItem);
                            svgaBorder.startAnimation();
                        }
                        return null;
                    },()->null);

                    helper.setGone(R.id.rlBanner, false);
                    SkillFunMultiAdapter adapter = this;
                    // Pages are rebuilt from room_list on each bind, each inflated from
                    // banner_layout_home_fun and bound by HnSkillFunBannerHolder. The point
                    // indicator is hidden, and a page click passes its position to enterRoom.
                    mBanner.setPages(new CBViewHolderCreator() {
                        @Override
                        public HnSkillFunBannerHolder createHolder(View itemView) {
                            return new HnSkillFunBannerHolder(itemView);
                        }

                        @Override
                        public int getLayoutId() {
                            return R.layout.banner_layout_home_fun;
                        }
                    }, item.getRoom_list())
                            .setPointViewVisible(false)
                            .setOnItemClickListener(position -> adapter.enterRoom(item, position));

                    // Paging is started or stopped only when the banner reports isTurning() as false, so a
                    // rebind does not restart it. It pages only with more than one room.
                    if (!mBanner.isTurning()){
                        if (item.getRoom_list().size() > 1) {
                            mBanner.startTurning();
                        } else {
                            mBanner.stopTurning();
                        }
                    }
                } else {
                    helper.setGone(R.id.rlBanner, true);
                }
                break;
            default:

                break;
        }

        helper.getView(R.id.mRLClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time; with none set, clicks on the entry are
                // ignored.
                if (getOnItemViewClickListener(SkillFunMultiAdapter.this) != null) {
                    getOnItemViewClickListener(SkillFunMultiAdapter.this).onItemClick(item);
                }
            }
        });
    }

    private void enterRoom(HnHomeSkillFunModel.DBean.ListBean item, int position) {
        // Nothing is started when no activity is held or it is finishing, so no room screen is
        // opened from an activity that is going away.
        if (null != activity && !activity.isFinishing()) {
            // The position is checked against the current list. A position at or past its size
            // opens nothing; for example, 3 in a 3-room list is out of range.
            if (position < item.getRoom_list().size()) {

                HnRoomEnterActivity.actionStart(activity, TrackEvents.Companion.getFirstRecommendEnterRoom(),item.getRoom_list().get(position).getRoom_id(), false, "", "");
            }
        }
    }

    private OnItemViewClickListener itemClickListener;

    public void setOnItemViewClickListener(OnItemViewClickListener listener) {
        itemClickListener = listener;
    }

    public static OnItemViewClickListener getOnItemViewClickListener(SkillFunMultiAdapter mAdapter) {
        return mAdapter.itemClickListener;
    }

    public interface OnItemViewClickListener {
        void onItemClick(HnHomeSkillFunModel.DBean.ListBean item);
    }
}
