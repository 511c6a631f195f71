/*
 * Builds the UI configuration for a quick-login screen that binds the device's own phone number,
 * shown in dialog mode. A custom layout with an extra button is inflated and attached to the
 * screen through addCustomView. Tapping that button closes the quick-login page and posts an event
 * on the default EventBus. The caller hands the returned config to the quick-login SDK. The config
 * keeps the inflated view, and the click handler keeps the QuickLogin object passed in.
 */
package com.bellenor.live.ui.login.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.hn.library.utils.DensityUtils;
import com.hn.library.utils.ScreenUtils;
import com.hn.library.utils.ViewUtils;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.seldarel.event.EventBusBean;
import com.bellenor.live.R;

import org.greenrobot.eventbus.EventBus;

public class OneKeyBindConfig {

    /**
     * Needs a live activity, because it inflates the layout and resolves every colour through the
     * activity's resources. The QuickLogin argument is not used here; it is only used later, when
     * the custom button is tapped.
     */
    public static UnifyUiConfig createUnifyUiConfig(AppCompatActivity activity, QuickLogin mQuickLogin){
        TextView customAuthBtn;
        // The layout is inflated with a null parent, so its root layout params are not applied;
        // the params built next replace them.
        RelativeLayout luncherHead = (RelativeLayout)LayoutInflater.from(activity).inflate(R.layout.custom_otherphone_bind, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Places the custom view 152 dp below the top of its relative container, centred
        // horizontally. dp2px converts for the screen density, so at density 3 the margin is 456
        // px.
        params.setMargins(0,DensityUtils.dp2px(activity,152.0F),0,0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        luncherHead.setLayoutParams(params);
        customAuthBtn = luncherHead.findViewById(R.id.mTvBind);

        customAuthBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the quick-login page first and then posts an event with code 999 on the
                // default bus. Whatever follows is up to its subscribers.
                mQuickLogin.quitActivity();
                EventBusBean bean=new EventBusBean(999, "999", null);
                EventBus.getDefault().post(bean);
            }
        });
        // Forces the button visible, whatever visibility the layout file gives it.
        customAuthBtn.setVisibility(View.VISIBLE);

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);


        // Offsets are in dp and text sizes in sp, as the inline notes say. The chain attaches the
        // inflated view through addCustomView in "relative" mode. setDialogMode, per its note,
        // gives a transparent activity as wide as the screen, 460 high, with no x or y offset,
        // placed at the bottom. build(activity) must come last so that every setter above is
        // included.
        UnifyUiConfig config = new UnifyUiConfig.Builder()
                .setBackgroundImage("shape_login_one_bg")
                .setNavigationTitle("一键绑定手机")//设置导航栏标题：传入文本
                .setBackgroundImage("shape_white_radius_12_top")
                .setNavTitleSize(18)//设置导航栏标题字号：传入字号数值(int),单位sp
                .setNavigationTitleColor(ContextCompat.getColor(activity, R.color.comm_text_color_black))//设置导航栏标题字体颜色：传入颜色值
                .setNavigationIcon("ic_login_one_back_black")//设置导航栏的图标：传入drawable的资源名
                .setHideNavigation(false)//设置是否隐藏导航栏：true/false
                .setHideLogo(true)//设置是否隐藏LOGO：true/false
                .setMaskNumberColor(ContextCompat.getColor(activity, R.color.comm_text_color_black))//设置隐藏手机号码字体的颜色：传入颜色值
                .setMaskNumberSize(22)//设置隐藏手机号码字体的字号：传入字号数值(int),单位sp
                .setMaskNumberTopYOffset(40)//设置隐藏手机号码字体相对标题栏底部的y轴偏移（和topYOffset效果类似）(int),单位dp
                .setMaskNumberXOffset(0)//设置隐藏手机号码字体相对屏幕中心的x轴偏移：传入x轴偏移数值(int),单位dp
                .setMaskNumberTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD))
                .setSloganSize(12)
                .setSloganColor(ContextCompat.getColor(activity, R.color.comm_text_color_black_s))//设置广告词字体的颜色：传入颜色值
                .setSloganTopYOffset(70)
                .setSloganXOffset(0)
                .setSloganBottomYOffset(28)//传入y轴偏移数值(int),单位dp
                .setLoginBtnText("本机号码一键绑定")//设置按钮文字：传入文本
                .setLoginBtnTextColor(ContextCompat.getColor(activity, R.color.comm_text_cus_black))//设置按钮文字颜色：传入颜色值
                .setLoginBtnBackgroundRes("shape_login_onepass")//设置按钮背景：传入drawable的资源名
                .setLoginBtnWidth(240)//设置按钮宽度：传入宽度数值(int),单位dp
                .setLoginBtnHeight(40)//设置按钮高度：传入高度数值(int),单位dp
                .setLoginBtnTextSize(14)//设置按钮文字字号：传入字号(int),单位sp
                .setLoginBtnXOffset(0)//设置按钮相对屏幕中心x轴偏移：传入x轴偏移数值(int),单位dp
                .setLoginBtnTopYOffset(86)//传入数值(int),单位dp
                .setPrivacyTextStart("绑定即代表阅读并同意")//设置隐私运营商名称前的文字内容：传入文本
                .setProtocolText(ViewUtils.getStringById(R.string.log_pro))//设置隐私运营商名称：传入文本
                .setProtocolLink("https://terms.example/user-agreement")//设置隐私运营商链接：传入链接地址
                .setProtocol2Text(ViewUtils.getStringById(R.string.private_rule))//设置隐私协议名称：传入文本
                .setProtocol2Link("https://terms.example/privacy-policy")//设置隐私协议url：传入链接地址
                .setPrivacyTextEnd("且授权星语使用本机号码登录及绑定")//设置隐私条款末尾文字：传入文本
                .setPrivacyTextColor(ContextCompat.getColor(activity, R.color.comm_text_color_black_hs))//设置隐私字段文字(前缀)，协议名称以外的文字颜色：传入颜色值
                .setPrivacyProtocolColor(ContextCompat.getColor(activity, R.color.main_color_theme))//设置隐私运营商与隐私协议名称的文字颜色：传入颜色值
                .setHidePrivacyCheckBox(true)//设置是否隐藏隐私条款复选框：true/false
                .setPrivacyMarginLeft(20)//设置隐私条款距离左侧margin：传入数值，单位dp
                .setPrivacyState(true)//设置复选框默认的状态：true/false
                .setPrivacySize(12)//设置隐私文字字号：传入字号(int),单位sp
                .setPrivacyMarginRight(20)//设置隐私条款距离右侧margin：传入数值，单位dp
                .setPrivacyBottomYOffset(66)//设置隐私栏相对标题栏底部的y轴偏移（和topYOffset效果类似） ：传入y轴偏移数值(int),单位dp
                .setPrivacyTextGravityCenter(true)//设置隐私栏的文字属性是否是居中：true/false
                .setProtocolPageNavTitle("天翼账号服务协议及隐私政策")//设置协议页导航栏标题 ：传入文本
                .setProtocolPageNavColor(Color.WHITE)//设置协议页导航栏背景色 ：传入颜色值
                .setProtocolPageNavTitleSize(18)//设置协议页标题字号 ：传入字号数值(int),单位sp
                .setProtocolPageNavBackIcon("ic_login_one_back_black")//设置协议页导航返回图标 ：传入drawable的资源名
                .setProtocolPageNavHeight(50)//设置协议页导航栏高度：传入数值(int),单位dp
                .addCustomView(luncherHead, "relative", 0, null)
                .setDialogMode(true, ScreenUtils.getScreenWidth(activity),460,0,0,true)//设置弹窗模式：Activity是否透明、宽度、高度、x轴偏移、y轴偏移、是否底部弹窗
                .build(activity);

        // A new config is built on every call, so each call also inflates a fresh custom view and
        // a fresh click handler.
        return config;
    }
}
