/*
 * Holds typed references to R.layout.activity_user_info_collect, whose root is itself an
 * HnLoadingLayout, plus one required RecyclerView beneath it. bind casts the root first and then
 * looks up R.id.rvList. The inflate overloads inflate unattached, optionally add the result to a
 * parent, and hand it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserInfoCollectBinding implements ViewBinding {
  @NonNull
  private final com.hn.library.loadstate.HnLoadingLayout root;

  /**
   * Refers to the same object as root; bind sets both from rootView.
   */
  @NonNull
  public final com.hn.library.loadstate.HnLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private UserInfoCollectBinding(@NonNull com.hn.library.loadstate.HnLoadingLayout root,
      @NonNull com.hn.library.loadstate.HnLoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public com.hn.library.loadstate.HnLoadingLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserInfoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added by hand, and a null parent then throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_user_info_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoCollectBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast happens before any lookup and outside the missing-id path, so a root of another
      // class fails with ClassCastException, not with the NullPointerException below.
      com.hn.library.loadstate.HnLoadingLayout loadingLayout = (com.hn.library.loadstate.HnLoadingLayout) rootView;

      id = R.id.rvList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is passed twice, once as root and once as loadingLayout.
      return new UserInfoCollectBinding((com.hn.library.loadstate.HnLoadingLayout) rootView, loadingLayout, recyclerView);
    }
    // Only reachable from the rvList check, so id is always R.id.rvList here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
