/*
 * Wraps the adapter_home_now_call_ear_head_item layout, a ConstraintLayout root holding one image
 * view found under the ivHeader id. inflate builds the tree and passes it to bind. bind performs
 * the single lookup and either returns the binding or throws an exception naming ivHeader.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeNowCallEarHeadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Refers to the root view under a second name, because bind fills it and rootLayout from the
   * same rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrescoImageView headerImage;

  private HomeNowCallEarHeadItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout container, @NonNull FrescoImageView headerImage) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.headerImage = headerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeNowCallEarHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNowCallEarHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only decides layout params, because attachToRoot is false in this
    // call.
    View root = inflater.inflate(R.layout.adapter_home_now_call_ear_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNowCallEarHeadItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails this cast before the image lookup is
      // attempted.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.ivHeader;
      FrescoImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }
      return new HomeNowCallEarHeadItemBinding((ConstraintLayout) rootView, container, headerImage
      );
    }
    // ivHeader is the sole lookup, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
