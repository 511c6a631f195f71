/*
 * Collects typed references to the fragment_home_message layout: three image views, an
 * HnMoveLinerLayout, a tab strip, a pager, the rltop layout and viewStatus. inflate builds the
 * tree and passes it to bind. bind finds all eight children by id in declaration order and builds
 * the binding only when none is absent. If one is absent, it throws a NullPointerException whose
 * message carries that id's resource name. getRoot returns the RelativeLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.tab.SlidingTabLayout;
import com.bellenor.live.room.view.HnMoveLinerLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvAttention;

  @NonNull
  public final ImageView mIvHotChat;

  @NonNull
  public final HnMoveLinerLayout mLlMoveView;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  @NonNull
  public final ImageView mTvNeglect;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final RelativeLayout rltop;

  @NonNull
  public final View viewStatus;

  private HomeMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvAttention,
      @NonNull ImageView mIvHotChat, @NonNull HnMoveLinerLayout mLlMoveView,
      @NonNull SlidingTabLayout mSlidTab, @NonNull ImageView mTvNeglect,
      @NonNull ViewPager mViewPager, @NonNull RelativeLayout rltop, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.mIvAttention = mIvAttention;
    this.mIvHotChat = mIvHotChat;
    this.mLlMoveView = mLlMoveView;
    this.mSlidTab = mSlidTab;
    this.mTvNeglect = mTvNeglect;
    this.mViewPager = mViewPager;
    this.rltop = rltop;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root stays detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters; attaching waits for the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMessageBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one jumps to the error below.
    int id;
    // id is reassigned before each lookup, so on a break it still names the child that was not
    // found.
    missingId: {
      id = R.id.mIvAttention;
      ImageView mIvAttention = ViewBindings.findChildViewById(rootView, id);
      if (mIvAttention == null) {
        break missingId;
      }

      id = R.id.mIvHotChat;
      ImageView mIvHotChat = ViewBindings.findChildViewById(rootView, id);
      if (mIvHotChat == null) {
        break missingId;
      }

      id = R.id.mLlMoveView;
      HnMoveLinerLayout mLlMoveView = ViewBindings.findChildViewById(rootView, id);
      if (mLlMoveView == null) {
        break missingId;
      }

      id = R.id.mSlidTab;
      SlidingTabLayout mSlidTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlidTab == null) {
        break missingId;
      }

      id = R.id.mTvNeglect;
      ImageView mTvNeglect = ViewBindings.findChildViewById(rootView, id);
      if (mTvNeglect == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.rltop;
      RelativeLayout rltop = ViewBindings.findChildViewById(rootView, id);
      if (rltop == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and happens only after all eight lookups succeed.
      return new HomeMessageBinding((RelativeLayout) rootView, mIvAttention, mIvHotChat,
          mLlMoveView, mSlidTab, mTvNeglect, mViewPager, rltop, viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if rltop is absent, the six earlier lookups pass and the message ends with the
    // package:id/rltop name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
