/*
 * Binds one adapter_system_notice_nocover layout with a LinearLayout root to six typed children: a
 * nested LinearLayout, three TextViews and two SuperTextViews. inflate builds the tree and calls
 * bind. bind resolves the children by id in a fixed order and creates the binding only when all
 * are present; the first absent id is reported through a NullPointerException carrying its
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SystemNoticeNocoverItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlSociety;

  @NonNull
  public final TextView mTvContent;

  /**
   * mTvLeft and mTvRight are SuperTextView, so the views with these ids must be of that type, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final SuperTextView mTvLeft;

  @NonNull
  public final SuperTextView mTvRight;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Only bind calls this, after confirming that each of the six children exists.
   */
  private SystemNoticeNocoverItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlSociety, @NonNull TextView mTvContent,
      @NonNull SuperTextView mTvLeft, @NonNull SuperTextView mTvRight, @NonNull TextView mTvTime,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mLlSociety = mLlSociety;
    this.mTvContent = mTvContent;
    this.mTvLeft = mTvLeft;
    this.mTvRight = mTvRight;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemNoticeNocoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemNoticeNocoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with layout parameters suited to parent but not attached, so the
    // inflater hands back the root itself. addView attaches it afterwards when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_system_notice_nocover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemNoticeNocoverItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // Every miss breaks out of this labeled block, skipping the return inside it.
    missingId: {
      id = R.id.mLlSociety;
      LinearLayout mLlSociety = ViewBindings.findChildViewById(rootView, id);
      if (mLlSociety == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new SystemNoticeNocoverItemBinding((LinearLayout) rootView, mLlSociety, mTvContent,
          mTvLeft, mTvRight, mTvTime, mTvTitle);
    }
    // For a layout lacking only mTvTime, id equals R.id.mTvTime here, and the exception message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
