package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

/**
 * ViewBinding for {@link R.layout#dialog_room_music_add}
 */
public final class RoomMusicAddDialogBinding implements ViewBinding {

  @NonNull
  private final HnLoadingLayout root;

  /**
   * loadingLayout is the root view itself, the same object as root.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recycler;

  private RoomMusicAddDialogBinding(@NonNull final HnLoadingLayout root,
      @NonNull final HnLoadingLayout loadingLayout, @NonNull final RecyclerView recycler) {
    this.root = root;
    this.loadingLayout = loadingLayout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return this.root;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static RoomMusicAddDialogBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link
   * NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static RoomMusicAddDialogBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.dialog_room_music_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an inflated view to a {@link RoomMusicAddDialogBinding}. Throw {@link
   * NullPointerException} if {@code rootView} is null.
   */
  @NonNull
  public static RoomMusicAddDialogBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      final HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      id = R.id.mRecycler;
      final RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // root and loadingLayout receive the same HnLoadingLayout.
      return new RoomMusicAddDialogBinding((HnLoadingLayout) rootView, loadingLayout, recycler);
    }
    // Only the recycler can be missing, so the message always names mRecycler.
    final String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
