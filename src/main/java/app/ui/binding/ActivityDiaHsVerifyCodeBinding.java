/*
 * Connects the verification-code screen layout to typed references for eight child views, plus its
 * RelativeLayout root. Callers either use one of the two inflate methods, which end in bind, or
 * call bind directly on a view that already holds this hierarchy. bind looks up each view by
 * resource id in a fixed order and stops at the first one that is absent, throwing an exception
 * with that id's resource name. Otherwise every reference is stored once in a final field and
 * never changes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.edit.SplitEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDiaHsVerifyCodeBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and returned by getRoot; it is the very view
   * passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final HnLoadingLayout loading;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SplitEditText codeInput;

  @NonNull
  public final TextView timeCount;

  @NonNull
  public final TextView verifyHint;

  @NonNull
  public final TextView verifyTitle;

  private ActivityDiaHsVerifyCodeBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView ivIcon, @NonNull ImageView ivBack, @NonNull HnLoadingLayout loading,
      @NonNull RelativeLayout contentLayout, @NonNull SplitEditText codeInput,
      @NonNull TextView timeCount, @NonNull TextView verifyHint,
      @NonNull TextView verifyTitle) {
    this.rootLayout = rootLayout;
    this.ivIcon = ivIcon;
    this.ivBack = ivBack;
    this.loading = loading;
    // Found under R.id.rl, so it is a child layout distinct from rootLayout even though both are
    // RelativeLayouts.
    this.contentLayout = contentLayout;
    this.codeInput = codeInput;
    this.timeCount = timeCount;
    this.verifyHint = verifyHint;
    this.verifyTitle = verifyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityDiaHsVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaHsVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, but attach is always false
    // here; attaching happens below only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dia_hs_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaHsVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the one view that
    // was not found, and the code after the block can name it. Because lookups run in this order,
    // only the first absent view is reported when several are missing.
    missingId: {
      id = R.id.iv;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mLoading;
      HnLoadingLayout loading = (HnLoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.splitEditText;
      SplitEditText codeInput = (SplitEditText) ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.tvTimeCount;
      TextView timeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeCount == null) {
        break missingId;
      }

      id = R.id.tvVerifyHint;
      TextView verifyHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verifyHint == null) {
        break missingId;
      }

      id = R.id.tvVerifyTitle;
      TextView verifyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verifyTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivityDiaHsVerifyCodeBinding((RelativeLayout) rootView, ivIcon, ivBack, loading,
          contentLayout, codeInput, timeCount, verifyHint, verifyTitle);
    }
    // getResourceName turns the int id into its full name; for example, a missing ivBack gives a
    // message ending in ":id/ivBack" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
