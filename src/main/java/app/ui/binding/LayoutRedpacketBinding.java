/*
 * Binds layout_redpacket, a RelativeLayout with two ImageViews and a SuperTextView for the count.
 * inflate builds the tree and passes it to bind, which looks up mIvRedpacket, mIvRedpacketAnim and
 * mTvRedpacketCount in that order. All three must be present, or a NullPointerException names the
 * first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.coorchice.library.SuperTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRedpacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView redpacketAnimImage;

  @NonNull
  public final SuperTextView redpacketCountText;

  @NonNull
  public final ImageView redpacketImage;

  /**
   * Takes redpacketImage first, matching the lookup order in bind rather than the field order. The
   * two ImageView parameters are positional, so swapping them would compile but exchange the
   * views.
   */
  private LayoutRedpacketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView redpacketImage, @NonNull ImageView redpacketAnimImage,
      @NonNull SuperTextView redpacketCountText) {
    this.rootView = rootView;
    this.redpacketAnimImage = redpacketAnimImage;
    this.redpacketCountText = redpacketCountText;
    this.redpacketImage = redpacketImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedpacketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // On any break, id still holds the id of the view that came back null, e.g.
    // R.id.mIvRedpacketAnim when only the first image was found.
    missingId: {
      id = R.id.mIvRedpacket;
      ImageView redpacketImage = ViewBindings.findChildViewById(rootView, id);
      if (redpacketImage == null) {
        break missingId;
      }

      id = R.id.mIvRedpacketAnim;
      ImageView redpacketAnimImage = ViewBindings.findChildViewById(rootView, id);
      if (redpacketAnimImage == null) {
        break missingId;
      }

      id = R.id.mTvRedpacketCount;
      SuperTextView redpacketCountText = ViewBindings.findChildViewById(rootView, id);
      if (redpacketCountText == null) {
        break missingId;
      }

      return new LayoutRedpacketBinding((RelativeLayout) rootView, redpacketImage,
          redpacketAnimImage, redpacketCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
