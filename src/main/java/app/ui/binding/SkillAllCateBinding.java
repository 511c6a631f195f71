/*
 * Binds the activity_skill_all_cate layout, whose root is itself an HnLoadingLayout wrapping a
 * PtrClassicFrameLayout and a RecyclerView. bind reuses the root as the loadingLayout field, looks
 * up only the two children and throws with the first missing ID. getRoot and loadingLayout return
 * the same object.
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

public final class SkillAllCateBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout root;

  /**
   * The same instance as root, kept under a separate name.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final PtrClassicFrameLayout refresh;

  private SkillAllCateBinding(@NonNull HnLoadingLayout root,
      @NonNull HnLoadingLayout loadingLayout, @NonNull RecyclerView recycler,
      @NonNull PtrClassicFrameLayout refresh) {
    this.root = root;
    this.loadingLayout = loadingLayout;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkillAllCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillAllCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_skill_all_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillAllCateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId:
    {
      // Taken by casting rather than by lookup, because the child lookup searches only below
      // rootView and would never find the root itself. A root of another class throws
      // ClassCastException here, before any ID check.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      // The recycler is checked before refresh, so if both are absent the message names mRecycler.
      id = R.id.mRecycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      PtrClassicFrameLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new SkillAllCateBinding((HnLoadingLayout) rootView, loadingLayout, recycler, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
