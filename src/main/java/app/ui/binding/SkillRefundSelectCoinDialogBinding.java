/*
 * Binds dialog_skill_refund_select_coin to its LinearLayout root, a BubbleSeekBar and three
 * TextViews: mTvLeft, mTvRight and mTvSure. bind searches for the seek bar first and the three
 * text views after it. It returns an instance only when all four exist, and otherwise throws a
 * NullPointerException that names the first missing id. inflate builds the layout and ends in
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.progressbar.seek.BubbleSeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillRefundSelectCoinDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id mSeekBar must be a BubbleSeekBar or a subclass, since bind casts it to that
   * type.
   */
  @NonNull
  public final BubbleSeekBar mSeekBar;

  @NonNull
  public final TextView mTvLeft;

  @NonNull
  public final TextView mTvRight;

  @NonNull
  public final TextView mTvSure;

  private SkillRefundSelectCoinDialogBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleSeekBar mSeekBar, @NonNull TextView mTvLeft, @NonNull TextView mTvRight,
      @NonNull TextView mTvSure) {
    this.rootView = rootView;
    this.mSeekBar = mSeekBar;
    this.mTvLeft = mTvLeft;
    this.mTvRight = mTvRight;
    this.mTvSure = mTvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillRefundSelectCoinDialogBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so the exception below names the failing view. For example, a
    // missing mTvSure is reported only after the other three views are found.
    int id;
    id = R.id.mSeekBar;
    BubbleSeekBar mSeekBar = (BubbleSeekBar) ViewBindings.findChildViewById(rootView, R.id.mSeekBar);
    if (mSeekBar != null) {
      id = R.id.mTvLeft;
      TextView mTvLeft = (TextView) ViewBindings.findChildViewById(rootView, R.id.mTvLeft);
      if (mTvLeft != null) {
        id = R.id.mTvRight;
        TextView mTvRight = (TextView) ViewBindings.findChildViewById(rootView, R.id.mTvRight);
        if (mTvRight != null) {
          id = R.id.mTvSure;
          TextView mTvSure = (TextView) ViewBindings.findChildViewById(rootView, R.id.mTvSure);
          if (mTvSure != null) {
            return new SkillRefundSelectCoinDialogBinding((LinearLayout) rootView, mSeekBar,
                mTvLeft, mTvRight, mTvSure);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SkillRefundSelectCoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillRefundSelectCoinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below so that bind always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_skill_refund_select_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
