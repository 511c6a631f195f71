/*
 * Binds the room game-list layout from dialog_room_game_list: a loading-state container, the game
 * RecyclerView, a title image and a text view. bind resolves these four children by ID in order
 * and throws, naming the first missing one. The root RelativeLayout is exposed both through
 * getRoot and as rlRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomGameListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  /**
   * This is the same object as rootView, not a separate child; it is taken from the root rather
   * than searched for.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView tvAddPlay;

  private RoomGameListBinding(@NonNull RelativeLayout rootView,
      @NonNull HnLoadingLayout loadingLayout, @NonNull RelativeLayout rlRoot,
      @NonNull RecyclerView rvGameList, @NonNull ImageView titleImage,
      @NonNull TextView tvAddPlay) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.rlRoot = rlRoot;
    this.rvGameList = rvGameList;
    this.titleImage = titleImage;
    this.tvAddPlay = tvAddPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomGameListBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.loading;
      HnLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // Taken by cast instead of by ID lookup, because findChildViewById searches only the root's
      // descendants and would not match the root itself. A root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rvGameList;
      RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      // The ID is tVtitle, but the view is stored as the ImageView titleImage. A non-ImageView
      // with this ID throws ClassCastException on assignment.
      id = R.id.tVtitle;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.tvAddPlay;
      TextView tvAddPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlay == null) {
        break missingId;
      }

      // rootView and rlRoot are passed as the same instance.
      return new RoomGameListBinding((RelativeLayout) rootView, loadingLayout, rlRoot, rvGameList,
          titleImage, tvAddPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
