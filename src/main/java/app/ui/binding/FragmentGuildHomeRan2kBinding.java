/*
 * Binds the fragment_guild_home_ran2k layout, whose root is a loading-state container holding one
 * RecyclerView. bind reuses the root as loadingLayout and looks up the RecyclerView under it, so
 * root and loadingLayout always refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentGuildHomeRan2kBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout root;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  /**
   * Filled from the layout id mRvRank.
   */
  @NonNull
  public final RecyclerView rvRank;

  private FragmentGuildHomeRan2kBinding(@NonNull HnLoadingLayout root,
      @NonNull HnLoadingLayout loadingLayout, @NonNull RecyclerView rvRank) {
    this.root = root;
    this.loadingLayout = loadingLayout;
    this.rvRank = rvRank;
  }

  @NonNull
  @Override
  public HnLoadingLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGuildHomeRan2kBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuildHomeRan2kBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guild_home_ran2k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuildHomeRan2kBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view doubles as the loading layout.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      // This is the only lookup. When mRvRank is absent, id still holds it at the break, so the
      // message names that id. A root that is not an HnLoadingLayout fails earlier, in the cast
      // above, with ClassCastException rather than this message.
      id = R.id.mRvRank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      // The same object is passed twice, once as root and once as loadingLayout.
      return new FragmentGuildHomeRan2kBinding(loadingLayout, loadingLayout, rvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
