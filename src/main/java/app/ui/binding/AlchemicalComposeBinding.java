/*
 * Wraps the fragment_alchemical_compose layout, whose root is an HnLoadingLayout, and exposes that
 * root and its RecyclerView as typed fields. Either inflate builds the view tree and hands it to
 * bind, or a caller passes an existing tree to bind. bind returns an instance with every field
 * set, or it throws.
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

public final class AlchemicalComposeBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView rvAlchemicalCompose;

  private AlchemicalComposeBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout loadingLayout, @NonNull RecyclerView rvAlchemicalCompose) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.rvAlchemicalCompose = rvAlchemicalCompose;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlchemicalComposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlchemicalComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating with false, because LayoutInflater returns the
    // parent when it attaches, and bind needs the layout's own root. If attachToParent is true
    // while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_alchemical_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlchemicalComposeBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The loading layout is the root itself, so it is cast instead of searched for, and one
      // object fills both rootView and loadingLayout. A root of another type throws
      // ClassCastException.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      id = R.id.rvAlchemicalCompose;
      RecyclerView rvAlchemicalCompose = ViewBindings.findChildViewById(rootView, id);
      if (rvAlchemicalCompose == null) {
        break missingId;
      }

      return new AlchemicalComposeBinding((HnLoadingLayout) rootView, loadingLayout,
          rvAlchemicalCompose);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
