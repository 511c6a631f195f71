/*
 * Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif:android-gif-drawable, whose decoder is a
 * native library built for Android devices only): the ImageView the layouts inflate; the code sets a GifDrawable on it,
 * which animates through the view as its drawable callback.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
