/*
 * Binds the fragment_skill_intro layout, an HnLoadingLayout root holding a FrameLayout. inflate
 * builds the tree and passes its root to bind. bind finds the frame by id and reuses the root as
 * loadingLayout, so getRoot() and loadingLayout are one view.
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

public final class FragmentSkillIntroBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  private FragmentSkillIntroBinding(@NonNull HnLoadingLayout rootView, @NonNull FrameLayout frame,
      @NonNull HnLoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.frame = frame;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkillIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. The root is added to parent
    // afterwards only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_skill_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkillIntroBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The field frame comes from id mFrame; the m prefix is dropped in the field name.
      id = R.id.mFrame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // The root is cast only after the frame is found, so a missing frame is reported before a
      // wrong root type would surface.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      return new FragmentSkillIntroBinding((HnLoadingLayout) rootView, frame, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
