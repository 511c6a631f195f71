/*
 * Shows an avatar frame in a FrameLayout that inflates one Fresco image view and one SVGA
 * animation view. Each loader shows one of these views and hides the other. updateFrame picks the
 * format from the two urls and routes to loadSvgaFrame or loadPngGifFrame, while loadLocalFrame
 * shows an app resource. The pause, start and stopAndHide calls act on the SVGA view only while it
 * is visible. release, stop and detaching from the window tear down whatever was loaded.
 */
package com.hn.library.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hn.library.R;
import com.hn.library.fresco.FrescoImageUtilsKt;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.svga.SvgaPlayer;
import com.hn.library.utils.LogUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import kotlin.Unit;

/**
 * 头像边框容器
 */
public class HnHeadWearContainerView extends FrameLayout {

    /**-----------------定义控件------------------*/
    private FrescoImageView ivHeadWear;//svga边框和图片边框的
    private SVGAImageView svgaWear;//svga边框和图片边框的

    //----------------------------初始化布局------------------------------------------
    public HnHeadWearContainerView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public HnHeadWearContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HnHeadWearContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    //-----------------------------------------------方法------------------------------------------------

    /**
     * 方法：初始化控件
     */
    private void initViews() {
        // Inflating with attachToRoot true puts the layout's children straight into this
        // container, so the lookups below search this view's own tree. Every constructor runs
        // this, so both fields are set before any public method is called.
        LayoutInflater.from(getContext()).inflate(R.layout.view_head_wear_container, this, true);

        ivHeadWear = (FrescoImageView) findViewById(R.id.mIvWear);
        svgaWear = (SVGAImageView) findViewById(R.id.mSVGAWear);
    }

    /**
     * Fuller teardown than stop: it also clears the tagged image, and it passes true to
     * stopAnimation where stop passes false.
     */
    public void release() {
        FrescoImageUtilsKt.clearTaggedImage(ivHeadWear);
        FrescoImageUtilsKt.clearController(ivHeadWear);
        if (svgaWear != null) {
            svgaWear.stopAnimation(true);
            svgaWear.clear();
            svgaWear.clearAnimation();
        }

    }

    public void stop() {
        FrescoImageUtilsKt.clearController(ivHeadWear);
        if (svgaWear != null) {
            svgaWear.stopAnimation(false);
            svgaWear.clear();
            svgaWear.clearAnimation();
        }
    }


    /**
     * 方法：加载头像边框图片（APP资源）
     */
    public void loadLocalFrame(int resId) {
        svgaWear.setVisibility(GONE);
        ivHeadWear.setVisibility(VISIBLE);
        LogUtil.log("加载（本地资源）头像边框：" + resId);
        // A resId of 0 clears the frame image instead of loading one, leaving the image view
        // visible but empty.
        if (resId == 0) {//资源为0，清除边框
            ivHeadWear.setImageResource(0);
        } else {
            FrescoImageUtilsKt.loadResourceSized(ivHeadWear, resId);
        }
    }

    /**
     * 方法：加载头像边框（网络PNG/GIF资源）
     */
    public void loadPngGifFrame(String url) {
        svgaWear.setVisibility(GONE);
        ivHeadWear.setVisibility(VISIBLE);
        LogUtil.log("加载（PNG/GIF）头像边框：" + url);
        FrescoImageUtilsKt.loadUrlIfChanged(ivHeadWear, url);
    }

    /**
     * 方法：加载头像边框动画（网络SVGA资源）
     */
    public void loadSvgaFrame(String url) {
        ivHeadWear.setVisibility(GONE);
        svgaWear.setVisibility(VISIBLE);

        // Tags the container itself with the SVGA url, so the url can be read back later through
        // getTag.
        setTag(url);
        LogUtil.log("加载（SVGA）格式头像边框：" + url);
        // An empty url leaves the SVGA view visible with nothing new loaded. Both callbacks passed
        // to the player do nothing.
        if (!TextUtils.isEmpty(url)) {
            SvgaPlayer.loadSvgaInto(svgaWear, url, new Function1<SVGAVideoEntity, Unit>() {
                @Override
                public Unit invoke(SVGAVideoEntity videoItem) {
                    return null;
                }
            }, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    return null;
                }
            });
        }
    }

    public void updateFrame(String user_frame_source, String user_avatar_frame_svga) {
        LogUtil.log("user_frame_source：" + user_frame_source + "，user_avatar_frame_svga：" + user_avatar_frame_svga);
        // When both urls are empty the container is hidden with INVISIBLE, so the frame keeps its
        // space in the layout.
        if (TextUtils.isEmpty(user_frame_source) && TextUtils.isEmpty(user_avatar_frame_svga)) {
            setVisibility(INVISIBLE);
            return;
        } else {
            setVisibility(VISIBLE);
        }
        // SVGA wins only when its url is non-empty and ends in ".svga"; otherwise the source url
        // goes to the PNG/GIF path. For example ("a.png", "b.gif") loads "a.png", and ("",
        // "c.svga") plays "c.svga".
        if (!TextUtils.isEmpty(user_avatar_frame_svga) && user_avatar_frame_svga.endsWith(".svga")) {
            loadSvgaFrame(user_avatar_frame_svga);
        } else {
            loadPngGifFrame(user_frame_source);
        }
    }



    public FrescoImageView getIvHeadWear() {
        return ivHeadWear;
    }


    // 暂停SVGA动画
    public void pauseAnimation() {
        // Visibility marks SVGA mode, since only loadSvgaFrame shows this view.
        if (svgaWear != null && svgaWear.getVisibility() == VISIBLE) {
            svgaWear.pauseAnimation();
        }
    }

    // 停止SVGA动画并隐藏
    public void stopAndHide() {
        // Hiding with GONE makes later pauseAnimation and startAnimation calls do nothing until an
        // SVGA frame is loaded again.
        if (svgaWear != null && svgaWear.getVisibility() == VISIBLE) {
            svgaWear.stopAnimation(true);
            svgaWear.clear();
            svgaWear.clearAnimation();
            svgaWear.setVisibility(GONE);
        }
    }

    // 继续SVGA动画
    public void startAnimation() {
        if (svgaWear != null && svgaWear.getVisibility() == VISIBLE) {
            svgaWear.startAnimation();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Frees the SVGA view whenever the container leaves the window, whichever loader was used
        // last.
        if (svgaWear != null) {
            svgaWear.clear();
            svgaWear.stopAnimation(true);
            svgaWear.clearAnimation();
        }
    }


}
