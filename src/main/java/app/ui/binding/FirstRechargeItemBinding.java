/*
 * Wraps adapter_first_recharge_item: bind finds an ImageView and a RecyclerView by id and takes
 * the RelativeLayout root as contentLayout. The inflate overloads create the tree and hand it to
 * bind, which throws on the first absent child, naming that child's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding to give you the adapter_first_recharge_item.xml as-is but with easier access to the
 * views inside contained in them if any have IDs assigned to them.
 */
public final class FirstRechargeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView titleImage;

  /**
   * Holds the same object as root, so the root itself is exposed a second time under this field.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView smallRecycler;

  private FirstRechargeItemBinding(@NonNull final RelativeLayout root,
      @NonNull final ImageView titleImage, @NonNull final RelativeLayout contentLayout,
      @NonNull final RecyclerView smallRecycler) {
    this.root = root;
    this.titleImage = titleImage;
    this.contentLayout = contentLayout;
    this.smallRecycler = smallRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FirstRechargeItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstRechargeItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.adapter_first_recharge_item, parent, false);
    // Attaching only after inflating keeps root as the item view, so bind searches the item and
    // not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstRechargeItemBinding bind(@NonNull final View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivTitle;
      final ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root itself is taken by
      // cast, with no lookup or null check. A root of another type throws ClassCastException here,
      // before rvSmall is looked up.
      final RelativeLayout contentLayout = (RelativeLayout) rootView;

      // This is reached only when ivTitle was found. If rvSmall is absent, the message names
      // rvSmall.
      id = R.id.rvSmall;
      final RecyclerView smallRecycler = ViewBindings.findChildViewById(rootView, id);
      if (smallRecycler == null) {
        break missingId;
      }

      return new FirstRechargeItemBinding((RelativeLayout) rootView, titleImage, contentLayout,
          smallRecycler);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
