/*
 * Binds fragment_room_user. bind finds the loading layout, the RecyclerView, the refresh layout
 * and the follow-all text under a RelativeLayout root, and stores the root twice: once for getRoot
 * and once as containerLayout. Four lookups can fail. The first missing id ends the labeled block
 * and becomes the exception message.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public final class RoomUserFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  /**
   * The root itself rather than a child, so it is never null once bind returns and shares state
   * with getRoot.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView followAllText;

  private RoomUserFragmentBinding(@NonNull RelativeLayout root,
      @NonNull HnLoadingLayout loadingLayout, @NonNull RecyclerView recycler,
      @NonNull PtrClassicFrameLayout refreshLayout, @NonNull RelativeLayout containerLayout,
      @NonNull TextView followAllText) {
    this.root = root;
    this.loadingLayout = loadingLayout;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.containerLayout = containerLayout;
    this.followAllText = followAllText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_room_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomUserFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mLoading;
      HnLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Taken from the root without a search and without touching id, so id still holds mRefresh
      // here; no break can occur until the tvFollowAll lookup resets id.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.tvFollowAll;
      TextView followAllText = ViewBindings.findChildViewById(rootView, id);
      if (followAllText == null) {
        break missingId;
      }

      return new RoomUserFragmentBinding((RelativeLayout) rootView, loadingLayout, recycler,
          refreshLayout, containerLayout, followAllText);
    }
    // getResourceName turns the failing id into its resource name so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
