/*
 * Holds typed references to the views of the activity_q_code layout, whose root is a LinearLayout.
 * The inflate methods build that tree and hand it to bind. bind checks four children in a fixed
 * order and throws, naming the first absent id, if any is missing. The container field is not a
 * child: it is the root itself, so container and getRoot() return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.group.HnLinearLayout;
import com.hn.library.view.image.HnImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityQCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HnImageView qrCode;

  @NonNull
  public final HnLinearLayout centerLayout;

  /**
   * Same object as root. bind takes it from rootView directly, so it can never be reported as
   * missing.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final HnImageView line;

  private ActivityQCodeBinding(@NonNull LinearLayout root, @NonNull HnImageView qrCode,
      @NonNull HnLinearLayout centerLayout, @NonNull LinearLayout container,
      @NonNull TextView saveText, @NonNull HnImageView line) {
    this.root = root;
    this.qrCode = qrCode;
    this.centerLayout = centerLayout;
    this.container = container;
    this.saveText = saveText;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityQCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the attach below is done only on request. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_q_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order mIvQRCode, mLlCenter, mTvSave, mViewLine. A break leaves id at the
    // failing lookup, which the code after the block names.
    missingId: {
      id = R.id.mIvQRCode;
      HnImageView qrCode = (HnImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.mLlCenter;
      HnLinearLayout centerLayout = (HnLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      // No lookup and no break happen here, so id keeps mLlCenter until the next assignment. This
      // step cannot produce an error for container.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.mTvSave;
      TextView saveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      HnImageView line = (HnImageView) ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast of rootView fails with ClassCastException if the layout root is not a
      // LinearLayout.
      return new ActivityQCodeBinding((LinearLayout) rootView, qrCode, centerLayout, container,
          saveText, line);
    }
    // Resolves the id recorded at the break into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
