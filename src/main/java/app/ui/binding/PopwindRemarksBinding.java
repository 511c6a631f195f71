/*
 * Wraps a remarks popup layout under a RelativeLayout root. It holds an EditText for the text, a
 * close ImageView, a count TextView, a submit TextView and two more TextViews. inflate creates the
 * tree and bind resolves all six children by id in a fixed order. bind throws on the first one it
 * cannot find, so each field of a built instance is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class PopwindRemarksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubmit;

  /**
   * tv1 and tv2 match their ids directly. These two ids have no m prefix, while the four fields
   * above drop one from theirs.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private PopwindRemarksBinding(@NonNull RelativeLayout root, @NonNull EditText etContent,
      @NonNull ImageView ivClose, @NonNull TextView tvNum, @NonNull TextView tvSubmit,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.root = root;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopwindRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from the parent; addView attaches it afterwards only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popwind_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindRemarksBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its id for the exception below.
    int id;
    missingId: {
      // Lookups run in the order etContent, ivClose, tvNum, tvSubmit, tv1, tv2, and the first null
      // decides which id the exception reports.
      id = R.id.mEtContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.mTvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // If only tv1 and tv2 are absent, the break happens here and the message names tv1.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new PopwindRemarksBinding((RelativeLayout) rootView, etContent, ivClose, tvNum,
          tvSubmit, tv1, tv2);
    }
    // The message text is fixed plus getResourceName's package:type/entry string, for example
    // ending in id/mTvNum when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
