package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_add_local_music; the root HnLoadingLayout is exposed both as root
 * and as loadingLayout.
 */
public final class AddLocalMusicBinding implements c_2 {
  @b0_2
  private final HnLoadingLayout root;

  @b0_2
  public final HnLoadingLayout loadingLayout;

  @b0_2
  public final RecyclerView recyclerView;

  @b0_2
  public final TextView addText;

  private AddLocalMusicBinding(@b0_2 HnLoadingLayout rootView,
      @b0_2 HnLoadingLayout loadingLayout, @b0_2 RecyclerView recyclerView,
      @b0_2 TextView addText) {
    this.root = rootView;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.addText = addText;
  }

  @Override
  @b0_2
  public HnLoadingLayout getRoot() {
    return root;
  }

  @b0_2
  public static AddLocalMusicBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static AddLocalMusicBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, never here.
    View root = inflater.inflate(R.layout.activity_add_local_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static AddLocalMusicBinding bind(@b0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      HnLoadingLayout loadingLayout;
      // The root is used directly rather than looked up, so it can never be the id reported
      // missing.
      loadingLayout = (HnLoadingLayout) rootView;
      // mRecycler is checked before tvAdd and is named first when both are absent.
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
