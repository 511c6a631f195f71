/*
 * Binds the fragment_guild_room_content layout, rooted in a NestedScrollView, to typed fields for
 * an HnLoadingLayout, a RecyclerView and two TextViews. inflate builds the tree and delegates to
 * bind; callers that already hold the tree call bind directly. bind searches the root's
 * descendants for each id in a fixed order and returns an instance only if all four are found.
 * Otherwise it throws with the first missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

public final class GuildRoomContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final TextView tvLastDollar;

  @NonNull
  public final TextView tvTihsiDollar;

  private GuildRoomContentBinding(@NonNull NestedScrollView rootView,
      @NonNull HnLoadingLayout loadingLayout, @NonNull RecyclerView rvRoom,
      @NonNull TextView tvLastDollar, @NonNull TextView tvTihsiDollar) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.rvRoom = rvRoom;
    this.tvLastDollar = tvLastDollar;
    this.tvTihsiDollar = tvTihsiDollar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GuildRoomContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildRoomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and then added by hand, so that bind
    // receives the layout root and not the parent. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_guild_room_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildRoomContentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The four lookups run in the order loadingLayout, rvRoom, tvLastDollar, tvTihsiDollar. The
      // first one that comes back null decides which id the exception names.
      id = R.id.loadingLayout;
      HnLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rvRoom;
      RecyclerView rvRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvRoom == null) {
        break missingId;
      }

      id = R.id.tvLastDollar;
      TextView tvLastDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDollar == null) {
        break missingId;
      }

      id = R.id.tvTihsiDollar;
      TextView tvTihsiDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvTihsiDollar == null) {
        break missingId;
      }

      // The NestedScrollView cast happens only once every child exists. A root of another type
      // then throws ClassCastException.
      return new GuildRoomContentBinding((NestedScrollView) rootView, loadingLayout, rvRoom,
          tvLastDollar, tvTihsiDollar);
    }
    // Converts the id from the failed step into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
