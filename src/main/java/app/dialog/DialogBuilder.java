/*
 * Collects BaseDialog parameters through chained setters that each return this, and exposes them
 * as public fields that the BaseDialog(DialogBuilder) constructor reads directly. The defaults
 * give a bottom-aligned dialog with 0.65 dim, outside-touch cancelling, full screen width, content
 * height and no layout (resId 0), which BaseDialog dismisses.
 */
package app.dialog;

import android.os.Bundle;

public class DialogBuilder {

    public int margin = 0;
    public float dimAmount = .65f;
    public boolean showBottomEnable = true;
    public int width = 0;
    public int height = 0;
    public boolean outCancel = true;
    public int styleId = 0;
    public int resId = 0;

    public DismissListener dismissListener;

    /**
     * Null unless set; BaseDialog then creates a Bundle here and writes every parameter except the
     * listener into it.
     */
    public Bundle arguments;

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public DialogBuilder setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public DialogBuilder setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public DialogBuilder setShowBottomEnable(boolean showBottomEnable) {
        this.showBottomEnable = showBottomEnable;
        return this;
    }

    public DialogBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public DialogBuilder setHeight(int height) {
        this.height = height;
        return this;
    }

    public DialogBuilder setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public DialogBuilder setStyleId(int styleId) {
        this.styleId = styleId;
        return this;
    }

    public DialogBuilder setResId(int resId) {
        this.resId = resId;
        return this;
    }

    public DialogBuilder setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }



}
