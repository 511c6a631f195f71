/*
 * Wraps one inflated adapter_my_dress_up_wear_item layout with a RelativeLayout root and six typed
 * child views. The inflate overloads create the view tree and delegate to bind. bind resolves each
 * child by id in a fixed order and builds the instance only if all six are present; a missing one
 * raises a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.HnRelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyDressUpWearItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as HnRelativeLayout, so the view with this id must be of that type; the generic
   * lookup's result is cast on assignment, and a mismatch throws ClassCastException.
   */
  @NonNull
  public final HnRelativeLayout hrlIv;

  @NonNull
  public final FrescoImageView mIvImage;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutDate;

  @NonNull
  public final TextView tvUsage;

  private MyDressUpWearItemBinding(@NonNull RelativeLayout rootView,
      @NonNull HnRelativeLayout hrlIv, @NonNull FrescoImageView mIvImage, @NonNull TextView tvDay,
      @NonNull TextView tvName, @NonNull TextView tvOutDate, @NonNull TextView tvUsage) {
    this.rootView = rootView;
    this.hrlIv = hrlIv;
    this.mIvImage = mIvImage;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvOutDate = tvOutDate;
    this.tvUsage = tvUsage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDressUpWearItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root stands alone, outside any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDressUpWearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_my_dress_up_wear_item, parent, false);
    // The inflater was told not to attach, so it returned the new root itself rather than the
    // parent, and bind gets the right tree; attaching with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDressUpWearItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // Each check that fails breaks out of this block, skipping the return and falling to the error
    // path below.
    missingId: {
      id = R.id.hrlIv;
      HnRelativeLayout hrlIv = ViewBindings.findChildViewById(rootView, id);
      if (hrlIv == null) {
        break missingId;
      }

      id = R.id.mIvImage;
      FrescoImageView mIvImage = ViewBindings.findChildViewById(rootView, id);
      if (mIvImage == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOutDate;
      TextView tvOutDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOutDate == null) {
        break missingId;
      }

      id = R.id.tvUsage;
      TextView tvUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      return new MyDressUpWearItemBinding((RelativeLayout) rootView, hrlIv, mIvImage, tvDay, tvName,
          tvOutDate, tvUsage);
    }
    // id still holds the value set just before the failed lookup. If tvOutDate is absent, the
    // message names tvOutDate even though tvUsage was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
