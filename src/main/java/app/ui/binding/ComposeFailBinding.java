/*
 * Holds typed references to the views of the layout_compose_fail layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind, or
 * a caller passes an already inflated tree straight to bind. bind finds each child by id in a
 * fixed order and calls the private constructor only after all of them are found. If one is
 * absent, it throws a NullPointerException naming that id instead of returning a partly filled
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComposeFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView fivGift;

  @NonNull
  public final ImageView ivFailFire1;

  @NonNull
  public final ImageView ivFailFire2;

  @NonNull
  public final ImageView ivGiftBg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout rlFailCenter;

  @NonNull
  public final RelativeLayout rlFailRoot;

  @NonNull
  public final TextView tvGiftText;

  @NonNull
  public final View vvv;

  private ComposeFailBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView fivGift,
      @NonNull ImageView ivFailFire1, @NonNull ImageView ivFailFire2, @NonNull ImageView ivGiftBg,
      @NonNull ImageView ivTitle, @NonNull RelativeLayout rlFailCenter,
      @NonNull RelativeLayout rlFailRoot, @NonNull TextView tvGiftText, @NonNull View vvv) {
    this.rootView = rootView;
    this.fivGift = fivGift;
    this.ivFailFire1 = ivFailFire1;
    this.ivFailFire2 = ivFailFire2;
    this.ivGiftBg = ivGiftBg;
    this.ivTitle = ivTitle;
    this.rlFailCenter = rlFailCenter;
    this.rlFailRoot = rlFailRoot;
    this.tvGiftText = tvGiftText;
    this.vvv = vvv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that match
    // the parent's type, while the attaching is left to the next lines; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_compose_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeFailBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one jumps to the error below.
    int id;
    // id keeps the last id tried, so after a break it names the view that was not found.
    missingId: {
      id = R.id.fivGift;
      FrescoImageView fivGift = ViewBindings.findChildViewById(rootView, id);
      if (fivGift == null) {
        break missingId;
      }

      id = R.id.ivFailFire1;
      ImageView ivFailFire1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFailFire1 == null) {
        break missingId;
      }

      id = R.id.ivFailFire2;
      ImageView ivFailFire2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFailFire2 == null) {
        break missingId;
      }

      id = R.id.ivGiftBg;
      ImageView ivGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBg == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rlFailCenter;
      RelativeLayout rlFailCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlFailCenter == null) {
        break missingId;
      }

      // rlFailRoot is the root itself, not a looked-up child, so it sets no id and cannot be
      // missing; a root that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout rlFailRoot = (RelativeLayout) rootView;

      id = R.id.tvGiftText;
      TextView tvGiftText = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftText == null) {
        break missingId;
      }

      id = R.id.vvv;
      View vvv = ViewBindings.findChildViewById(rootView, id);
      if (vvv == null) {
        break missingId;
      }

      return new ComposeFailBinding((RelativeLayout) rootView, fivGift, ivFailFire1, ivFailFire2,
          ivGiftBg, ivTitle, rlFailCenter, rlFailRoot, tvGiftText, vvv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tvGiftText is absent, id still holds R.id.tvGiftText and the message ends
    // with its resource name in the package:id/tvGiftText form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
