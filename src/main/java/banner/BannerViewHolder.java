package banner;

/**
 * 首页轮播图的一页：即 {@link HomeBannerHolder}。
 */
public class BannerViewHolder extends HomeBannerHolder {
}
