/*
 * An edit text that, when the paste menu action is chosen, logs the text of the first item in the
 * primary clip and then hands the action to the normal handling, so pasting itself is unchanged.
 * It also reports that it has no overlapping rendering.
 */
package com.bellenor.live.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

import com.hn.library.utils.LogUtil;
import com.hn.library.utils.ViewUtils;

public class HnEditTextPasteView extends androidx.appcompat.widget.AppCompatEditText {

    public HnEditTextPasteView(Context context) {
        super(context);
    }

    public HnEditTextPasteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HnEditTextPasteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Returning false lets alpha be applied to each draw directly instead of through an
        // offscreen layer.
        return false;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {

        if (id == android.R.id.paste) {
            // Any exception while reading the clip, such as an item with no text, is printed and
            // swallowed, so the paste still goes ahead.
            try {
                ClipboardManager cmb = (ClipboardManager) ViewUtils.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = cmb.getPrimaryClip();

                if (clip != null) {
                    ClipData.Item item = cmb.getPrimaryClip().getItemAt(0);

                    LogUtil.log("粘贴板：", item.getText().toString());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reached for every id, paste included.
        return super.onTextContextMenuItem(id);
    }
}
