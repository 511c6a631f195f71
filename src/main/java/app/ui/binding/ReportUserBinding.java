/*
 * Binds the dialog_report_user_layout layout, whose root is a RelativeLayout holding an edit
 * field, a close image and two text views. inflate creates the tree and passes it to bind. bind
 * requires all four children, found by id below the root, and throws naming the first one missing.
 * Once built, the binding refers to the same views for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnEditText;
import com.hn.library.view.image.HnImageView;

/**
 * 举报
 */
public final class ReportUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final HnEditText mEtContent;

  @NonNull
  public final HnImageView mIvClose;

  /**
   * Bound from the id tv_cancle; field names are camel-case forms of snake-case ids, so search the
   * layout for tv_cancle, not tvCancle.
   */
  @NonNull
  public final TextView tvCancle;

  /**
   * Bound from the id tv_ok.
   */
  @NonNull
  public final TextView tvOk;

  private ReportUserBinding(@NonNull RelativeLayout root, @NonNull HnEditText mEtContent,
      @NonNull HnImageView mIvClose, @NonNull TextView tvCancle, @NonNull TextView tvOk) {
    this.root = root;
    this.mEtContent = mEtContent;
    this.mIvClose = mIvClose;
    this.tvCancle = tvCancle;
    this.tvOk = tvOk;
  }

  /**
   * Returns the RelativeLayout passed to bind; if the layout's root element changes type, the cast
   * in bind fails.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.mEtContent;
      HnEditText mEtContent = ViewBindings.findChildViewById(rootView, id);
      if (mEtContent == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      HnImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other type throws ClassCastException after all
      // four lookups have passed.
      return new ReportUserBinding((RelativeLayout) rootView, mEtContent, mIvClose, tvCancle, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
