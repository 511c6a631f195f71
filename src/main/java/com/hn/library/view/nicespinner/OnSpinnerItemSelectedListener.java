package com.hn.library.view.nicespinner;

import android.view.View;

/**
 * Told when the user picks an item of a {@link NiceSpinner}.
 */
public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
