package com.hn.library.view.poptransformerstip;

import android.view.View;

/**
 * {@link PopTransformerTip} under the name some screens use; its setters return this type.
 */
public abstract class PopupTip extends PopTransformerTip<PopupTip> {

    public PopupTip(View anchor, int layoutRes) {
        super(anchor, layoutRes);
    }
}
