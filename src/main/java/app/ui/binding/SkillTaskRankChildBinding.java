/*
 * Binds the fragment_skill_task_rank_child layout, whose root is itself an HnLoadingLayout with a
 * PtrClassicFrameLayout and a RecyclerView beneath it. The inflate overloads inflate the layout
 * detached, add it to a parent only on request, and then call bind. bind casts the root at once,
 * then looks up the two child ids. It either builds the binding or throws a NullPointerException
 * naming the missing id.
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

public final class SkillTaskRankChildBinding implements ViewBinding {
  /**
   * Holds the same object as loadingLayout, since both fields are set from the one view passed to
   * bind.
   */
  @NonNull
  private final HnLoadingLayout rootView;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  private SkillTaskRankChildBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull PtrClassicFrameLayout refreshLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillTaskRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillTaskRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the bound view; parent must be non-null if
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_skill_task_rank_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to HnLoadingLayout before any id is checked. A root of another class
   * therefore fails with ClassCastException even when a child view is also missing.
   */
  @NonNull
  public static SkillTaskRankChildBinding bind(@NonNull View rootView) {
    // The root itself is the loading layout.
    HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // mRecycler is checked first, so if both it and mSpring are absent, the message names
      // mRecycler.
      id = R.id.mRecycler;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mSpring;
      PtrClassicFrameLayout refreshLayout =
          (PtrClassicFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter; it is the same object already held as
      // loadingLayout, so getRoot and loadingLayout return one view.
      return new SkillTaskRankChildBinding((HnLoadingLayout) rootView, loadingLayout, recyclerView,
          refreshLayout);
    }
    // id is the one whose lookup returned null; its resource name goes into the message, and bind
    // exits without creating a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
