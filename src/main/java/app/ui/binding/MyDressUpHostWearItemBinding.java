/*
 * Gives typed access to the adapter_my_dress_up_host_wear_item layout: a LinearLayout root holding
 * a FrescoImageView and four TextViews. bind looks up each child by id and returns a binding only
 * when all five are present. The inflate overloads build the view tree first and then hand its
 * root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyDressUpHostWearItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView ivImage;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutDate;

  @NonNull
  public final TextView tvUsage;

  private MyDressUpHostWearItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView ivImage, @NonNull TextView tvDay, @NonNull TextView tvName,
      @NonNull TextView tvOutDate, @NonNull TextView tvUsage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvOutDate = tvOutDate;
    this.tvUsage = tvUsage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDressUpHostWearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDressUpHostWearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's third argument stays false so that it returns the inflated root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.adapter_my_dress_up_host_wear_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDressUpHostWearItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The ids here mix two naming styles, mIvImage on one side and tvDay, tvName, tvOutDate and
      // tvUsage on the other. Each must match the layout's id exactly, or the lookup returns null.
      id = R.id.mIvImage;
      FrescoImageView ivImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOutDate;
      TextView tvOutDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOutDate == null) {
        break missingId;
      }

      id = R.id.tvUsage;
      TextView tvUsage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      return new MyDressUpHostWearItemBinding((LinearLayout) rootView, ivImage, tvDay, tvName,
          tvOutDate, tvUsage);
    }
    // getResourceName turns the numeric id into its full resource name. For example, when the
    // tvOutDate TextView is the first one absent, the exception text ends in tvOutDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
