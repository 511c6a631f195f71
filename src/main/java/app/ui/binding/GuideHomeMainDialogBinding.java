/*
 * Binds the home guide dialog layout, whose root is a RelativeLayout, to typed fields for its
 * guide images, step containers, step headers and a plain View named vTop2. inflate creates the
 * layout and passes its root to bind. bind resolves each child by ID and throws if any is absent.
 * The root appears twice in the result: once as the private root behind getRoot, and once as the
 * public rlRoot field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideHomeMainDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivGuide1;

  @NonNull
  public final ImageView ivGuide2;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep1Content;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final RelativeLayout rlGuide1;

  @NonNull
  public final RelativeLayout rlGuide2Start;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlStep1Top;

  @NonNull
  public final RelativeLayout rlStep2Top;

  @NonNull
  public final View vTop2;

  /**
   * Private; bind is the only caller, so every argument has already been checked as non-null.
   */
  private GuideHomeMainDialogBinding(@NonNull RelativeLayout root, @NonNull ImageView ivGuide1,
      @NonNull ImageView ivGuide2, @NonNull LinearLayout llStep1,
      @NonNull LinearLayout llStep1Content, @NonNull LinearLayout llStep2,
      @NonNull RelativeLayout rlGuide1, @NonNull RelativeLayout rlGuide2Start,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlStep1Top,
      @NonNull RelativeLayout rlStep2Top, @NonNull View vTop2) {
    this.root = root;
    this.ivGuide1 = ivGuide1;
    this.ivGuide2 = ivGuide2;
    this.llStep1 = llStep1;
    this.llStep1Content = llStep1Content;
    this.llStep2 = llStep2;
    this.rlGuide1 = rlGuide1;
    this.rlGuide2Start = rlGuide2Start;
    this.rlRoot = rlRoot;
    this.rlStep1Top = rlStep1Top;
    this.rlStep2Top = rlStep2Top;
    this.vTop2 = vTop2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideHomeMainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideHomeMainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately below, and only when
    // requested.
    View root = inflater.inflate(R.layout.dialog_guide_home_main, parent, false);
    // A true attachToParent with a null parent would fail at addView, so callers must pass a
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideHomeMainDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so that a break leaves it naming the view that was
    // missing.
    int id;
    // Any failed lookup jumps past the return to the shared exception at the end of the method.
    missingId: {
      id = R.id.ivGuide1;
      ImageView ivGuide1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGuide1 == null) {
        break missingId;
      }

      id = R.id.ivGuide2;
      ImageView ivGuide2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGuide2 == null) {
        break missingId;
      }

      id = R.id.llStep1;
      LinearLayout llStep1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.llStep1Content;
      LinearLayout llStep1Content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStep1Content == null) {
        break missingId;
      }

      id = R.id.llStep2;
      LinearLayout llStep2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.rlGuide1;
      RelativeLayout rlGuide1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGuide1 == null) {
        break missingId;
      }

      id = R.id.rlGuide2Start;
      RelativeLayout rlGuide2Start = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGuide2Start == null) {
        break missingId;
      }

      // rlRoot is the root view itself, cast rather than searched for, so it needs no null check
      // and does not change id. After this, root and rlRoot refer to the same object.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rlStep1Top;
      RelativeLayout rlStep1Top = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlStep1Top == null) {
        break missingId;
      }

      id = R.id.rlStep2Top;
      RelativeLayout rlStep2Top = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlStep2Top == null) {
        break missingId;
      }

      id = R.id.vTop2;
      // vTop2 keeps the plain View type, so any kind of view with this ID is accepted without a
      // cast.
      View vTop2 = ViewBindings.findChildViewById(rootView, id);
      if (vTop2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // RelativeLayout.
      return new GuideHomeMainDialogBinding((RelativeLayout) rootView, ivGuide1, ivGuide2, llStep1, llStep1Content, llStep2, rlGuide1, rlGuide2Start, rlRoot, rlStep1Top, rlStep2Top, vTop2);
    }
    // Reached only through a break; getResourceName turns the integer ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
