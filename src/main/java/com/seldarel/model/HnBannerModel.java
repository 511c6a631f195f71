/*
 * Response model for banner data. Its payload d holds two lists of CarouselBean entries, carousel
 * and events_list, plus an svga_bg string. Each entry carries an image URL, a link, a share flag,
 * an id and a target type string. The string constants name target type values that callers can
 * check an entry's carousel_target_type against. The model itself never branches on them; it only
 * stores what it is given.
 */
package com.seldarel.model;

import java.io.Serializable;
import java.util.List;

public class HnBannerModel extends BaseResponseModel {

    /**
     * The constants below mix camelCase values such as "anchorCenter" with snake_case ones such as
     * "feed_back", so each must be used exactly as declared.
     */
    public final static String AnchorCenter = "anchorCenter";//跳转到主播的个人中心

    /**
     * 客服
     */
    public final static String CustomerService = "customerService";
    /**
     * 动态
     */
    public final static String DynamicSquare = "dynamic_Square";
    /**
     * FeedBack and GiftRedemption carry no description; their values are the literal snake_case
     * strings shown.
     */
    public final static String FeedBack = "feed_back";
    public final static String GiftRedemption = "gift_redemption";

    /**
     * 邀请好友弹窗
     */
    public final static String Invite_Dialog = "invite_dialog";

     /**
     * go_to_knock_money 跳转到接单赚钱
     * */
    public final static String Go_To_Knock_Money = "go_to_knock_money";

    /**
     * go_to_the_wallet 跳转到我的钱包
     * */
    public final static String Go_To_The_Wallet = "go_to_the_wallet";


    /**
     * skill('技能')
     */
    public final static String Skill = "skill";
    /**
     * This is a different value from Skill: "skill_item" and "skill" are separate strings, so
     * neither equals the other.
     */
    public final static String Skill_Item = "skill_item";



    /**
     * web_back(黑色底色回退按钮)
     */
    public final static String WebBack = "web_back";

    /**
     * web_back_with_show_title(带标题的回退按钮)
     */
    public final static String WebBackWithShowTitle = "web_back_with_show_title";


    /**
     * 推广收益界面
     */
    public final static String Promotion_Income = "promotion_income";

    /**
     * user_dress('装扮')
     */
    public final static String UserDress =  "user_dress";

    /**
     * externally('外部浏览器')
     */
    public final static String Externally =  "externally";


    /**
     * REalName('实名认证')
     */
    public final static String REalName =  "REalName";

    /**
     * bindPhoneDialog('绑定手机号')
     */
    public final static String BindPhoneDialog =  "bindPhoneDialog";

    /**
     * inviteFriend('邀请好友')
     */
    public final static String InviteFriend =  "inviteFriend";

    /**
     * call_technician('获取技能人员列表')
     */
    public final static String call_technician =  "call_technician";

    /**
     * profile('个人资料')
     */
    public final static String UserProfile =  "profile";

    /**
     * todaySignIn('签到')
     */
    public final static String TodaySignIn =  "todaySignIn";
    /**
     * recharge('充值')
     */
    public final static String Recharge =  "recharge";

    /**
     * rechargeDialog('充值弹窗')
     */
    public final static String RechargeDialog =  "rechargeDialog";

    /**
     * certification('认证')
     */
    public final static String Certificatio =  "certification";

    /**
     * rand_room('跳转直播间')
     */
    public final static String Room_Rand =  "rand_room";

    /**
     * guild('工会中心')
     */
    public final static String Banner_Org =  "guild";

    /**
     * party('交友房')
     */
    public final static String Party =  "party";

    /**
     * music_game("音乐游戏")
     */
    public final static String MusicGame = "music_game";

    /**
     * send_posts("发布")
     */
    public final static String SendPosts = "send_posts";

    /**
     * ranking("排行榜")
     */
    public static final String Ranking = "ranking";

    /**
     * 跳转到头条界面
     */
    public static final String News = "news";

    /**
     * 跳转到新人上榜列表
     */
    public static final String OnlineNewUserList = "online_new_user_list";

    /**
     * 发起分享
     */
    public static final String Share = "share";

    /**
     * 跳转到新品商城
     */
    public static final String New_Market = "new_market";

    /**
     * 抢唱广场
     */
    public static final String Rob_Sing = "rob_sing";

    /**
     * 直播间
     */
    public static final String Live_Room = "live_room";

    /**
     * 好友匹配系统，并跳转到聊天页面
     */
    public static final String MatchFriend = "friend";

    /**
     * 交友房
     */
    public static final String Party_Room = "party_room";

    /**
     * 跳转到房间（系统自动匹配）
     */
    public static final String Room = "room";


    /**
     * Null until setD is called; getD returns it without a check, so callers must handle null.
     */
    private DBean d;

    /**
     * Returns the stored reference itself, so changes made through it affect this model.
     */
    public DBean getD() {
        return d;
    }

    public void setD(DBean d) {
        this.d = d;
    }

    /**
     * Groups the banner payload; DBean itself is not Serializable, only its CarouselBean entries
     * are.
     */
    public static class DBean {
        /**
         * carousel and events_list share the CarouselBean element type. Either list is null until
         * set, and the getters return the stored list rather than a copy.
         */
        private List<CarouselBean> carousel;
        private List<CarouselBean> events_list;
        /**
         * A plain string; nothing here checks its format or whether it is empty.
         */
        private String svga_bg;

        public List<CarouselBean> getCarousel() {
            return carousel;
        }

        public List<CarouselBean> getEvents_list() {
            return events_list;
        }

        public String getSvga_bg() {
            return svga_bg;
        }

        public void setCarousel(List<CarouselBean> carousel) {
            this.carousel = carousel;
        }

        public void setEvents_list(List<CarouselBean> events_list) {
            this.events_list = events_list;
        }

        public void setSvga_bg(String svga_bg) {
            this.svga_bg = svga_bg;
        }

        /**
         * Serializable so single entries can be passed as serialized extras. With no
         * serialVersionUID declared, Java derives one from the class structure, so changing the
         * fields changes that id and breaks reading instances stored before the change.
         */
        public static class CarouselBean implements Serializable {

            private String carousel_url;
            private String carousel_href;
            /**
             * Kept as a string, not a boolean; this class does not interpret it.
             */
            private String share_flg;
            private String carousel_id;
            /**
             * A free string; nothing in this class checks it against the target constants above.
             */
            private String carousel_target_type;

            public String getCarousel_href() {
                return carousel_href;
            }

            public String getCarousel_id() {
                return carousel_id;
            }

            public String getCarousel_target_type() {
                return carousel_target_type;
            }

            public String getCarousel_url() {
                return carousel_url;
            }

            public String getShare_flg() {
                return share_flg;
            }

            public void setCarousel_href(String carousel_href) {
                this.carousel_href = carousel_href;
            }

            public void setCarousel_id(String carousel_id) {
                this.carousel_id = carousel_id;
            }

            public void setCarousel_target_type(String carousel_target_type) {
                this.carousel_target_type = carousel_target_type;
            }

            public void setCarousel_url(String carousel_url) {
                this.carousel_url = carousel_url;
            }

            public void setShare_flg(String share_flg) {
                this.share_flg = share_flg;
            }

            /**
             * Sets only the image URL. The link, share flag, id and target type stay null; for
             * example, new CarouselBean(url) has a null carousel_href until setCarousel_href is
             * called.
             */
            public CarouselBean(String carousel_url) {
                this.carousel_url = carousel_url;
            }

            /**
             * Leaves every field null, so an entry can be built empty and filled through the
             * setters.
             */
            public CarouselBean(){

            }
        }
    }
}
