/*
 * Shows queued notifications one at a time as a full-width overlay at the top of the current top
 * activity. Each one plays a single animation loop that carries the user's avatar and text.
 * enqueue starts a display only when notifyView is null. attachToActivity polls one entry,
 * inflates the view and asks Glide for the avatar. NotifyBitmapTarget stores the round avatar and
 * loads the animation, and TextDrawCallback adds the view and starts playback. When playback ends
 * or fails, detachFromActivity removes the view, clears notifyView and calls attachToActivity for
 * the next entry, so notifyView works as the shared "busy" marker.
 */
package com.bellenor.live.widget;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hn.library.config.NetConstant;
import com.hn.library.ext.SvgaPlayerKt;
import com.hn.library.utils.LogUtil;
import com.hn.library.utils.NetworkUtils;
import com.hn.library.utils.ViewUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.seldarel.model.HnFullNotifyModel;
import com.bellenor.live.R;
import com.bellenor.live.manager.HnSuperRichConfig;

import java.util.LinkedList;

import app.activity.ActivityStack;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public class FullNotifyView {
    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a half-constructed instance.
     */
    private static volatile FullNotifyView instance;
    /**
     * Set while a notification is being prepared or shown and cleared when it ends; enqueue uses
     * null to mean a new display may start.
     */
    private View notifyView;

    private final String tag = "HnFullNotifyView";

    /**
     * Pending notifications in arrival order: offer adds at the tail and poll takes from the head.
     */
    private LinkedList<HnFullNotifyModel.DataBean> queue;

    /**
     * 当前显示的数据缓存
     */
    private Bitmap currentBitmap;

    public FullNotifyView() {
        queue = new LinkedList<>();
    }

    /**
     * These static accessors let NotifyBitmapTarget and TextDrawCallback read and write the
     * private display state of one instance.
     */
    public static Bitmap getBitmap(FullNotifyView view) {
        return view.currentBitmap;
    }

    /**
     * Returns the bitmap it was given, so a call can be used inline.
     */
    public static Bitmap setBitmap(FullNotifyView view, Bitmap bitmap) {
        view.currentBitmap = bitmap;
        return bitmap;
    }

    public static void detach(FullNotifyView view) {
        view.detachFromActivity();
    }

    public static View getNotifyView(FullNotifyView view) {
        return view.notifyView;
    }

    /**
     * The outer check skips locking once the instance exists; the inner check stops two threads
     * that both saw null from creating two instances.
     */
    public static FullNotifyView getInstance() {
        if (instance == null) {
            synchronized (FullNotifyView.class) {
                if (instance == null) {
                    instance = new FullNotifyView();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the top activity's android.R.id.content view, or null when there is no top activity
     * or the lookup or cast throws.
     */
    private FrameLayout getContentLayout() {
        FrameLayout layout;
        if (ActivityStack.getInstance().getTopActivity() == null) {
            return null;
        }
        try {
            layout = (FrameLayout) ActivityStack.getInstance()
                    .getTopActivity().getWindow().getDecorView()
                    .findViewById(android.R.id.content);
            return layout;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Null models are ignored. For example, enqueue A while idle and A is shown at once; enqueue B
     * while A shows and B waits until A's detach calls attachToActivity.
     */
    public void enqueue(HnFullNotifyModel.DataBean model) {
        if (model == null) return;
        queue.offer(model);
        if (notifyView == null) {
            attachToActivity();
        }
    }

    private void attachToActivity() {
        try {
            // On these early returns the entry stays queued, because poll has not run yet.
            if (queue.isEmpty() || TextUtils.isEmpty(HnSuperRichConfig.getInstance().getOnlineSvga()) || ActivityStack.getInstance().getTopActivity() == null || ActivityStack.getInstance().getTopActivity().isFinishing())
                return;
            FrameLayout layout = getContentLayout();
            if (layout == null)
                return;

            LogUtil.log(tag, "attachToActivity mQueue：" + queue.size());
            // The entry is removed here, so an entry with empty text is dropped and notifyView
            // stays null until the next enqueue.
            HnFullNotifyModel.DataBean bean = queue.poll();
            if (bean == null || TextUtils.isEmpty(bean.getText())) return;
            // The view is inflated without a parent, so the layout params below decide its size
            // and place in the content FrameLayout.
            notifyView = LayoutInflater.from(ActivityStack.getInstance().getTopActivity()).inflate(R.layout.view_full_notify, null);
            if (notifyView == null)
                return;
            // Full width and 100dp tall, pinned to the top by the gravity and pushed down 30dp by
            // the margin.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, NetworkUtils.dp2px(ActivityStack.getInstance().getTopActivity(), 100));
            params.gravity = Gravity.TOP;
            // 设置margin
            params.setMargins(0, NetworkUtils.dp2px(ActivityStack.getInstance().getTopActivity(), 30), 0, 0);
            notifyView.setLayoutParams(params);
            SVGAImageView svgaView = notifyView.findViewById(R.id.mSVGAFull);
            if (svgaView == null)
                return;
            svgaView.setClickable(false);
            svgaView.setClearsAfterStop(true);
            svgaView.setClearsAfterDetached(true);
            // One loop only, so the finished callback fires after a single run.
            svgaView.setLoops(1);
            // On finish, frames are cleared and the avatar is recycled; if the activity is gone
            // only notifyView is reset, otherwise detach removes the view and moves on.
            SvgaPlayerKt.setFinishedCallback(svgaView, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    try {
                        if (svgaView != null) {
                            svgaView.stopAnimation(true);
                            svgaView.clearAnimation();
                            svgaView.clear();
                        }
                        if (currentBitmap != null && !currentBitmap.isRecycled())
                            currentBitmap.recycle();
                        if (ActivityStack.getInstance().getTopActivity() == null || ActivityStack.getInstance().getTopActivity().isFinishing()) {
                            notifyView = null;
                            return null;
                        }
                        detachFromActivity();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            });
            String svgaUrl = HnSuperRichConfig.getInstance().getOnlineSvga();
            if (TextUtils.isEmpty(svgaUrl))
                detachFromActivity();
            else
                Glide.with(ViewUtils.getAppContext()).
                        asBitmap()
                        .load(NetConstant.setImageUriMin(bean.getUser_avatar()))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .centerCrop()
                        .override(120, 120)
                        .into(new NotifyBitmapTarget(this, svgaUrl, bean, svgaView, layout));
        } catch (Exception e) {
            // Any failure while setting up ends this display through detach, which then tries the
            // next entry.
            detachFromActivity();
        }
    }


    /**
     * The avatar bitmap is recycled first, even when the view is not removed. Removal happens only
     * when ViewCompat.isAttachedToWindow is true for the view; notifyView is reset in either case.
     */
    private void detachFromActivity() {
        try {
            if (currentBitmap != null && !currentBitmap.isRecycled())
                currentBitmap.recycle();
            // On this return nothing is removed; notifyView is reset so a later enqueue starts a new display.
            if (ActivityStack.getInstance().getTopActivity() == null || ActivityStack.getInstance().getTopActivity().isFinishing()) {
                notifyView = null;
                return;
            }
            FrameLayout layout = getContentLayout();
            if (layout == null || notifyView == null)
                return;
            // Both branches clear notifyView and start the next entry; only an attached view needs
            // removing first.
            if (ViewCompat.isAttachedToWindow(notifyView)) {
                LogUtil.log(tag, "detachToActivity");
                layout.removeView(notifyView);
                notifyView = null;
                attachToActivity();
            } else {
                notifyView = null;
                attachToActivity();
            }
        } catch (Exception e) {
            // An exception here still moves on to the next queued entry.
            attachToActivity();
        }
    }

}
