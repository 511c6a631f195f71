/*
 * Supplies one page of the home carousel. createView inflates the page and keeps its image view,
 * then onBind loads the item's carousel URL into that view, so createView must run first.
 */
package banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.hn.library.banner.mzbanner.holder.MZViewHolder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.HnBannerModel;
import com.bellenor.live.R;

/**
 * 首页轮播图的一页：显示轮播图片
 */
public class HomeBannerHolder implements MZViewHolder<HnBannerModel.DBean.CarouselBean> {

    private FrescoImageView mIvBannerImg;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_banner_server_nomal, null);
        mIvBannerImg = view.findViewById(R.id.mIvBannerImg);
        return view;
    }

    @Override
    public void onBind(Context context, int position, HnBannerModel.DBean.CarouselBean data) {
        // A null item is skipped, leaving whatever image the view already holds.
        if (data != null) {
            FrescoImageUtilsKt.loadUrl(mIvBannerImg, data.getCarousel_url());
        }
    }
}
