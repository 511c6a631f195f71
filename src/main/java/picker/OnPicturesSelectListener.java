package picker;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * {@link OnResultCallbackListener} of {@link LocalMedia} under the name these pickers use: the
 * whole picked list, or a cancel.
 */
public interface OnPicturesSelectListener extends OnResultCallbackListener<LocalMedia> {
}
