/*
 * Holder for one banner page: initView looks up the image view once, and updateUI loads the
 * carousel bean's URL into it with Fresco. A null bean leaves the view showing whatever it loaded
 * before.
 */
package viewholder;

import android.view.View;

import com.hn.library.banner.convenientbanner.holder.Holder;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.HnBannerModel;
import com.bellenor.live.R;

/**
 * 轮播图的一页（layout_banner_server_nomal）：显示轮播图片
 */
public class BannerHolder extends Holder<HnBannerModel.DBean.CarouselBean> {

    private FrescoImageView mIvBannerImg;

    public BannerHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        mIvBannerImg = itemView.findViewById(R.id.mIvBannerImg);
    }

    @Override
    public void updateUI(HnBannerModel.DBean.CarouselBean data) {
        if (data != null) {
            FrescoImageUtilsKt.loadUrl(mIvBannerImg, data.getCarousel_url());
        }
    }
}
