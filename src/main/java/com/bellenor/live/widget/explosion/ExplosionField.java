/*
 * A full-screen overlay view that adds itself to its activity's content when built and blows up
 * clicked views into particles. setupClickListeners hooks every leaf view. A click first shakes
 * the view for one second, then explodeView snapshots it and starts an ExplosionAnimator. onDraw
 * draws the particles of every running animator. The view shrinks and fades as the particles
 * start, is restored when they end, and the optional listener is then told. particles and
 * particleMap are shared between these steps and are added to and cleared as each explosion starts
 * and ends.
 */
package com.bellenor.live.widget.explosion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import factory.ParticleFactory;

public class ExplosionField extends View{
    private static final String TAG = "ExplosionField";
    /**
     * Animators whose particles onDraw must draw; each is removed when its animation ends.
     */
    private ArrayList<ExplosionAnimator> particles;
    private OnExplosionListener explosionListener;
    /**
     * Maps a view to its running explosion so clicks on it are ignored until the explosion ends.
     */
    private HashMap<View, ExplosionAnimator> particleMap;
    private ParticleFactory splitter;
    private OnClickListener clickListener;

    /**
     * The context must be an Activity, because init casts it and adds this view to it.
     */
    public ExplosionField(Context context,ParticleFactory splitter) {
        super(context);
        init(splitter);
    }

    public ExplosionField(Context context, AttributeSet attrs, ParticleFactory splitter) {
        super(context, attrs);
        init(splitter);
    }

    /**
     * MATCH_PARENT in both directions, so the overlay covers all content and particles can
     * be drawn anywhere over it.
     */
    private void addToActivity(Activity activity) { // 将Field视图放置到Activity中
        ViewGroup view = ((ViewGroup) activity.findViewById(android.R.id.content));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.addView(this, params);
    }

    /**
     * Created once on first use and shared by every view hooked up through setupClickListeners.
     */
    private OnClickListener getOnClickListener() {
        if (clickListener == null) {
            clickListener = new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ExplosionField.this.onViewClicked(view);
                }
            };
        }
        return clickListener;
    }

    /**
     * rect is already in this overlay's coordinates, so the particles line up with the view on
     * screen.
     */
    private void explodeView(final View view, Rect rect) {
        final ExplosionAnimator animator = new ExplosionAnimator(this, BitmapUtils.captureViewBitmap(view), rect,splitter);
        particles.add(animator);
        particleMap.put(view, animator);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Restores the view over 150 ms once its particles are gone.
                view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(150).start();
                particles.remove(animation);
                particleMap.remove(view);
                if (explosionListener!=null){
                    explosionListener.onExplosionEnd();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // Hides the view over 150 ms as the particles appear in its place.
                view.animate().setDuration(150)
                        .scaleX(0).scaleY(0).alpha(0f)
                        .start();
            }
        });

        animator.start();
    }

        private void init(ParticleFactory splitter) {
        particles = new ArrayList();
        particleMap = new HashMap();
        this.splitter = splitter;
        // Runs during construction, so a new field is on screen at once.
        addToActivity((Activity) getContext());
    }

    /**
     * Walks the tree recursively; only leaf views get the click listener, and any listener they
     * already had is replaced.
     */
    public void setupClickListeners(View root) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                setupClickListeners(group.getChildAt(i));
            }
        } else {
            root.setClickable(true);
            root.setOnClickListener(getOnClickListener());
        }
    }

    public void onViewClicked(View v) {
        // particleMap only gains an entry in explodeView, so only the explosion phase blocks
        // repeat clicks, not the shake before it.
        if (particleMap.get(v) != null && particleMap.get(v).isStarted()) {
            return;
        }

        // Hidden or fully transparent views do not explode.
        if (v.getVisibility() == VISIBLE && v.getAlpha() != 0) {
            final Rect rect = new Rect();
            v.getGlobalVisibleRect(rect);
            ViewGroup group = ((ViewGroup) getParent());
            int statusBarHeight = group.getTop();
            Rect frame = new Rect();
            ((Activity)getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            // Moves the rect into overlay coordinates, e.g. a rect top of 300 with frame.top 72
            // and parent top 0 becomes 228.
            rect.offset(0, -statusBarHeight - frame.top);

            // A view that is fully clipped has an empty rect and is skipped.
            if (rect.width() == 0 || rect.height() == 0) {
                return;
            }
            final View view = v;
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public Random random = new Random();

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame jitters the view by up to 2.5% of its size either way, e.g. ±5 px
                    // for a view 200 px wide.
                    view.setTranslationX((random.nextFloat() - 0.5f) * view.getWidth() * 0.05f);
                    view.setTranslationY((random.nextFloat() - 0.5f) * view.getHeight() * 0.05f);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The explosion starts only after the one-second shake ends.
                    explodeView(view, rect);
                }
            });
            animator.start();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawPieces skips animators that have not started and invalidates for each one that has,
        // so redraws go on while any explosion runs.
        Iterator it = particles.iterator();
        while (it.hasNext()) {
            ExplosionAnimator animator = (ExplosionAnimator) it.next();
            animator.drawPieces(canvas);
        }
    }

    public void setOnExplosionListener(OnExplosionListener listener){
        this.explosionListener = listener;
    }

    public interface OnExplosionListener {
        void onExplosionEnd();
    }

}
