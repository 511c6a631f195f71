/*
 * Holds typed references to the close image and the pay, price and residue text views of the
 * dialog_skill_sure_order_again layout, under a LinearLayout root. inflate creates the tree and
 * calls bind. bind finds the four children by id in that order and only then calls the private
 * constructor. A missing child ends in a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillSureOrderAgainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvPay;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvResidue;

  private SkillSureOrderAgainBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvClose,
      @NonNull TextView mTvPay, @NonNull TextView mTvPrice, @NonNull TextView mTvResidue) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mTvPay = mTvPay;
    this.mTvPrice = mTvPrice;
    this.mTvResidue = mTvResidue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillSureOrderAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillSureOrderAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only shapes the layout parameters; the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_skill_sure_order_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillSureOrderAgainBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one jumps to the error below.
    int id;
    // id tracks the id being looked up, so the code after the block can name whichever child was
    // not found.
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mTvPay;
      TextView mTvPay = ViewBindings.findChildViewById(rootView, id);
      if (mTvPay == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView mTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvResidue;
      TextView mTvResidue = ViewBindings.findChildViewById(rootView, id);
      if (mTvResidue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all four lookups succeed.
      return new SkillSureOrderAgainBinding((LinearLayout) rootView, mIvClose, mTvPay, mTvPrice,
          mTvResidue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if mTvPrice is absent, mIvClose and mTvPay pass, the block breaks with id set
    // to R.id.mTvPrice, and the message ends with package:id/mTvPrice.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
