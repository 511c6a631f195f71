/*
 * Wraps the fragment_alchemical_upgrade layout, whose root is an HnLoadingLayout holding a
 * RecyclerView. Both inflate overloads pass the new tree to bind, which casts the root, requires
 * the RecyclerView and then either builds the holder or throws with the missing id's name.
 */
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

public final class AlchemicalUpgradeBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root once and passes it for both
   * constructor arguments.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView rvAlchemicalUpgrade;

  private AlchemicalUpgradeBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout loadingLayout, @NonNull RecyclerView rvAlchemicalUpgrade) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.rvAlchemicalUpgrade = rvAlchemicalUpgrade;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlchemicalUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only supplies layout parameters, then adds the root
   * itself when asked; parent must be non-null whenever attachToParent is true, since addView is
   * called on it.
   */
  @NonNull
  public static AlchemicalUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alchemical_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not an HnLoadingLayout fails with ClassCastException at the first cast, before
   * any child lookup.
   */
  @NonNull
  public static AlchemicalUpgradeBinding bind(@NonNull View rootView) {
    // The root view itself is the loading layout.
    HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.rvAlchemicalUpgrade;
      RecyclerView rvAlchemicalUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (rvAlchemicalUpgrade == null) {
        break missingId;
      }

      return new AlchemicalUpgradeBinding((HnLoadingLayout) rootView, loadingLayout,
          rvAlchemicalUpgrade);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
