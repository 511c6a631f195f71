/*
 * Binds fragment_skill_layout, whose root is itself an HnLoadingLayout wrapping a
 * PtrClassicFrameLayout and a RecyclerView. bind takes the root as the loading layout and looks up
 * the two remaining ids. It either returns the populated instance or throws, naming the missing
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSkillBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  /**
   * Refers to the same object as rootView, so loadingLayout and getRoot return one view.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSkillBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout loadingLayout, @NonNull PtrClassicFrameLayout ptrRefresh,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.ptrRefresh = ptrRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_skill_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkillBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is the loading layout, so no lookup is done for it; the cast throws
      // ClassCastException if the root is of another type, before any id is checked.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      id = R.id.ptr_refresh;
      PtrClassicFrameLayout ptrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ptrRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentSkillBinding((HnLoadingLayout) rootView, loadingLayout, ptrRefresh,
          recyclerView);
    }
    // Reached only with id set to R.id.ptr_refresh or R.id.recyclerview, the two ids that are
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
