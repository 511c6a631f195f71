/*
 * Binds fragment_guild_msg_join, whose root is itself an HnLoadingLayout, to typed fields for that
 * root, a pull-to-refresh frame and a RecyclerView. Inflation and bind both feed the private
 * constructor, and a lookup failure becomes a NullPointerException naming the missing ID.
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

public final class GuildMsgJoinBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private GuildMsgJoinBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout loadingLayout, @NonNull PtrClassicFrameLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuildMsgJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildMsgJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guild_msg_join, parent, false);
    if (attachToParent) {
      // addView runs only after inflation, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildMsgJoinBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the root's children and their subtrees but not the root itself.
    // That is why the loading layout is taken from the root by a cast rather than a lookup, and
    // the cast throws ClassCastException for a different root type.
    missingId: {
      // The root view itself is the loading layout.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      id = R.id.ptr_refresh;
      PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and loadingLayout are the same object, so both getRoot and the loadingLayout
      // field return that one view.
      return new GuildMsgJoinBinding((HnLoadingLayout) rootView, loadingLayout, refreshLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
