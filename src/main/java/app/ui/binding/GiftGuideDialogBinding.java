/*
 * Binds the gift guide dialog layout, whose root is a LinearLayout containing an image, four
 * RelativeLayouts and a plain View. inflate builds the tree and delegates to bind, which resolves
 * the six children by id one after another. It builds the binding only if all of them are found,
 * otherwise it throws with the name of the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

/**
 * ViewBinding for {@link R.layout#dialog_gift_guide}
 */
public final class GiftGuideDialogBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  /**
   * Filled from the id ivGuide2, not from an id matching the field name, so renaming either side
   * requires updating bind.
   */
  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rlGuide33;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under this id.
   */
  @NonNull
  public final View viewBottomGuide;

  private GiftGuideDialogBinding(@NonNull final LinearLayout root,
      @NonNull final ImageView ivGuide, @NonNull final RelativeLayout rl1,
      @NonNull final RelativeLayout rl2, @NonNull final RelativeLayout rlGuide33,
      @NonNull final RelativeLayout rlTop, @NonNull final View viewBottomGuide) {
    this.root = root;
    this.ivGuide = ivGuide;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlGuide33 = rlGuide33;
    this.rlTop = rlTop;
    this.viewBottomGuide = viewBottomGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.root;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static GiftGuideDialogBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link
   * NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static GiftGuideDialogBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The root is inflated unattached. addView runs only when the caller asks for attaching.
    final View root = inflater.inflate(R.layout.dialog_gift_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an inflated view to a {@link GiftGuideDialogBinding}. Throw {@link
   * NullPointerException} if {@code rootView} is null.
   */
  @NonNull
  public static GiftGuideDialogBinding bind(@NonNull final View rootView) {
    int id;
    // The break leaves id pointing at the lookup that failed. For example, if rl2 is absent,
    // ivGuide2 and rl1 resolve, and the exception names rl2.
    missingId: {
      id = R.id.ivGuide2;
      final ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.rl1;
      final RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      final RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rlGuide33;
      final RelativeLayout rlGuide33 = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide33 == null) {
        break missingId;
      }

      id = R.id.rlTop;
      final RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.viewBottomGuide;
      final View viewBottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomGuide == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here. A differently typed root throws
      // ClassCastException even though every child was found.
      return new GiftGuideDialogBinding((LinearLayout) rootView, ivGuide, rl1, rl2, rlGuide33, rlTop,
          viewBottomGuide);
    }
    // getResourceName converts the failing numeric id into the readable resource name used in the
    // message.
    final String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
