/*
 * Binds the report dialog layout, a RelativeLayout root with an EditText, an HnImageView, a
 * LinearLayout, a TextView and a SuperTextView. Either inflate overload inflates the layout and
 * passes the root to bind. bind fetches the five children by id in order, throwing with the
 * resource name of the first one absent. Only a fully resolved tree reaches the private
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.view.image.HnImageView;

/**
 * ViewBinding for {@link R.layout#dialog_report_wall_other}
 */
public final class ReportWallOtherDialogBinding implements ViewBinding {

  /**
   * The root RelativeLayout, cast from rootView and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final HnImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvNum;

  /**
   * Resolved from the id tv_ok. It is the only child here found under a non-m-prefixed id.
   */
  @NonNull
  public final SuperTextView tvOk;

  private ReportWallOtherDialogBinding(@NonNull final RelativeLayout root,
      @NonNull final EditText etContent, @NonNull final HnImageView ivClose,
      @NonNull final LinearLayout llContent, @NonNull final TextView tvNum,
      @NonNull final SuperTextView tvOk) {
    this.root = root;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvNum = tvNum;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.root;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ReportWallOtherDialogBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link
   * NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static ReportWallOtherDialogBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. attachToParent is then
    // honored by addView.
    final View root = inflater.inflate(R.layout.dialog_report_wall_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an inflated view to a {@link ReportWallOtherDialogBinding}. Throw {@link
   * NullPointerException} if {@code rootView} is null.
   */
  @NonNull
  public static ReportWallOtherDialogBinding bind(@NonNull final View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break always carries the id of the view
    // not found. For example, with mLlContent absent, the edit text and close image resolve, the
    // third check breaks, and the message names mLlContent.
    missingId: {
      id = R.id.mEtContent;
      final EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      final HnImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      final LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      final TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      final SuperTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes last, so a root of another type fails with
      // ClassCastException only after all five children are found.
      return new ReportWallOtherDialogBinding((RelativeLayout) rootView, etContent, ivClose,
          llContent, tvNum, tvOk);
    }
    // getResourceName turns the id left by the break into a readable name for the exception text.
    final String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
