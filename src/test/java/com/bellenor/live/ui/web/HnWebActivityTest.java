/*
 * Checks the two in-app web screens under Robolectric: each is launched through its luncher, built
 * from the intent the source activity recorded, and judged by what its WebView's shadow last
 * loaded. The first test covers the title, the URL and the back and close controls. The second
 * checks that the stored sign-in token goes as an access-token header to the app's own rule page,
 * and that no token header goes with an outside URL.
 */
package com.bellenor.live.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.bellenor.live.start.StartHost;
import com.hn.library.utils.SharedPrefs;

import app.api.ApiEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.Shadows;

/** The in-app web page that rules, banners and activities open. */
@RunWith(NewProcessRunner.class)
public class HnWebActivityTest {

    @Test
    public void opensTheUrlWithItsTitleAndBackCloses() {
        // A plain activity is only the launcher; its shadow keeps the intent the luncher starts.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HnWebActivity.luncher(from, "Privacy", "https://terms.example/privacy-policy", "Rule");
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(HnWebActivity.class.getName(), intent.getComponent().getClassName());

        // The page is built from that intent, so title and URL reach it only through the extras
        // the luncher set.
        HnWebActivity page = Robolectric.buildActivity(HnWebActivity.class, intent).setup().get();
        assertEquals("Privacy", page.mTvTitle.getText().toString());
        // The WebView is the frame's first child, and its shadow records the last URL it was told
        // to load.
        WebView webView = (WebView) page.mFrame.getChildAt(0);
        assertEquals("https://terms.example/privacy-policy", Shadows.shadowOf(webView).getLastLoadedUrl());

        assertTrue(StartHost.wordOn(StartHost.onScreen(page.mIvBack), "返回"));
        // Tapping the close control must finish the page.
        StartHost.tapWord(page.mIvBackClose, "关闭");
        assertTrue(page.isFinishing());
    }

    @Test
    public void theSignInTokenGoesToTheAppsOwnPagesOnly() {
        // The token is stored where the web page reads it before the page is built.
        SharedPrefs.putString2("TOKEN", "token-10001");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HnWebFirstActivity.luncher(from, "社区规则", ApiEndpoints.postsRuleUrl, "Rule");
        // getNextStartedActivity hands out the recorded intents in order, so each luncher call is
        // read right after it is made.
        HnWebFirstActivity own = Robolectric.buildActivity(HnWebFirstActivity.class, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        assertEquals("token-10001", Shadows.shadowOf((WebView) own.mFrame.getChildAt(0)).getLastAdditionalHttpHeaders().get("access-token"));

        // The same token stays stored; only the URL changes to one outside the app's own pages.
        HnWebFirstActivity.luncher(from, "Privacy", "https://terms.example/privacy-policy", "Rule");
        HnWebFirstActivity outside = Robolectric.buildActivity(HnWebFirstActivity.class, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        WebView webView = (WebView) outside.mFrame.getChildAt(0);
        assertEquals("https://terms.example/privacy-policy", Shadows.shadowOf(webView).getLastLoadedUrl());
        // Neither header form may carry the token to an outside page.
        assertNull(Shadows.shadowOf(webView).getLastAdditionalHttpHeaders().get("access-token"));
        assertNull(Shadows.shadowOf(webView).getLastAdditionalHttpHeaders().get("Authorization"));
    }
}
