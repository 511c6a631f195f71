/*
 * Binds fragment_most_rich, whose root is itself an HnLoadingLayout. Only one child, a
 * FrameLayout, is looked up, and the root is exposed both through getRoot and the loading field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

public final class MostRichFragmentBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout root;

  @NonNull
  public final FrameLayout frame;

  /**
   * Refers to the same object that getRoot returns, so a change made through one is visible
   * through the other.
   */
  @NonNull
  public final HnLoadingLayout loading;

  private MostRichFragmentBinding(@NonNull HnLoadingLayout root, @NonNull FrameLayout frame,
      @NonNull HnLoadingLayout loading) {
    this.root = root;
    this.frame = frame;
    this.loading = loading;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return root;
  }

  @NonNull
  public static MostRichFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MostRichFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_most_rich, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MostRichFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mFrame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // No search happens here; the root is cast directly, and a root of another class fails with
      // ClassCastException rather than the missing-view exception.
      HnLoadingLayout loading = (HnLoadingLayout) rootView;

      return new MostRichFragmentBinding((HnLoadingLayout) rootView, frame, loading);
    }
    // Reached only when mFrame is absent, since it is the sole lookup that can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
