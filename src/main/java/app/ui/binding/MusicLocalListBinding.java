/*
 * Wraps the local music list layout: a RelativeLayout root holding a loading wrapper, a
 * RecyclerView and an add label. The field names differ from the layout ids they come from, so
 * bind is the only place that maps one to the other.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MusicLocalListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.loadingLayout; renaming this field does not change which id bind searches
   * for.
   */
  @NonNull
  public final HnLoadingLayout loading;

  /**
   * Resolved from R.id.rv.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Resolved from R.id.tvAdd.
   */
  @NonNull
  public final TextView addText;

  private MusicLocalListBinding(@NonNull RelativeLayout rootView, @NonNull HnLoadingLayout loading,
      @NonNull RecyclerView recyclerView, @NonNull TextView addText) {
    this.rootView = rootView;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.addText = addText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicLocalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicLocalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets matching LayoutParams; attaching
    // through addView means the inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_hn_music_local_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicLocalListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingLayout;
      HnLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, even though all three
      // children were found.
      return new MusicLocalListBinding((RelativeLayout) rootView, loading, recyclerView, addText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
