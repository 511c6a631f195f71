/*
 * Inflates or wraps the adapter_all_broadcast_server_item layout and exposes its ConstraintLayout
 * root, a header image and two text views as final fields. Both inflate overloads lead into bind.
 * bind looks up each child by id in a fixed order. It either builds the binding or throws an
 * exception that names the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 全服广播
 */
public final class AllBroadcastServerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Holds the root view itself, cast a second time in bind, so container and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrescoImageView headerImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView nameText;

  private AllBroadcastServerItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout container, @NonNull FrescoImageView headerImage,
      @NonNull TextView hintText, @NonNull TextView nameText) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.headerImage = headerImage;
    this.hintText = hintText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AllBroadcastServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied, because
    // LayoutInflater only builds them against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllBroadcastServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // inflated view itself is returned. Attaching, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.adapter_all_broadcast_server_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllBroadcastServerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.ivHeader;
      FrescoImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }
      id = R.id.tvHint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      return new AllBroadcastServerItemBinding((ConstraintLayout) rootView, container, headerImage,
          hintText, nameText);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, a
    // missing tvHint puts that id's full resource name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
