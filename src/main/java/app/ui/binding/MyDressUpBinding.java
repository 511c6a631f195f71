/*
 * Binds a layout rooted at an HnLoadingLayout, resolving forty required descendants by id and
 * storing them with the root in final fields. inflate creates the tree and passes it to bind. bind
 * looks the views up in the same order as the fields are declared, inside a labeled block. The
 * first null aborts to a shared throw that names the missing resource, so callers get either a
 * fully populated binding or an exception. Layout ids mostly carry an m prefix, such as mIvBubble
 * or mTvBubbleName, while the fields drop it. A rename on either side must therefore be matched in
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;

/**
 * View binding for {@code R.layout.activity_my_dress_up}.
 */
public final class MyDressUpBinding implements ViewBinding {
  /**
   * This is the root that bind received; getRoot returns it, and contentLayout holds the same
   * instance.
   */
  @NonNull
  private final HnLoadingLayout rootLayout;
  /**
   * There are seven FrescoImageView fields, one for each name stem: Bubble, Enter, Frame,
   * HeadTitle, HomeEff, Mount and Speak. The same stems recur in the rl, Name and Time fields
   * below.
   */
  @NonNull
  public final FrescoImageView ivBubble;
  @NonNull
  public final FrescoImageView ivEnter;
  @NonNull
  public final FrescoImageView ivFrame;
  /**
   * Despite the iv prefix, these seven fields are TextViews, bound from ids mIvGo1 through mIvGo7.
   * If the layout holds another view type under those ids, bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivGo1;
  @NonNull
  public final TextView ivGo2;
  @NonNull
  public final TextView ivGo3;
  @NonNull
  public final TextView ivGo4;
  @NonNull
  public final TextView ivGo5;
  @NonNull
  public final TextView ivGo6;
  @NonNull
  public final TextView ivGo7;
  @NonNull
  public final FrescoImageView ivHeadTitle;
  @NonNull
  public final FrescoImageView ivHomeEff;
  @NonNull
  public final FrescoImageView ivMount;
  @NonNull
  public final FrescoImageView ivSpeak;
  /**
   * This is the same object as rootLayout, cast from rootView in bind.
   */
  @NonNull
  public final HnLoadingLayout contentLayout;
  /**
   * These are seven RelativeLayout rows that share the stems of the image fields above.
   */
  @NonNull
  public final RelativeLayout rlBubble;
  @NonNull
  public final RelativeLayout rlEnter;
  @NonNull
  public final RelativeLayout rlFrame;
  @NonNull
  public final RelativeLayout rlHeadTitle;
  @NonNull
  public final RelativeLayout rlHomeEff;
  @NonNull
  public final RelativeLayout rlMount;
  @NonNull
  public final RelativeLayout rlSpeak;
  /**
   * The Name and Time TextViews come in pairs, one pair per stem, read from the matching mTv Name
   * and mTv Time ids.
   */
  @NonNull
  public final TextView bubbleName;
  @NonNull
  public final TextView bubbleTime;
  @NonNull
  public final TextView enterName;
  @NonNull
  public final TextView enterTime;
  @NonNull
  public final TextView frameName;
  @NonNull
  public final TextView frameTime;
  @NonNull
  public final TextView headTitleName;
  @NonNull
  public final TextView headTitleTime;
  @NonNull
  public final TextView homeEffName;
  @NonNull
  public final TextView homeEffTime;
  @NonNull
  public final TextView mountName;
  @NonNull
  public final TextView mountTime;
  @NonNull
  public final TextView speakName;
  @NonNull
  public final TextView speakTime;
  /**
   * Only use1, use2, use6 and use7 are bound, each from the mTvUse id with the same suffix.
   */
  @NonNull
  public final TextView use1;
  @NonNull
  public final TextView use2;
  @NonNull
  public final TextView use6;
  @NonNull
  public final TextView use7;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The argument list must stay in the same order as the call in bind: many
   * neighbours share a type, so a swap would still compile.
   */
  private MyDressUpBinding(@NonNull HnLoadingLayout rootLayout, @NonNull FrescoImageView ivBubble,
      @NonNull FrescoImageView ivEnter, @NonNull FrescoImageView ivFrame,
      @NonNull TextView ivGo1, @NonNull TextView ivGo2, @NonNull TextView ivGo3,
      @NonNull TextView ivGo4, @NonNull TextView ivGo5, @NonNull TextView ivGo6,
      @NonNull TextView ivGo7, @NonNull FrescoImageView ivHeadTitle,
      @NonNull FrescoImageView ivHomeEff, @NonNull FrescoImageView ivMount,
      @NonNull FrescoImageView ivSpeak, @NonNull HnLoadingLayout contentLayout,
      @NonNull RelativeLayout rlBubble, @NonNull RelativeLayout rlEnter,
      @NonNull RelativeLayout rlFrame, @NonNull RelativeLayout rlHeadTitle,
      @NonNull RelativeLayout rlHomeEff, @NonNull RelativeLayout rlMount,
      @NonNull RelativeLayout rlSpeak, @NonNull TextView bubbleName,
      @NonNull TextView bubbleTime, @NonNull TextView enterName, @NonNull TextView enterTime,
      @NonNull TextView frameName, @NonNull TextView frameTime, @NonNull TextView headTitleName,
      @NonNull TextView headTitleTime, @NonNull TextView homeEffName,
      @NonNull TextView homeEffTime, @NonNull TextView mountName, @NonNull TextView mountTime,
      @NonNull TextView speakName, @NonNull TextView speakTime, @NonNull TextView use1,
      @NonNull TextView use2, @NonNull TextView use6, @NonNull TextView use7) {
    this.rootLayout = rootLayout;
    this.ivBubble = ivBubble;
    this.ivEnter = ivEnter;
    this.ivFrame = ivFrame;
    this.ivGo1 = ivGo1;
    this.ivGo2 = ivGo2;
    this.ivGo3 = ivGo3;
    this.ivGo4 = ivGo4;
    this.ivGo5 = ivGo5;
    this.ivGo6 = ivGo6;
    this.ivGo7 = ivGo7;
    this.ivHeadTitle = ivHeadTitle;
    this.ivHomeEff = ivHomeEff;
    this.ivMount = ivMount;
    this.ivSpeak = ivSpeak;
    this.contentLayout = contentLayout;
    this.rlBubble = rlBubble;
    this.rlEnter = rlEnter;
    this.rlFrame = rlFrame;
    this.rlHeadTitle = rlHeadTitle;
    this.rlHomeEff = rlHomeEff;
    this.rlMount = rlMount;
    this.rlSpeak = rlSpeak;
    this.bubbleName = bubbleName;
    this.bubbleTime = bubbleTime;
    this.enterName = enterName;
    this.enterTime = enterTime;
    this.frameName = frameName;
    this.frameTime = frameTime;
    this.headTitleName = headTitleName;
    this.headTitleTime = headTitleTime;
    this.homeEffName = homeEffName;
    this.homeEffTime = homeEffTime;
    this.mountName = mountName;
    this.mountTime = mountTime;
    this.speakName = speakName;
    this.speakTime = speakTime;
    this.use1 = use1;
    this.use2 = use2;
    this.use6 = use6;
    this.use7 = use7;
  }

  /**
   * Returns the same HnLoadingLayout that bind received as rootView.
   */
  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static MyDressUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDressUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_dress_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the HnLoadingLayout root of this layout. All forty descendants are required,
   * and none is optional.
   */
  @NonNull
  public static MyDressUpBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported.
    int id;
    missingId: {
      // Each step records the id before the lookup, so the throw after the block can name exactly
      // the view that was null.
      id = R.id.mIvBubble;
      FrescoImageView ivBubble = ViewBindings.findChildViewById(rootView, R.id.mIvBubble);
      if (ivBubble == null) {
        break missingId;
      }
      id = R.id.mIvEnter;
      FrescoImageView ivEnter = ViewBindings.findChildViewById(rootView, R.id.mIvEnter);
      if (ivEnter == null) {
        break missingId;
      }
      id = R.id.mIvFrame;
      FrescoImageView ivFrame = ViewBindings.findChildViewById(rootView, R.id.mIvFrame);
      if (ivFrame == null) {
        break missingId;
      }
      // Assigning to a TextView casts whatever the layout holds under this id. A view of another
      // type throws ClassCastException here instead of the missing-view exception.
      id = R.id.mIvGo1;
      TextView ivGo1 = ViewBindings.findChildViewById(rootView, R.id.mIvGo1);
      if (ivGo1 == null) {
        break missingId;
      }
      id = R.id.mIvGo2;
      TextView ivGo2 = ViewBindings.findChildViewById(rootView, R.id.mIvGo2);
      if (ivGo2 == null) {
        break missingId;
      }
      id = R.id.mIvGo3;
      TextView ivGo3 = ViewBindings.findChildViewById(rootView, R.id.mIvGo3);
      if (ivGo3 == null) {
        break missingId;
      }
      id = R.id.mIvGo4;
      TextView ivGo4 = ViewBindings.findChildViewById(rootView, R.id.mIvGo4);
      if (ivGo4 == null) {
        break missingId;
      }
      id = R.id.mIvGo5;
      TextView ivGo5 = ViewBindings.findChildViewById(rootView, R.id.mIvGo5);
      if (ivGo5 == null) {
        break missingId;
      }
      id = R.id.mIvGo6;
      TextView ivGo6 = ViewBindings.findChildViewById(rootView, R.id.mIvGo6);
      if (ivGo6 == null) {
        break missingId;
      }
      id = R.id.mIvGo7;
      TextView ivGo7 = ViewBindings.findChildViewById(rootView, R.id.mIvGo7);
      if (ivGo7 == null) {
        break missingId;
      }
      // These are the remaining four image lookups; each sets id first, like every step.
      id = R.id.mIvHeadTitle;
      FrescoImageView ivHeadTitle = ViewBindings.findChildViewById(rootView, R.id.mIvHeadTitle);
      if (ivHeadTitle == null) {
        break missingId;
      }
      id = R.id.mIvHomeEff;
      FrescoImageView ivHomeEff = ViewBindings.findChildViewById(rootView, R.id.mIvHomeEff);
      if (ivHomeEff == null) {
        break missingId;
      }
      id = R.id.mIvMount;
      FrescoImageView ivMount = ViewBindings.findChildViewById(rootView, R.id.mIvMount);
      if (ivMount == null) {
        break missingId;
      }
      id = R.id.mIvSpeak;
      FrescoImageView ivSpeak = ViewBindings.findChildViewById(rootView, R.id.mIvSpeak);
      if (ivSpeak == null) {
        break missingId;
      }

      // This cast comes after the fourteen lookups above. A root of another type therefore fails
      // here only if all of them succeed; otherwise the missing-id exception is raised first.
      HnLoadingLayout contentLayout = (HnLoadingLayout) rootView;
      // The seven row lookups run next, followed by the Name, Time and use text fields. Any null
      // skips every later lookup.
      id = R.id.mRlBubble;
      RelativeLayout rlBubble = ViewBindings.findChildViewById(rootView, R.id.mRlBubble);
      if (rlBubble == null) {
        break missingId;
      }
      id = R.id.mRlEnter;
      RelativeLayout rlEnter = ViewBindings.findChildViewById(rootView, R.id.mRlEnter);
      if (rlEnter == null) {
        break missingId;
      }
      id = R.id.mRlFrame;
      RelativeLayout rlFrame = ViewBindings.findChildViewById(rootView, R.id.mRlFrame);
      if (rlFrame == null) {
        break missingId;
      }
      id = R.id.mRlHeadTitle;
      RelativeLayout rlHeadTitle = ViewBindings.findChildViewById(rootView, R.id.mRlHeadTitle);
      if (rlHeadTitle == null) {
        break missingId;
      }
      id = R.id.mRlHomeEff;
      RelativeLayout rlHomeEff = ViewBindings.findChildViewById(rootView, R.id.mRlHomeEff);
      if (rlHomeEff == null) {
        break missingId;
      }
      id = R.id.mRlMount;
      RelativeLayout rlMount = ViewBindings.findChildViewById(rootView, R.id.mRlMount);
      if (rlMount == null) {
        break missingId;
      }
      id = R.id.mRlSpeak;
      RelativeLayout rlSpeak = ViewBindings.findChildViewById(rootView, R.id.mRlSpeak);
      if (rlSpeak == null) {
        break missingId;
      }
      id = R.id.mTvBubbleName;
      TextView bubbleName = ViewBindings.findChildViewById(rootView, R.id.mTvBubbleName);
      if (bubbleName == null) {
        break missingId;
      }
      id = R.id.mTvBubbleTime;
      TextView bubbleTime = ViewBindings.findChildViewById(rootView, R.id.mTvBubbleTime);
      if (bubbleTime == null) {
        break missingId;
      }
      id = R.id.mTvEnterName;
      TextView enterName = ViewBindings.findChildViewById(rootView, R.id.mTvEnterName);
      if (enterName == null) {
        break missingId;
      }
      id = R.id.mTvEnterTime;
      TextView enterTime = ViewBindings.findChildViewById(rootView, R.id.mTvEnterTime);
      if (enterTime == null) {
        break missingId;
      }
      id = R.id.mTvFrameName;
      TextView frameName = ViewBindings.findChildViewById(rootView, R.id.mTvFrameName);
      if (frameName == null) {
        break missingId;
      }
      id = R.id.mTvFrameTime;
      TextView frameTime = ViewBindings.findChildViewById(rootView, R.id.mTvFrameTime);
      if (frameTime == null) {
        break missingId;
      }
      id = R.id.mTvHeadTitleName;
      TextView headTitleName = ViewBindings.findChildViewById(rootView, R.id.mTvHeadTitleName);
      if (headTitleName == null) {
        break missingId;
      }
      id = R.id.mTvHeadTitleTime;
      TextView headTitleTime = ViewBindings.findChildViewById(rootView, R.id.mTvHeadTitleTime);
      if (headTitleTime == null) {
        break missingId;
      }
      id = R.id.mTvHomeEffName;
      TextView homeEffName = ViewBindings.findChildViewById(rootView, R.id.mTvHomeEffName);
      if (homeEffName == null) {
        break missingId;
      }
      id = R.id.mTvHomeEffTime;
      TextView homeEffTime = ViewBindings.findChildViewById(rootView, R.id.mTvHomeEffTime);
      if (homeEffTime == null) {
        break missingId;
      }
      id = R.id.mTvMountName;
      TextView mountName = ViewBindings.findChildViewById(rootView, R.id.mTvMountName);
      if (mountName == null) {
        break missingId;
      }
      id = R.id.mTvMountTime;
      TextView mountTime = ViewBindings.findChildViewById(rootView, R.id.mTvMountTime);
      if (mountTime == null) {
        break missingId;
      }
      id = R.id.mTvSpeakName;
      TextView speakName = ViewBindings.findChildViewById(rootView, R.id.mTvSpeakName);
      if (speakName == null) {
        break missingId;
      }
      id = R.id.mTvSpeakTime;
      TextView speakTime = ViewBindings.findChildViewById(rootView, R.id.mTvSpeakTime);
      if (speakTime == null) {
        break missingId;
      }
      id = R.id.mTvUse1;
      TextView use1 = ViewBindings.findChildViewById(rootView, R.id.mTvUse1);
      if (use1 == null) {
        break missingId;
      }
      id = R.id.mTvUse2;
      TextView use2 = ViewBindings.findChildViewById(rootView, R.id.mTvUse2);
      if (use2 == null) {
        break missingId;
      }
      id = R.id.mTvUse6;
      TextView use6 = ViewBindings.findChildViewById(rootView, R.id.mTvUse6);
      if (use6 == null) {
        break missingId;
      }
      id = R.id.mTvUse7;
      TextView use7 = ViewBindings.findChildViewById(rootView, R.id.mTvUse7);
      if (use7 == null) {
        break missingId;
      }

      // This is reached only when all forty lookups found a view. The arguments follow the
      // constructor order exactly.
      return new MyDressUpBinding((HnLoadingLayout) rootView, ivBubble, ivEnter, ivFrame, ivGo1,
          ivGo2, ivGo3, ivGo4, ivGo5, ivGo6, ivGo7, ivHeadTitle, ivHomeEff, ivMount, ivSpeak,
          contentLayout, rlBubble, rlEnter, rlFrame, rlHeadTitle, rlHomeEff, rlMount, rlSpeak,
          bubbleName, bubbleTime, enterName, enterTime, frameName, frameTime, headTitleName,
          headTitleTime, homeEffName, homeEffTime, mountName, mountTime, speakName, speakTime, use1,
          use2, use6, use7);
    }
    // Example: if mTvEnterTime and mTvUse6 are both missing, the block stops at mTvEnterTime. id
    // still holds that id, and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null is dereferenced, so callers catching by
    // type must expect it when a view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
