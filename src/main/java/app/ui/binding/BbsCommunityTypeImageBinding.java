/*
 * Holds typed references to one item layout's image, its root LinearLayout and its recycler view,
 * so callers skip repeated id lookups. Callers either call inflate, which inflates the layout and
 * hands the root to bind, or call bind on a view inflated elsewhere; both routes end in the
 * private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnNoTouchMeaRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BbsCommunityTypeImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrescoImageView imageOne;

  /**
   * container is the same LinearLayout object as root, since bind casts rootView for both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HnNoTouchMeaRecyclerView recyclerView;

  private BbsCommunityTypeImageBinding(@NonNull LinearLayout root,
      @NonNull FrescoImageView imageOne, @NonNull LinearLayout container,
      @NonNull HnNoTouchMeaRecyclerView recyclerView) {
    this.root = root;
    this.imageOne = imageOne;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BbsCommunityTypeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsCommunityTypeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true: parent still lets the inflater build
    // layout params for it, and addView below does the attaching, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.bbs_adapter_community_type_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsCommunityTypeImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found; e.g. if mRecyclerItem is absent the message reports that resource name.
    missingId: {
      id = R.id.mIvImageOne;
      FrescoImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a non-LinearLayout root, before the recycler view
      // is looked up.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.mRecyclerItem;
      HnNoTouchMeaRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new BbsCommunityTypeImageBinding((LinearLayout) rootView, imageOne, container,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
