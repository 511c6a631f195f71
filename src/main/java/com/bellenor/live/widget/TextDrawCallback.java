/*
 * Runs once the animation file is parsed. It fills the image slot "psd_1" with the avatar and the
 * text slot "psd_2" with the notification text, then adds notifyView to the layout and plays from
 * the first frame.
 */
package com.bellenor.live.widget;

import android.graphics.Color;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import kotlin.jvm.functions.Function1;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAVideoEntity;

import kotlin.Unit;

class TextDrawCallback implements Function1<SVGAVideoEntity, Unit> {

    public final NotifyBitmapTarget target;

    public TextDrawCallback(final NotifyBitmapTarget target) {
        this.target = target;
    }

    @Override
    @androidx.annotation.RequiresApi(api = Build.VERSION_CODES.P)
    public Unit invoke(SVGAVideoEntity videoItem) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.parseColor("#FFF4BE"));
        // TextPaint sizes are in pixels, so this text does not scale with screen density.
        textPaint.setTextSize(17f);
        //其中数据源可以是Bitmap Or String类型
        if (FullNotifyView.getBitmap(target.owner) == null || FullNotifyView.getBitmap(target.owner).isRecycled()){
            dynamicEntity.setDynamicImage(target.bean.getUser_avatar(), "psd_1");
        }else{
            dynamicEntity.setDynamicImage(FullNotifyView.getBitmap(target.owner), "psd_1");
        }
        // Lays out the whole text from 0 to its length; attachToActivity drops entries with empty
        // text, so getText is non-null here.
        dynamicEntity.setDynamicText(new StaticLayout(target.bean.getText(),
                0, target.bean.getText().length(),
                textPaint, 0,
                Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false), "psd_2");
        // The view is added only at this point, after the animation has loaded; if any piece is
        // missing, nothing is shown.
        if (target.svgaView == null || target.layout == null || FullNotifyView.getNotifyView(target.owner) == null)
            return null;
        target.layout.addView(FullNotifyView.getNotifyView(target.owner));
        target.svgaView.setImageDrawable(new SVGADrawable(videoItem, dynamicEntity));
        // Jumps to frame 0 and starts playback.
        target.svgaView.stepToFrame(0, true);
        return null;
    }

}
