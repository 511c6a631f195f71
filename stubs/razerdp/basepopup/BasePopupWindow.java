/*
 * Stand-in for BasePopup (io.github.razerdp:BasePopup, not served here): a full-window PopupWindow that
 * shows the subclass's content view below its anchor (or centred without one) over a dimmed background,
 * which, with setAlignBackground(true) and gravity TOP, starts at the anchor's bottom. A tap outside the
 * content dismisses it unless setOutSideDismiss(false).
 */
package razerdp.basepopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    public static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#8f000000");

    private final Context context;
    private final FrameLayout container;
    private final PopupWindow popupWindow;
    private View contentView;
    private int backgroundColor = DEFAULT_BACKGROUND_COLOR;
    private boolean alignBackground;
    private int alignBackgroundGravity = Gravity.TOP;
    private boolean outSideDismiss = true;
    private OnDismissListener onDismissListener;

    public BasePopupWindow(Context context) {
        this.context = context;
        container = new FrameLayout(context);
        container.setOnClickListener(v -> {
            if (outSideDismiss) dismiss();
        });
        popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);
        popupWindow.setOnDismissListener(() -> {
            if (onDismissListener != null) onDismissListener.onDismiss();
        });
    }

    /** The popup's content, made once on first use. */
    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, container, false);
    }

    public View getContentView() {
        if (contentView == null) {
            contentView = onCreateContentView();
            if (contentView != null) {
                contentView.setClickable(true);
                container.addView(contentView);
            }
        }
        return contentView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        View content = getContentView();
        return content == null ? null : (T) content.findViewById(id);
    }

    public BasePopupWindow setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        this.alignBackground = alignBackground;
        return this;
    }

    public BasePopupWindow setAlignBackgroundGravity(int gravity) {
        alignBackgroundGravity = gravity;
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /** Shows the content just below the anchor. */
    public void showPopupWindow(View anchor) {
        View content = getContentView();
        if (content == null || anchor == null || anchor.getWindowToken() == null) return;
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int top = location[1] + anchor.getHeight();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.START;
        params.topMargin = top;
        params.leftMargin = params.width == ViewGroup.LayoutParams.MATCH_PARENT ? 0 : location[0];
        content.setLayoutParams(params);
        Drawable background = new ColorDrawable(backgroundColor);
        if (alignBackground && (alignBackgroundGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
            background = new InsetDrawable(background, 0, top, 0, 0);
        }
        container.setBackground(background);
        // This stub shows the popup at once with no enter animation, unlike BasePopup, which can
        // play a show animation that the subclass supplies.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
    }

    public void dismiss() {
        if (popupWindow.isShowing()) popupWindow.dismiss();
    }

    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
    }
}
