/*
 * Holds typed references to the views of the activity_skill_auth_choose_skill layout, whose root
 * is an HnLoadingLayout. The inflate methods build the tree and bind fills the holder. bind checks
 * the recycler and refresh children by id, throwing with the first missing id's name. The content
 * field is the root itself, so content and getRoot() are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySkillAuthChooseSkillBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout root;

  /**
   * Same object as root: bind casts rootView for it instead of looking it up.
   */
  @NonNull
  public final HnLoadingLayout content;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final PtrClassicFrameLayout refresh;

  private ActivitySkillAuthChooseSkillBinding(@NonNull HnLoadingLayout root,
      @NonNull HnLoadingLayout content, @NonNull RecyclerView recycler,
      @NonNull PtrClassicFrameLayout refresh) {
    this.root = root;
    this.content = content;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySkillAuthChooseSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillAuthChooseSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true. In
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_skill_auth_choose_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillAuthChooseSkillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block whose breaks jump to the throw with id set to the lookup that failed. Here
    // mRecycler is checked first, then mRefresh.
    missingId: {
      // Casts rootView to HnLoadingLayout and throws ClassCastException if it is another type. No
      // id is involved, so this step never reaches the throw below.
      HnLoadingLayout content = (HnLoadingLayout) rootView;

      id = R.id.mRecycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      PtrClassicFrameLayout refresh =
          (PtrClassicFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Reached only when both lookups succeed.
      return new ActivitySkillAuthChooseSkillBinding((HnLoadingLayout) rootView, content, recycler,
          refresh);
    }
    // Converts the last id recorded into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
