package com.bellenor.live.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.bellenor.live.start.StartHost;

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
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        HnWebActivity.luncher(from, "Privacy", "https://terms.example/privacy-policy", "Rule");
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(HnWebActivity.class.getName(), intent.getComponent().getClassName());

        HnWebActivity page = Robolectric.buildActivity(HnWebActivity.class, intent).setup().get();
        assertEquals("Privacy", page.mTvTitle.getText().toString());
        WebView webView = (WebView) page.mFrame.getChildAt(0);
        assertEquals("https://terms.example/privacy-policy", Shadows.shadowOf(webView).getLastLoadedUrl());

        assertTrue(StartHost.wordOn(StartHost.onScreen(page.mIvBack), "返回"));
        StartHost.tapWord(page.mIvBackClose, "关闭");
        assertTrue(page.isFinishing());
    }
}
