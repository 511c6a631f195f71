/*
 * Binds a layout with a RelativeLayout root to two required children: an image-loading
 * FrescoImageView and a plain ImageView. The inflate overloads produce the layout and pass it to
 * bind, which checks both IDs in order. If either is missing, bind throws NullPointerException
 * naming that ID's resource, so no binding exists with an unset field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserHomeGuardHeadItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView guardHeadImage;

  @NonNull
  public final ImageView guardNoIcon;

  private UserHomeGuardHeadItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView guardHeadImage, @NonNull ImageView guardNoIcon) {
    this.rootView = rootView;
    this.guardHeadImage = guardHeadImage;
    this.guardNoIcon = guardNoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeGuardHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout parameters and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeGuardHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value as the item root; attaching afterwards
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_user_home_guard_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeGuardHeadItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both children are missing, the error names mIvGuardHead.
      id = R.id.mIvGuardHead;
      FrescoImageView guardHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (guardHeadImage == null) {
        break missingId;
      }

      id = R.id.mIvGuardNo;
      ImageView guardNoIcon = ViewBindings.findChildViewById(rootView, id);
      if (guardNoIcon == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new UserHomeGuardHeadItemBinding((RelativeLayout) rootView, guardHeadImage,
          guardNoIcon);
    }
    // Resolves the failing ID to its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
