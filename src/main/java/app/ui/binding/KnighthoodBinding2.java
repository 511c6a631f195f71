/*
 * Binds one knighthood list item: a LinearLayout root holding an image view and a name TextView.
 * inflate builds the tree and passes the root to bind. bind checks the image before the name and
 * throws NullPointerException naming whichever is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KnighthoodBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrescoImageView image;

  @NonNull
  public final TextView name;

  private KnighthoodBinding2(@NonNull LinearLayout root, @NonNull FrescoImageView image,
      @NonNull TextView name) {
    this.root = root;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static KnighthoodBinding2 bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Storing the id before searching is what lets the break report the exact view that failed.
      id = R.id.mIvImg;
      FrescoImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Both children have been found here, so the remaining failure is a ClassCastException if
      // the root is not a LinearLayout.
      return new KnighthoodBinding2((LinearLayout) rootView, image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static KnighthoodBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnighthoodBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the parent only supplies layout params.
    // attachToParent decides the add below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_knighthood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
