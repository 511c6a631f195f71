/*
 * Holds typed references to the views of layout adapter_all_broadcast_server_item_0: a
 * ConstraintLayout root, one FrescoImageView and three TextViews. The root is exposed twice,
 * through getRoot() and through the public field layout. Instances come only from inflate or bind.
 * inflate builds the view tree and passes it to bind, which either returns a fully populated
 * binding or throws naming the first absent child. Every field is final, so a binding never
 * changes after it is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class BroadcastServerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FrescoImageView ivHeader;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  private BroadcastServerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull FrescoImageView ivHeader,
      @NonNull TextView tvCoin, @NonNull TextView tvHint, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivHeader = ivHeader;
    this.tvCoin = tvCoin;
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attachToRoot false, so it can supply layout
    // parameters while the attaching is done separately below. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.adapter_all_broadcast_server_item_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastServerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      // The root itself becomes the layout field, so this cast runs before any lookup. A root of
      // another type fails with ClassCastException before any missing child could be reported.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.ivHeader;
      FrescoImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new BroadcastServerItemBinding((ConstraintLayout) rootView, layout, ivHeader, tvCoin,
          tvHint, tvName);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. If only
    // tvCoin is absent, the message ends in id/tvCoin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
