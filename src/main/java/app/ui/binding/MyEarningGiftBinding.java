/*
 * Binds layout activity_my_earning_gift, whose LinearLayout root holds a SlidingTabLayout, a
 * ViewPager and several text views, to typed public fields. inflate builds the view tree and
 * passes it to bind, which looks up each child by id in a fixed order and hands all eight to the
 * private constructor. getRoot then returns that same root. bind either returns a fully filled
 * binding or throws, so callers never see a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.view.edit.HnSkinTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyEarningGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout slidTab;

  @NonNull
  public final HnSkinTextView tvAllEarningName;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvEarning;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final SuperTextView tvWithdraw;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order matches the argument order in bind's final call, so adding a view means
   * changing both places together.
   */
  private MyEarningGiftBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout slidTab,
      @NonNull HnSkinTextView tvAllEarningName, @NonNull TextView tvDot,
      @NonNull TextView tvEarning, @NonNull TextView tvExchange,
      @NonNull TextView tvSettlement, @NonNull SuperTextView tvWithdraw,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.slidTab = slidTab;
    this.tvAllEarningName = tvAllEarningName;
    this.tvDot = tvDot;
    this.tvEarning = tvEarning;
    this.tvExchange = tvExchange;
    this.tvSettlement = tvSettlement;
    this.tvWithdraw = tvWithdraw;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyEarningGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEarningGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_earning_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyEarningGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each check breaks out of this labeled block as soon as one view is missing, so only the
    // first missing id in the order below reaches the error message. For example, if both mTvDot
    // and mViewPager are absent, mTvDot is the one reported.
    missingId: {
      id = R.id.mSlidTab;
      SlidingTabLayout slidTab = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (slidTab == null) {
        break missingId;
      }

      id = R.id.mTvAllEarningName;
      // Each cast assumes the view under this id has the declared type. A different widget class
      // under the same id throws ClassCastException here, not the missing-view error.
      HnSkinTextView tvAllEarningName = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllEarningName == null) {
        break missingId;
      }

      id = R.id.mTvDot;
      TextView tvDot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.mTvEarning;
      TextView tvEarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEarning == null) {
        break missingId;
      }

      id = R.id.mTvExchange;
      TextView tvExchange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.mTvSettlement;
      TextView tvSettlement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.mTvWithdraw;
      SuperTextView tvWithdraw = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a LinearLayout, and any other
      // root type throws ClassCastException.
      return new MyEarningGiftBinding((LinearLayout) rootView, slidTab, tvAllEarningName, tvDot,
          tvEarning, tvExchange, tvSettlement, tvWithdraw, viewPager);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
