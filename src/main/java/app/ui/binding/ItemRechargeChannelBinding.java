/*
 * Holds the views of one item built from item_recharge_channel_mvi: two FrescoImageView instances,
 * an ImageView and two TextViews under a RelativeLayout root. The no-parent inflate delegates to
 * the three-argument one, which inflates, optionally attaches, and then binds. bind resolves five
 * ids in a fixed order. It either returns a fully populated holder or throws, naming the first id
 * it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class ItemRechargeChannelBinding implements ViewBinding {
  /**
   * The same view the caller inflated or passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrescoImageView icon;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final FrescoImageView subscript;

  @NonNull
  public final TextView guide;

  @NonNull
  public final TextView name;

  private ItemRechargeChannelBinding(@NonNull RelativeLayout root,
      @NonNull FrescoImageView icon, @NonNull ImageView selected,
      @NonNull FrescoImageView subscript, @NonNull TextView guide, @NonNull TextView name) {
    this.root = root;
    this.icon = icon;
    this.selected = selected;
    this.subscript = subscript;
    this.guide = guide;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRechargeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root whose LayoutParams are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout size attributes resolve
    // against the parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.item_recharge_channel_mvi, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeChannelBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null result breaks out and skips the constructor call below, with id
    // holding the first missing view's id.
    missingId: {
      id = R.id.ivIcon;
      FrescoImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.ivSubscript;
      FrescoImageView subscript = ViewBindings.findChildViewById(rootView, id);
      if (subscript == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all five lookups have returned views.
      return new ItemRechargeChannelBinding((RelativeLayout) rootView, icon, selected, subscript,
          guide, name);
    }
    // The message is the fixed prefix followed by the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
