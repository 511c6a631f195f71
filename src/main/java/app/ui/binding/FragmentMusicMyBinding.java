/*
 * Binds the fragment_music_my layout. Here the root is a KeyboardLayout, and the loading container
 * is a separate child found by id, while keyboard is the root itself. bind finds loadingLayout,
 * the pull-to-refresh frame and the RecyclerView in that order, and throws NullPointerException
 * naming the first id it cannot find.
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
import com.hn.library.view.group.KeyboardLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMusicMyBinding implements ViewBinding {
  @NonNull
  private final KeyboardLayout root;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  /**
   * Same object as root; bind fills both from the cast root view.
   */
  @NonNull
  public final KeyboardLayout keyboard;

  @NonNull
  public final PtrClassicFrameLayout refresh;

  @NonNull
  public final RecyclerView rv;

  private FragmentMusicMyBinding(@NonNull KeyboardLayout root,
      @NonNull HnLoadingLayout loadingLayout, @NonNull KeyboardLayout keyboard,
      @NonNull PtrClassicFrameLayout refresh, @NonNull RecyclerView rv) {
    this.root = root;
    this.loadingLayout = loadingLayout;
    this.keyboard = keyboard;
    this.refresh = refresh;
    this.rv = rv;
  }

  @NonNull
  @Override
  public KeyboardLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMusicMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_music_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicMyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // loadingLayout is looked up first, so a layout missing both it and mRefresh reports
      // loadingLayout.
      id = R.id.loadingLayout;
      HnLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // This sits between two lookups. The cast needs no id, and when the root is another type it
      // throws ClassCastException, not the missing-id exception.
      KeyboardLayout keyboard = (KeyboardLayout) rootView;

      id = R.id.mRefresh;
      PtrClassicFrameLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // This id has no m prefix, unlike mRefresh, so the id names must be kept exactly as written
      // here.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentMusicMyBinding(keyboard, loadingLayout, keyboard, refresh, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
