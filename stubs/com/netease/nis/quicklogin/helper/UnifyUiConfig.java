/*
 * Stand-in for NetEase QuickLogin's UnifyUiConfig (not served here): the look of the one-click login page.
 * The page belongs to the login service, which is not available here, so the builder keeps no values.
 */
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

public class UnifyUiConfig {

    private UnifyUiConfig() {
    }

    public interface CustomViewListener {
        void onClick(Context context, View view);
    }

    public static class Builder {
        public Builder setBackgroundImage(String name) { return this; }
        public Builder setNavigationTitle(String title) { return this; }
        public Builder setNavTitleSize(int sp) { return this; }
        public Builder setNavigationTitleColor(int color) { return this; }
        public Builder setNavigationIcon(String name) { return this; }
        public Builder setHideNavigation(boolean hide) { return this; }
        public Builder setHideLogo(boolean hide) { return this; }
        public Builder setMaskNumberColor(int color) { return this; }
        public Builder setMaskNumberSize(int sp) { return this; }
        public Builder setMaskNumberTopYOffset(int dp) { return this; }
        public Builder setMaskNumberXOffset(int dp) { return this; }
        public Builder setMaskNumberTypeface(Typeface typeface) { return this; }
        public Builder setSloganSize(int sp) { return this; }
        public Builder setSloganColor(int color) { return this; }
        public Builder setSloganTopYOffset(int dp) { return this; }
        public Builder setSloganXOffset(int dp) { return this; }
        public Builder setSloganBottomYOffset(int dp) { return this; }
        public Builder setLoginBtnText(String text) { return this; }
        public Builder setLoginBtnTextColor(int color) { return this; }
        public Builder setLoginBtnBackgroundRes(String name) { return this; }
        public Builder setLoginBtnWidth(int dp) { return this; }
        public Builder setLoginBtnHeight(int dp) { return this; }
        public Builder setLoginBtnTextSize(int sp) { return this; }
        public Builder setLoginBtnXOffset(int dp) { return this; }
        public Builder setLoginBtnTopYOffset(int dp) { return this; }
        public Builder setPrivacyTextStart(String text) { return this; }
        public Builder setProtocolText(String text) { return this; }
        public Builder setProtocolLink(String link) { return this; }
        public Builder setProtocol2Text(String text) { return this; }
        public Builder setProtocol2Link(String link) { return this; }
        public Builder setPrivacyTextEnd(String text) { return this; }
        public Builder setPrivacyTextColor(int color) { return this; }
        public Builder setPrivacyProtocolColor(int color) { return this; }
        public Builder setHidePrivacyCheckBox(boolean hide) { return this; }
        public Builder setPrivacyMarginLeft(int dp) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setPrivacySize(int sp) { return this; }
        public Builder setPrivacyMarginRight(int dp) { return this; }
        public Builder setPrivacyBottomYOffset(int dp) { return this; }
        public Builder setPrivacyTextGravityCenter(boolean center) { return this; }
        public Builder setProtocolPageNavTitle(String title) { return this; }
        public Builder setProtocolPageNavColor(int color) { return this; }
        public Builder setProtocolPageNavTitleSize(int sp) { return this; }
        public Builder setProtocolPageNavBackIcon(String name) { return this; }
        public Builder setProtocolPageNavHeight(int dp) { return this; }
        /**
         * The view and the listener are dropped, so the listener is never called; in the SDK the
         * view is placed on the login page and its clicks reach the listener.
         */
        public Builder addCustomView(View view, String positionType, int type, CustomViewListener listener) { return this; }
        public Builder setDialogMode(boolean transparent, int width, int height, int x, int y, boolean bottom) { return this; }

        public UnifyUiConfig build(Context context) {
            return new UnifyUiConfig();
        }
    }
}
