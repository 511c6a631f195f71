package listener;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Result of a single pick made through {@code com.control.PictureSelectorHelper}: the first picked
 * item, or a cancel when nothing was picked.
 */
public interface OnPictureSelectListener {

    void onResult(LocalMedia result);

    void onCancel();
}
