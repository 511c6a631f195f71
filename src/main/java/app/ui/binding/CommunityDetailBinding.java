/*
 * Holds typed references to the views of the community detail screen so callers use fields instead
 * of repeated lookups. inflate builds the view tree and passes it to bind. bind looks up each
 * required child by id in a fixed order and constructs the instance only when every one is found;
 * otherwise it throws and names the first absent id. All fields are final and set once in the
 * constructor, so an instance stays tied to the one tree given to bind.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind stores the same object here and in contentLayout, so both
   * point to one view.
   */
  @NonNull
  private final HnLoadingLayout root;

  @NonNull
  public final ImageView emojiIcon;

  /**
   * Not found by a child lookup: bind casts the root view itself into this field.
   */
  @NonNull
  public final HnLoadingLayout contentLayout;

  @NonNull
  public final KeyboardLayout keyboard;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  @NonNull
  public final TextView chatMsgText;

  @NonNull
  public final ShapeTextView sendText;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ScrollableViewPagerLayout scrollableLayout;

  private CommunityDetailBinding(@NonNull HnLoadingLayout root,
      @NonNull ImageView emojiIcon, @NonNull HnLoadingLayout contentLayout,
      @NonNull KeyboardLayout keyboard, @NonNull RelativeLayout bottomLayout,
      @NonNull PtrClassicFrameLayout refreshLayout, @NonNull TextView chatMsgText,
      @NonNull ShapeTextView sendText, @NonNull ViewPager viewPager,
      @NonNull ScrollableViewPagerLayout scrollableLayout) {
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
  @NonNull
  public HnLoadingLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. The parent still supplies
    // layout params, the add happens explicitly below, and bind always receives the layout root
    // rather than the parent. When attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.bbs_activity_community_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDetailBinding bind(@NonNull View rootView) {
    // Each step stores its id here before the lookup, so after a break it still holds the id that
    // failed.
    int id;
    // A break leaves this labeled block, skips the constructor and falls through to the exception
    // below.
    missingId: {
      id = R.id.iv_emoji;
      ImageView emojiIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emojiIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child search covers descendants
      // only. A root of another type throws ClassCastException here.
      HnLoadingLayout contentLayout = (HnLoadingLayout) rootView;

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

      id = R.id.scrollable_layout;
      ScrollableViewPagerLayout scrollableLayout = (ScrollableViewPagerLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      return new CommunityDetailBinding((HnLoadingLayout) rootView, emojiIcon, contentLayout,
          keyboard, bottomLayout, refreshLayout, chatMsgText, sendText, viewPager, scrollableLayout
      );
    }
    // Turns the failing id into its resource name for the message. For example, if mKeyBoard is
    // absent, the message names it even when later views are also absent, since the first failure
    // ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
