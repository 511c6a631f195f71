/*
 * Binds the adapter_mall_good_number layout: a FrameLayout root with an ImageView, an
 * HnLinearLayout and three TextViews, each looked up by id in bind. inflate only creates the view
 * tree and hands it to bind, so every way of building a binding checks all five children before
 * the private constructor runs. The fields are final and public, so callers set content directly
 * on them for as long as the inflated view lives.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.group.HnLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MallGoodNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final HnLinearLayout llSelect;

  @NonNull
  public final TextView tvGoodNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private MallGoodNumberBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSelect,
      @NonNull HnLinearLayout llSelect, @NonNull TextView tvGoodNumber, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.tvGoodNumber = tvGoodNumber;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallGoodNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallGoodNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_mall_good_number, parent, false);
    // Attaching here, rather than through the inflater, keeps the inflated view, not the parent,
    // as the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallGoodNumberBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The five lookups run in a fixed order, and id is overwritten before each one. When several
    // children are missing, the first one in this order is reported: if both mTvName and mTvPrice
    // are absent, id equals R.id.mTvName at the break, and the message names mTvName.
    missingId: {
      id = R.id.mIvSelect;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.mLlSelect;
      // The cast assumes the view under mLlSelect is an HnLinearLayout. Any other view type gives
      // a ClassCastException instead of the missing-view error.
      HnLinearLayout llSelect = (HnLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.mTvGoodNumber;
      TextView tvGoodNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNumber == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new MallGoodNumberBinding((FrameLayout) rootView, ivSelect, llSelect, tvGoodNumber,
          tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
