/*
 * Inflates or wraps the add-local-music layout and holds typed references to its root loading
 * layout, its list and its add label. Both inflate overloads end in bind, which casts the root and
 * looks up each child by id, throwing if one is absent, so a built instance always has every field
 * set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddLocalMusicBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout root;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView addText;

  private AddLocalMusicBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView addText) {
    this.root = rootView;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.addText = addText;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddLocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind receives the layout's own root
    // rather than parent; parent, when given, only supplies layout params and the view is added by
    // hand below.
    View root = inflater.inflate(R.layout.activity_add_local_music, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddLocalMusicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      HnLoadingLayout loadingLayout;
      // The root itself is the loading layout, so this field and root refer to one view and need
      // no lookup or null check.
      loadingLayout = (HnLoadingLayout) rootView;
      id = R.id.mRecycler;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView addText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      return new AddLocalMusicBinding((HnLoadingLayout) rootView, loadingLayout, recyclerView,
          addText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
