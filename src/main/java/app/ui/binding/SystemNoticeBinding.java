package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the system notice item; spTvLeft and spTvRight are bound to mTvLeft and
 * mTvRight.
 */
public final class SystemNoticeBinding implements c_2 {
  @b0_2
  private final LinearLayout rootView;

  @b0_2
  public final FrescoImageView ivImg;

  @b0_2
  public final LinearLayout llSociety;

  @b0_2
  public final TextView tvContent;

  @b0_2
  public final SuperTextView spTvLeft;

  @b0_2
  public final SuperTextView spTvRight;

  @b0_2
  public final TextView tvTime;

  @b0_2
  public final TextView tvTitle;

  @b0_2
  public final TextView tvLookDetail;

  private SystemNoticeBinding(@b0_2 LinearLayout rootView, @b0_2 FrescoImageView ivImg,
      @b0_2 LinearLayout llSociety, @b0_2 TextView tvContent,
      @b0_2 SuperTextView spTvLeft, @b0_2 SuperTextView spTvRight,
      @b0_2 TextView tvTime, @b0_2 TextView tvTitle, @b0_2 TextView tvLookDetail) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llSociety = llSociety;
    this.tvContent = tvContent;
    this.spTvLeft = spTvLeft;
    this.spTvRight = spTvRight;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvLookDetail = tvLookDetail;
  }

  @Override
  @b0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @b0_2
  public static SystemNoticeBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static SystemNoticeBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent still supplies layout params; attaching is done below only
    // when asked.
    View root = inflater.inflate(R.layout.adapter_system_notice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static SystemNoticeBinding bind(@b0_2 View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Eight views are looked up in order; the first one missing stops the search and its id is the
    // only one reported.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView ivImg = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.mLlSociety;
      LinearLayout llSociety = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSociety == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires a SuperTextView here, although the id is named like a plain text view.
      id = R.id.mTvLeft;
      SuperTextView spTvLeft = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (spTvLeft == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      SuperTextView spTvRight = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (spTvRight == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the ids before it, this one has no m prefix; the layout must use exactly this name.
      id = R.id.tvLookDetail;
      TextView tvLookDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLookDetail == null) {
        break missingId;
      }

      // Reached only when all eight child views were found.
      return new SystemNoticeBinding((LinearLayout) rootView, ivImg, llSociety, tvContent, spTvLeft,
          spTvRight, tvTime, tvTitle, tvLookDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name of the first view that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
