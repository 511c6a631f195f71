/*
 * Binds the fragment_guild_msg_exit layout, whose root is an HnLoadingLayout, to a
 * PtrClassicFrameLayout and a RecyclerView found by id. The inflate overloads build the tree and
 * pass its root to bind, which casts the root, looks up both children in order and then calls the
 * private constructor. The loadingLayout field and the private root field end up holding the same
 * object.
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

public final class GuildMsgExitBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootLayout;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  private GuildMsgExitBinding(@NonNull HnLoadingLayout rootLayout,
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
  public static GuildMsgExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildMsgExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the returned view is the layout root that bind casts; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guild_msg_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildMsgExitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This is a cast of the root, not a lookup, so a root of another type throws
      // ClassCastException before any id is checked.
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

      return new GuildMsgExitBinding((HnLoadingLayout) rootView, loadingLayout, ptrRefresh,
          recyclerView);
    }
    // With ptr_refresh found but recyclerview missing, id still equals R.id.recyclerview here, and
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
