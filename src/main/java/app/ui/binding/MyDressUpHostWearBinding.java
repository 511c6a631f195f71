/*
 * Binds the fragment_my_dress_up_host_wear layout, whose root is an HnLoadingLayout, to a
 * PtrClassicFrameLayout and a RecyclerView found by id. inflate builds the tree and passes its
 * root to bind. bind casts the root, checks ptr_refresh and then recyclerview, and creates the
 * binding through the private constructor only when both exist.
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

public final class MyDressUpHostWearBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootLayout;

  /**
   * Holds the root view itself, the same object as the private root field and getRoot().
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  private MyDressUpHostWearBinding(@NonNull HnLoadingLayout rootLayout,
      @NonNull HnLoadingLayout loadingLayout, @NonNull PtrClassicFrameLayout ptrRefresh,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.loadingLayout = loadingLayout;
    this.ptrRefresh = ptrRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyDressUpHostWearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDressUpHostWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root, not parent; the
    // later addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_dress_up_host_wear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDressUpHostWearBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is assigned before each lookup, so it is definitely set on every break, which Java
    // requires before the code after the block can read it.
    missingId: {
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;
      id = R.id.ptr_refresh;
      PtrClassicFrameLayout ptrRefresh =
          (PtrClassicFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ptrRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new MyDressUpHostWearBinding((HnLoadingLayout) rootView, loadingLayout, ptrRefresh,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
