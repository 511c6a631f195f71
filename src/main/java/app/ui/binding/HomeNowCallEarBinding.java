/*
 * Binds a layout whose root is a ConstraintLayout, and collects six required descendants into
 * final fields. inflate builds the tree and passes it to bind. bind casts the root and then looks
 * up each child by id in a fixed order inside a labeled block. The first missing id breaks out to
 * a shared throw that names that resource, so a returned binding has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

/**
 * View binding for {@code R.layout.activity_hn_home_now_call_ear}.
 */
public final class HomeNowCallEarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * This is the same object as rootLayout, because bind fills both from rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final FrameLayout frame;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final View layoutEmpty;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final View viewStatus;

  private HomeNowCallEarBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frame,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull View layoutEmpty,
      @NonNull TextView tvTitle, @NonNull View viewStatus) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.frame = frame;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.layoutEmpty = layoutEmpty;
    this.tvTitle = tvTitle;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeNowCallEarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNowCallEarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is manual, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_hn_home_now_call_ear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNowCallEarBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view exception.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      id = R.id.frame;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view has the id.
      FrameLayout frame = ViewBindings.findChildViewById(rootView, R.id.frame);
      if (frame == null) {
        break missingId;
      }
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, R.id.layoutEmpty);
      if (layoutEmpty == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, R.id.viewStatus);
      if (viewStatus == null) {
        break missingId;
      }

      // This is reached only when all six lookups found a view.
      return new HomeNowCallEarBinding((ConstraintLayout) rootView, contentLayout, frame, ivBack,
          ivClose, layoutEmpty, tvTitle, viewStatus);
    }
    // Example: if ivBack and tvTitle are both absent, the block stops at ivBack, so id still holds
    // R.id.ivBack and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
