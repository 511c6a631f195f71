/*
 * Holds typed references to the child views of layout adapter_item_love_wall under a
 * RelativeLayout root. The root is exposed both by getRoot() and by the public field rootLayout.
 * The views are five FrescoImageViews, one ImageView, two LinearLayouts and two TextViews. inflate
 * passes the new tree to bind, which checks each child in a fixed order and throws naming the
 * first one absent. Otherwise it returns a binding whose final fields never change.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class ValneNixItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final FrescoImageView mIvGiftImg;

  @NonNull
  public final FrescoImageView mIvSendHead;

  @NonNull
  public final FrescoImageView mIvSendHeadWear;

  @NonNull
  public final FrescoImageView mIvToHead;

  @NonNull
  public final FrescoImageView mIvToHeadWear;

  @NonNull
  public final LinearLayout mLlSend;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  /**
   * Five FrescoImageView parameters sit next to each other. Passing them in another order compiles
   * but crosses fields such as mIvSendHead and mIvToHead, so the call in bind must keep this
   * order.
   */
  private ValneNixItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLike,
      @NonNull LinearLayout llContent, @NonNull FrescoImageView mIvGiftImg,
      @NonNull FrescoImageView mIvSendHead, @NonNull FrescoImageView mIvSendHeadWear,
      @NonNull FrescoImageView mIvToHead, @NonNull FrescoImageView mIvToHeadWear,
      @NonNull LinearLayout mLlSend, @NonNull TextView mTvTime,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.llContent = llContent;
    this.mIvGiftImg = mIvGiftImg;
    this.mIvSendHead = mIvSendHead;
    this.mIvSendHeadWear = mIvSendHeadWear;
    this.mIvToHead = mIvToHead;
    this.mIvToHeadWear = mIvToHeadWear;
    this.mLlSend = mLlSend;
    this.mTvTime = mTvTime;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValneNixItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValneNixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. With attachToParent true it is added below and
    // must be non-null.
    View root = inflater.inflate(R.layout.adapter_item_love_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValneNixItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      // The lookups run in this fixed order, and the first null stops the search. If both
      // mIvToHead and tvContent are absent, only mIvToHead is reported.
      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mIvGiftImg;
      FrescoImageView mIvGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvGiftImg == null) {
        break missingId;
      }

      id = R.id.mIvSendHead;
      FrescoImageView mIvSendHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvSendHead == null) {
        break missingId;
      }

      id = R.id.mIvSendHeadWear;
      FrescoImageView mIvSendHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (mIvSendHeadWear == null) {
        break missingId;
      }

      id = R.id.mIvToHead;
      FrescoImageView mIvToHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvToHead == null) {
        break missingId;
      }

      id = R.id.mIvToHeadWear;
      FrescoImageView mIvToHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (mIvToHeadWear == null) {
        break missingId;
      }

      id = R.id.mLlSend;
      LinearLayout mLlSend = ViewBindings.findChildViewById(rootView, id);
      if (mLlSend == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // The root doubles as the rootLayout field. This cast runs after nine successful lookups but
      // before the tvContent lookup, so a non-RelativeLayout root throws ClassCastException even
      // if tvContent is also missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The first argument repeats the cast already made for rootLayout, so rootView and
      // rootLayout end up as the same object.
      return new ValneNixItemBinding((RelativeLayout) rootView, ivLike, llContent, mIvGiftImg,
          mIvSendHead, mIvSendHeadWear, mIvToHead, mIvToHeadWear, mLlSend, mTvTime, rootLayout,
          tvContent);
    }
    // id still holds the id whose lookup returned null, since every step sets it just before
    // searching. getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
