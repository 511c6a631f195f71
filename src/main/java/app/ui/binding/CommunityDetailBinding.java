package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hjq.shape.view.ShapeTextView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.view.group.KeyboardLayout;
import com.bellenor.live.widget.scollorlayout.ScrollableViewPagerLayout;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of bbs_activity_community_detail; the root is an HnLoadingLayout and eight child
 * ids are required.
 */
public final class CommunityDetailBinding implements c_2 {
  @b0_2
  private final HnLoadingLayout root;

  @b0_2
  public final ImageView emojiIcon;

  /**
   * The same object as the root, not a separate child.
   */
  @b0_2
  public final HnLoadingLayout contentLayout;

  @b0_2
  public final KeyboardLayout keyboard;

  @b0_2
  public final RelativeLayout bottomLayout;

  @b0_2
  public final PtrClassicFrameLayout refreshLayout;

  @b0_2
  public final TextView chatMsgText;

  @b0_2
  public final ShapeTextView sendText;

  @b0_2
  public final ViewPager viewPager;

  @b0_2
  public final ScrollableViewPagerLayout scrollableLayout;

  private CommunityDetailBinding(@b0_2 HnLoadingLayout root,
      @b0_2 ImageView emojiIcon, @b0_2 HnLoadingLayout contentLayout,
      @b0_2 KeyboardLayout keyboard, @b0_2 RelativeLayout bottomLayout,
      @b0_2 PtrClassicFrameLayout refreshLayout, @b0_2 TextView chatMsgText,
      @b0_2 ShapeTextView sendText, @b0_2 ViewPager viewPager,
      @b0_2 ScrollableViewPagerLayout scrollableLayout) {
    this.root = root;
    this.emojiIcon = emojiIcon;
    this.contentLayout = contentLayout;
    this.keyboard = keyboard;
    this.bottomLayout = bottomLayout;
    this.refreshLayout = refreshLayout;
    this.chatMsgText = chatMsgText;
    this.sendText = sendText;
    this.viewPager = viewPager;
    this.scrollableLayout = scrollableLayout;
  }

  @Override
  @b0_2
  public HnLoadingLayout getRoot() {
    return root;
  }

  @b0_2
  public static CommunityDetailBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static CommunityDetailBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_activity_community_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static CommunityDetailBinding bind(@b0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.iv_emoji;
      ImageView emojiIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emojiIcon == null) {
        break missingId;
      }

      // Comes from the root cast, not a lookup, so id is left at iv_emoji; a wrong root type
      // raises ClassCastException.
      HnLoadingLayout contentLayout = (HnLoadingLayout) rootView;

      // The remaining views are checked one at a time; the first null jumps straight to the throw
      // below.
      id = R.id.mKeyBoard;
      KeyboardLayout keyboard = (KeyboardLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.mLlBottom;
      RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      PtrClassicFrameLayout refreshLayout = (PtrClassicFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.mTvChatMsg;
      TextView chatMsgText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatMsgText == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      ShapeTextView sendText = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier view was found.
      id = R.id.scrollable_layout;
      ScrollableViewPagerLayout scrollableLayout = (ScrollableViewPagerLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor, which takes contentLayout, the root, third.
      return new CommunityDetailBinding((HnLoadingLayout) rootView, emojiIcon, contentLayout,
          keyboard, bottomLayout, refreshLayout, chatMsgText, sendText, viewPager, scrollableLayout
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
