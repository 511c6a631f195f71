/*
 * Wraps the dialog_with_draw_charge layout: a LinearLayout root plus four TextViews and one plain
 * View that bind must find by id. The root is bound twice, as the private rootView and as the
 * public chargeLayout, which are the same object. inflate builds the tree and hands its root to
 * bind. bind throws for the first missing id, so any instance holds every view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WithDrawChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is taken from the root in bind rather than looked up by id.
   */
  @NonNull
  public final LinearLayout chargeLayout;

  @NonNull
  public final TextView mTvCharge;

  @NonNull
  public final TextView mTvHintContent;

  @NonNull
  public final TextView mTvLeft;

  @NonNull
  public final TextView mTvRight;

  @NonNull
  public final View mViewLine;

  /**
   * Private, so bind is the only caller; it stores the views without checking them.
   */
  private WithDrawChargeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chargeLayout,
      @NonNull TextView mTvCharge, @NonNull TextView mTvHintContent, @NonNull TextView mTvLeft,
      @NonNull TextView mTvRight, @NonNull View mViewLine) {
    this.rootView = rootView;
    this.chargeLayout = chargeLayout;
    this.mTvCharge = mTvCharge;
    this.mTvHintContent = mTvHintContent;
    this.mTvLeft = mTvLeft;
    this.mTvRight = mTvRight;
    this.mViewLine = mViewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithDrawChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithDrawChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_with_draw_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithDrawChargeBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any missing id could be reported.
    LinearLayout chargeLayout = (LinearLayout) rootView;

    // Updated before each lookup so that after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.mTvCharge;
      // A null means no view with this id lies below rootView, and the block is left without
      // checking the remaining ids. For example, if mTvCharge and mTvHintContent are found but
      // mTvLeft is not, the exception names mTvLeft.
      TextView mTvCharge = ViewBindings.findChildViewById(rootView, id);
      if (mTvCharge == null) {
        break missingId;
      }

      id = R.id.mTvHintContent;
      TextView mTvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvHintContent == null) {
        break missingId;
      }

      id = R.id.mTvLeft;
      TextView mTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTvLeft == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      TextView mTvRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvRight == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      // Typed as plain View, so a view of any class under this id is accepted; only its absence
      // fails.
      View mViewLine = ViewBindings.findChildViewById(rootView, id);
      if (mViewLine == null) {
        break missingId;
      }

      // The root is cast again and passed as rootView, then chargeLayout is passed as well, so
      // both fields refer to the same LinearLayout.
      return new WithDrawChargeBinding((LinearLayout) rootView, chargeLayout, mTvCharge,
          mTvHintContent, mTvLeft, mTvRight, mViewLine);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
