package com.hn.library.view.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The app's ImageView (the AppCompat one, so vector and tinted drawables work from XML).
 */
public class HnImageView extends AppCompatImageView {

    public HnImageView(Context context) {
        super(context);
    }

    public HnImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HnImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
