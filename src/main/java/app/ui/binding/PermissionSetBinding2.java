/*
 * Binds the adapter_permission_set layout, a LinearLayout root holding an image view and two text
 * views named contentText and nameText. inflate builds the tree and hands the root to bind, which
 * finds mIvImg, mTvContent and mTvName below the root in that order. The first one absent ends the
 * search and is named in the exception; otherwise the holder is returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class PermissionSetBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  private PermissionSetBinding2(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView contentText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.contentText = contentText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionSetBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionSetBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. Attachment follows the flag below, and
    // a true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.adapter_permission_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionSetBinding2 bind(@NonNull View rootView) {
    // A missing required view breaks out with its id set for the error below.
    int id;
    // Each lookup result must be non-null before the next one runs, so the constructor never
    // receives a null view.
    missingId: {
      id = R.id.mIvImg;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new PermissionSetBinding2((LinearLayout) rootView, imageView, contentText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
