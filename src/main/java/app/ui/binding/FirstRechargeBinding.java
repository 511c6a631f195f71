/*
 * Binds the root and three children of R.layout.dialog_first_recharge to final fields. inflate
 * inflates the layout and hands the root to bind. bind looks up each id in turn, fails on the
 * first one missing, and otherwise casts the root to RelativeLayout and builds the binding. The
 * field names differ from the ids: firstImage comes from R.id.ivFirstImg, cancelText from
 * R.id.mTvCancel and goText from R.id.mTvGo.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FirstRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView firstImage;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView goText;

  private FirstRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView firstImage, @NonNull TextView cancelText, @NonNull TextView goText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.cancelText = cancelText;
    this.goText = goText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root, and attaching to a
    // non-null parent happens only when the flag is set.
    View root = inflater.inflate(R.layout.dialog_first_recharge, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in the order ivFirstImg, mTvCancel, mTvGo. If, for example, both mTvCancel
    // and mTvGo are absent, id is left at R.id.mTvCancel and only that name is reported.
    missingId: {
      id = R.id.ivFirstImg;
      FrescoImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.mTvGo;
      TextView goText = ViewBindings.findChildViewById(rootView, id);
      if (goText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException even though
      // all three children were found.
      return new FirstRechargeBinding((RelativeLayout) rootView, firstImage, cancelText, goText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
