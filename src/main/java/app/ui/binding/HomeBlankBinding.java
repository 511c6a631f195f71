/*
 * Wraps the fragment_home_blank layout: a RelativeLayout root with one FrameLayout that bind must
 * find under the mHomeBlankFrame id. inflate creates the tree and passes its root to bind. The
 * private constructor means every instance holds both views, fixed for its lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeBlankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mHomeBlankFrame;

  private HomeBlankBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout mHomeBlankFrame) {
    this.rootView = rootView;
    this.mHomeBlankFrame = mHomeBlankFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attaching is done below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBlankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mHomeBlankFrame;
      // If no view with this id lies below rootView, the block is left with id still set, and the
      // code after it throws with the id's resource name.
      FrameLayout mHomeBlankFrame = ViewBindings.findChildViewById(rootView, id);
      if (mHomeBlankFrame == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the supplied root is not a RelativeLayout.
      return new HomeBlankBinding((RelativeLayout) rootView, mHomeBlankFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
