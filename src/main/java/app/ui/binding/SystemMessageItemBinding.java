/*
 * Holds typed views of the adapter_system_message layout under a LinearLayout root: a plain View,
 * a LinearLayout, a span-aware content text view, two SuperTextViews, and time and title text
 * views. A caller with a parent ViewGroup can inflate with that parent and attachToParent false,
 * so the root gets the parent's layout params without being added. bind can also wrap an existing
 * root. bind resolves the seven children by id in order and throws on the first absent one.
 * Instances are immutable, so binding another root means calling bind again and getting a new
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;

public final class SystemMessageItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so only its id is checked and any view type matches.
   */
  @androidx.annotation.NonNull
  public final View mLine;

  @androidx.annotation.NonNull
  public final LinearLayout mLlSociety;

  /**
   * Typed as QMUISpanTouchFixTextView, so a view of another class under the id mTvContent throws
   * ClassCastException at the assignment in bind.
   */
  @androidx.annotation.NonNull
  public final QMUISpanTouchFixTextView mTvContent;

  @androidx.annotation.NonNull
  public final SuperTextView mTvLeft;

  @androidx.annotation.NonNull
  public final SuperTextView mTvRight;

  @androidx.annotation.NonNull
  public final TextView mTvTime;

  @androidx.annotation.NonNull
  public final TextView mTvTitle;

  /**
   * Private; bind alone constructs instances after every lookup passes.
   */
  private SystemMessageItemBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull View mLine,
      @androidx.annotation.NonNull LinearLayout mLlSociety, @androidx.annotation.NonNull QMUISpanTouchFixTextView mTvContent,
      @androidx.annotation.NonNull SuperTextView mTvLeft, @androidx.annotation.NonNull SuperTextView mTvRight, @androidx.annotation.NonNull TextView mTvTime,
      @androidx.annotation.NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mLine = mLine;
    this.mLlSociety = mLlSociety;
    this.mTvContent = mTvContent;
    this.mTvLeft = mTvLeft;
    this.mTvRight = mTvRight;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SystemMessageItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run mLine, mLlSociety, mTvContent, mTvLeft, mTvRight, mTvTime, mTvTitle; the first
      // missing one is the id reported.
      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mLlSociety;
      LinearLayout mLlSociety = ViewBindings.findChildViewById(rootView, id);
      if (mLlSociety == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      QMUISpanTouchFixTextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvLeft;
      SuperTextView mTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTvLeft == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      SuperTextView mTvRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvRight == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Cast to LinearLayout only after all seven lookups, so the root must be a LinearLayout.
      return new SystemMessageItemBinding((LinearLayout) rootView, mLine, mLlSociety, mTvContent,
          mTvLeft, mTvRight, mTvTime, mTvTitle);
    }
    // Reached only by a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static SystemMessageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SystemMessageItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching; attaching happens just below and only when asked.
    View root = inflater.inflate(R.layout.adapter_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
