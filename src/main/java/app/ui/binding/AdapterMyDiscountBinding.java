/*
 * Binds a discount item layout whose HnRelativeLayout root holds a use-type icon and five
 * TextViews. Callers get an instance through inflate or bind. bind resolves the six children by id
 * in declaration order and throws on the first absent one, so a returned binding never holds null
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.view.group.HnRelativeLayout;

public final class AdapterMyDiscountBinding implements ViewBinding {
  @NonNull
  private final HnRelativeLayout rootView;

  @NonNull
  public final ImageView mIvUseType;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mtv;

  /**
   * Private, so instances come only from bind's checked lookups.
   */
  private AdapterMyDiscountBinding(@NonNull HnRelativeLayout rootView,
      @NonNull ImageView mIvUseType, @NonNull TextView mTvHint, @NonNull TextView mTvPrice,
      @NonNull TextView mTvTime, @NonNull TextView mTvTitle, @NonNull TextView mtv) {
    this.rootView = rootView;
    this.mIvUseType = mIvUseType;
    this.mTvHint = mTvHint;
    this.mTvPrice = mTvPrice;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
    this.mtv = mtv;
  }

  @NonNull
  @Override
  public HnRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_my_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyDiscountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break leaves id holding the first missing view. For example, if mTvTime and mTvTitle were
    // both missing, only mTvTime would be reported.
    missingId: {
      id = R.id.mIvUseType;
      ImageView mIvUseType = ViewBindings.findChildViewById(rootView, id);
      if (mIvUseType == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Last check. Reaching the return means all six lookups succeeded.
      id = R.id.mtv;
      TextView mtv = ViewBindings.findChildViewById(rootView, id);
      if (mtv == null) {
        break missingId;
      }

      // The layout root must be an HnRelativeLayout, otherwise this cast throws a
      // ClassCastException.
      return new AdapterMyDiscountBinding((HnRelativeLayout) rootView, mIvUseType, mTvHint,
          mTvPrice, mTvTime, mTvTitle, mtv);
    }
    // Converts the failing id into a package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
