package com.dalriro.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.hn.library.fresco.FrescoImageView;

/**
 * The video player view used in community post layouts.
 */
public class JzvdStd extends Jzvd {

    /**
     * The cover image, laid over the library's poster and shown and hidden with it.
     */
    public FrescoImageView thumbImageView;

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImageView = new FrescoImageView(context);
        ViewGroup parent = (ViewGroup) posterImageView.getParent();
        parent.addView(thumbImageView, parent.indexOfChild(posterImageView) + 1, posterImageView.getLayoutParams());
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int posterImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, posterImg, bottomPro, retryLayout);
        thumbImageView.setVisibility(posterImg);
    }
}
