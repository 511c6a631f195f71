/*
 * Binds the adapter_system_notice layout: a LinearLayout root holding a FrescoImageView, a nested
 * LinearLayout, two SuperTextViews and four TextViews. bind looks up all eight children by id and
 * builds the binding only if every lookup succeeds. The inflate overloads create the tree and then
 * call bind. The field names do not always follow the ids: spTvLeft and spTvRight come from
 * mTvLeft and mTvRight.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SystemNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView ivImg;

  /**
   * A LinearLayout found inside the root, separate from rootView, which is private and reached
   * through getRoot.
   */
  @NonNull
  public final LinearLayout llSociety;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final SuperTextView spTvLeft;

  @NonNull
  public final SuperTextView spTvRight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvLookDetail;

  private SystemNoticeBinding(@NonNull LinearLayout rootView, @NonNull FrescoImageView ivImg,
      @NonNull LinearLayout llSociety, @NonNull TextView tvContent,
      @NonNull SuperTextView spTvLeft, @NonNull SuperTextView spTvRight,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvLookDetail) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, so the returned root stands alone until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns the inflated root rather than parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.adapter_system_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemNoticeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The eight lookups run in field order, and id is reassigned before each one, so the first
    // null leaves id on the missing child's id.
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

      // Unlike the seven ids before it, this one has no m prefix, and it must match the layout
      // exactly.
      id = R.id.tvLookDetail;
      TextView tvLookDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLookDetail == null) {
        break missingId;
      }

      return new SystemNoticeBinding((LinearLayout) rootView, ivImg, llSociety, tvContent, spTvLeft,
          spTvRight, tvTime, tvTitle, tvLookDetail);
    }
    // For example, if mTvTime and tvLookDetail are both absent, the break happens at mTvTime, and
    // only that resource name reaches the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
