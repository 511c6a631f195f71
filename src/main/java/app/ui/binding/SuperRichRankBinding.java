/*
 * Gives typed access to the nineteen required views of activity_hn_super_rich_rank. Its only
 * inflate overload does not return a fresh root. It adds the layout's contents straight into the
 * caller's parent and then binds that parent, so the binding's root is the existing container,
 * typed as plain View. bind checks each id in declaration order and throws naming the first one it
 * cannot find; otherwise it stores every reference in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.bellenor.live.widget.scollorlayout.ScrollableViewPagerLayout;

import java.util.Objects;

public final class SuperRichRankBinding implements ViewBinding {
  /**
   * Typed View rather than a layout class because the root is whatever parent was given to
   * inflate, or whatever view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQuestions;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llRankNum;

  @NonNull
  public final FrescoImageView mIvHead;

  @NonNull
  public final PtrClassicFrameLayout mRefresh;

  @NonNull
  public final ScrollableViewPagerLayout mScrollableLayout;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvRankHint;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvRankScore;

  @NonNull
  public final View viewStatus;

  /**
   * Private. No cast of rootView is made here or in bind, so any View type can be the root.
   */
  private SuperRichRankBinding(@NonNull View rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivQuestions, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llRankNum,
      @NonNull FrescoImageView mIvHead, @NonNull PtrClassicFrameLayout mRefresh,
      @NonNull ScrollableViewPagerLayout mScrollableLayout, @NonNull ViewPager mViewPager,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvLast, @NonNull TextView tvNow,
      @NonNull TextView tvRankHint, @NonNull TextView tvRankName, @NonNull TextView tvRankNum,
      @NonNull TextView tvRankScore, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivQuestions = ivQuestions;
    this.ivTitle = ivTitle;
    this.llHeader = llHeader;
    this.llRankNum = llRankNum;
    this.mIvHead = mIvHead;
    this.mRefresh = mRefresh;
    this.mScrollableLayout = mScrollableLayout;
    this.mViewPager = mViewPager;
    this.rlBottom = rlBottom;
    this.rlHead = rlHead;
    this.rlHeader = rlHeader;
    this.tvLast = tvLast;
    this.tvNow = tvNow;
    this.tvRankHint = tvRankHint;
    this.tvRankName = tvRankName;
    this.tvRankNum = tvRankNum;
    this.tvRankScore = tvRankScore;
    this.viewStatus = viewStatus;
  }

  /**
   * Returns the parent container when built through inflate, not a view created by the inflater.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No parentless overload exists, and every call must supply the container that will hold the
   * layout and become the root.
   */
  @NonNull
  public static SuperRichRankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required, since the layout's views are added to it and bind searches it. A null
    // parent fails here with a NullPointerException whose message is parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, adding the layout's views under it. The
    // returned view is ignored because bind works from parent itself.
    inflater.inflate(R.layout.activity_hn_super_rich_rank, parent);
    // The search covers every child of parent, so a view with one of these ids already inside
    // parent, ahead of the added ones, would be matched first.
    return bind(parent);
  }

  @NonNull
  public static SuperRichRankBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id.
    int id;
    // Lookups follow field order, so if ivTitle and tvNow are both missing, the exception names
    // ivTitle and the later ids are never searched.
    missingId: {
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        id = R.id.ivBack;
        break missingId;
      }
      ImageView ivQuestions = ViewBindings.findChildViewById(rootView, R.id.ivQuestions);
      if (ivQuestions == null) {
        id = R.id.ivQuestions;
        break missingId;
      }
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, R.id.ivTitle);
      if (ivTitle == null) {
        id = R.id.ivTitle;
        break missingId;
      }
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, R.id.llHeader);
      if (llHeader == null) {
        id = R.id.llHeader;
        break missingId;
      }
      LinearLayout llRankNum = ViewBindings.findChildViewById(rootView, R.id.llRankNum);
      if (llRankNum == null) {
        id = R.id.llRankNum;
        break missingId;
      }
      FrescoImageView mIvHead = ViewBindings.findChildViewById(rootView, R.id.mIvHead);
      if (mIvHead == null) {
        id = R.id.mIvHead;
        break missingId;
      }
      PtrClassicFrameLayout mRefresh = ViewBindings.findChildViewById(rootView, R.id.mRefresh);
      if (mRefresh == null) {
        id = R.id.mRefresh;
        break missingId;
      }
      // As with each lookup, the found view is cast to the field's type. A different class
      // registered under mScrollableLayout therefore throws ClassCastException instead of yielding
      // null.
      ScrollableViewPagerLayout mScrollableLayout = ViewBindings.findChildViewById(rootView, R.id.mScrollableLayout);
      if (mScrollableLayout == null) {
        id = R.id.mScrollableLayout;
        break missingId;
      }
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, R.id.mViewPager);
      if (mViewPager == null) {
        id = R.id.mViewPager;
        break missingId;
      }
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, R.id.rlBottom);
      if (rlBottom == null) {
        id = R.id.rlBottom;
        break missingId;
      }
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, R.id.rlHead);
      if (rlHead == null) {
        id = R.id.rlHead;
        break missingId;
      }
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, R.id.rlHeader);
      if (rlHeader == null) {
        id = R.id.rlHeader;
        break missingId;
      }
      TextView tvLast = ViewBindings.findChildViewById(rootView, R.id.tvLast);
      if (tvLast == null) {
        id = R.id.tvLast;
        break missingId;
      }
      TextView tvNow = ViewBindings.findChildViewById(rootView, R.id.tvNow);
      if (tvNow == null) {
        id = R.id.tvNow;
        break missingId;
      }
      TextView tvRankHint = ViewBindings.findChildViewById(rootView, R.id.tvRankHint);
      if (tvRankHint == null) {
        id = R.id.tvRankHint;
        break missingId;
      }
      TextView tvRankName = ViewBindings.findChildViewById(rootView, R.id.tvRankName);
      if (tvRankName == null) {
        id = R.id.tvRankName;
        break missingId;
      }
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, R.id.tvRankNum);
      if (tvRankNum == null) {
        id = R.id.tvRankNum;
        break missingId;
      }
      TextView tvRankScore = ViewBindings.findChildViewById(rootView, R.id.tvRankScore);
      if (tvRankScore == null) {
        id = R.id.tvRankScore;
        break missingId;
      }
      // viewStatus is the last lookup, and getting past it means all nineteen references are
      // non-null.
      View viewStatus = ViewBindings.findChildViewById(rootView, R.id.viewStatus);
      if (viewStatus == null) {
        id = R.id.viewStatus;
        break missingId;
      }
      // rootView is passed uncast, so no root type is enforced at this step.
      return new SuperRichRankBinding(rootView, ivBack, ivQuestions, ivTitle, llHeader, llRankNum,
          mIvHead, mRefresh, mScrollableLayout, mViewPager, rlBottom, rlHead, rlHeader, tvLast,
          tvNow, tvRankHint, tvRankName, tvRankNum, tvRankScore, viewStatus);
    }
    // Converts the id to its qualified name, for example package:id/viewStatus, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
