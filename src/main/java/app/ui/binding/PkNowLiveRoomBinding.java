/*
 * Gives typed access to the views of the fragment_pk_now_live_room layout. These are matching blue
 * and red sets of head, name, number, result and leave views, plus shared progress, time, speaker
 * and top views. Both inflate overloads inflate the layout detached, add it to the parent only on
 * request, and then pass the new root to bind. bind finds each required id beneath the root and
 * stops at the first one that is absent, naming it in a NullPointerException. Only when all are
 * present does it cast the root to RelativeLayout and build the binding.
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
import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.opensource.svgaplayer.SVGAImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PkNowLiveRoomBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return that type directly; bind casts to it only after
   * every lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blueLeaveIcon;

  @NonNull
  public final FrescoImageView blueHeadImage;

  @NonNull
  public final ImageView bluePkResultIcon;

  /**
   * Declared as plain View, so bind applies no narrower cast to it; redView, leftView and
   * rightView are handled the same way.
   */
  @NonNull
  public final View blueView;

  @NonNull
  public final RelativeLayout blueHeadLayout;

  @NonNull
  public final TextView blueNameText;

  @NonNull
  public final TextView blueNumText;

  @NonNull
  public final ImageView closeSpeakerIcon;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ImageView redLeaveIcon;

  @NonNull
  public final FrescoImageView redHeadImage;

  @NonNull
  public final ImageView redPkResultIcon;

  @NonNull
  public final View redView;

  @NonNull
  public final RelativeLayout redHeadLayout;

  @NonNull
  public final TextView redNameText;

  @NonNull
  public final TextView redNumText;

  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final SVGAImageView progressAnimation;

  @NonNull
  public final SuperTextView timeText;

  /**
   * Private, and bind is its only caller, passing only views it has already checked for null.
   */
  private PkNowLiveRoomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView blueLeaveIcon,
      @NonNull FrescoImageView blueHeadImage, @NonNull ImageView bluePkResultIcon,
      @NonNull View blueView, @NonNull RelativeLayout blueHeadLayout,
      @NonNull TextView blueNameText, @NonNull TextView blueNumText,
      @NonNull ImageView closeSpeakerIcon, @NonNull RelativeLayout progressLayout,
      @NonNull ImageView redLeaveIcon, @NonNull FrescoImageView redHeadImage,
      @NonNull ImageView redPkResultIcon, @NonNull View redView,
      @NonNull RelativeLayout redHeadLayout, @NonNull TextView redNameText,
      @NonNull TextView redNumText, @NonNull View leftView, @NonNull View rightView,
      @NonNull LinearLayout topLayout, @NonNull SVGAImageView progressAnimation,
      @NonNull SuperTextView timeText) {
    this.rootView = rootView;
    this.blueLeaveIcon = blueLeaveIcon;
    this.blueHeadImage = blueHeadImage;
    this.bluePkResultIcon = bluePkResultIcon;
    this.blueView = blueView;
    this.blueHeadLayout = blueHeadLayout;
    this.blueNameText = blueNameText;
    this.blueNumText = blueNumText;
    this.closeSpeakerIcon = closeSpeakerIcon;
    this.progressLayout = progressLayout;
    this.redLeaveIcon = redLeaveIcon;
    this.redHeadImage = redHeadImage;
    this.redPkResultIcon = redPkResultIcon;
    this.redView = redView;
    this.redHeadLayout = redHeadLayout;
    this.redNameText = redNameText;
    this.redNumText = redNumText;
    this.leftView = leftView;
    this.rightView = rightView;
    this.topLayout = topLayout;
    this.progressAnimation = progressAnimation;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach, so the returned root has
   * no parent and the caller must place it in a hierarchy.
   */
  @NonNull
  public static PkNowLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so the layout's own root is
   * always the view that gets bound. Parent, if given, is still passed so it can supply layout
   * params for that root. The later addView call means parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static PkNowLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pk_now_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Every lookup uses ViewBindings.findChildViewById, and all except the four plain View fields
   * are cast to their widget class. A view with a matching id but another class fails with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static PkNowLiveRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked alphabetically, not in field order; for example, if both mViewBlue and
      // rlProgress are absent, the message names mViewBlue.
      id = R.id.ivBlueLeave;
      ImageView blueLeaveIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (blueLeaveIcon == null) {
        break missingId;
      }

      id = R.id.ivRedLeave;
      ImageView redLeaveIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (redLeaveIcon == null) {
        break missingId;
      }

      id = R.id.llTopp;
      LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.mIvBlueHead;
      FrescoImageView blueHeadImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (blueHeadImage == null) {
        break missingId;
      }

      id = R.id.mIvBluePkResult;
      ImageView bluePkResultIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bluePkResultIcon == null) {
        break missingId;
      }

      id = R.id.mIvCloseSpeaker;
      ImageView closeSpeakerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeSpeakerIcon == null) {
        break missingId;
      }

      id = R.id.mIvRedHead;
      FrescoImageView redHeadImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (redHeadImage == null) {
        break missingId;
      }

      id = R.id.mIvRedPkResult;
      ImageView redPkResultIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (redPkResultIcon == null) {
        break missingId;
      }

      // mSVGAProgress sorts before mTvBlueName because uppercase S precedes T, so it is checked
      // first of the two.
      id = R.id.mSVGAProgress;
      SVGAImageView progressAnimation = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (progressAnimation == null) {
        break missingId;
      }

      id = R.id.mTvBlueName;
      TextView blueNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (blueNameText == null) {
        break missingId;
      }

      id = R.id.mTvBlueNum;
      TextView blueNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (blueNumText == null) {
        break missingId;
      }

      id = R.id.mTvRedName;
      TextView redNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (redNameText == null) {
        break missingId;
      }

      id = R.id.mTvRedNum;
      TextView redNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (redNumText == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      SuperTextView timeText = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.mViewBlue;
      View blueView = ViewBindings.findChildViewById(rootView, id);
      if (blueView == null) {
        break missingId;
      }

      id = R.id.mViewRed;
      View redView = ViewBindings.findChildViewById(rootView, id);
      if (redView == null) {
        break missingId;
      }

      id = R.id.rlBlueHead;
      RelativeLayout blueHeadLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (blueHeadLayout == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      RelativeLayout progressLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rlRedHead;
      RelativeLayout redHeadLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (redHeadLayout == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // The RelativeLayout cast is deferred until every lookup has passed, so a missing id is
      // still reported first. When all ids are present, a root of another class fails here with
      // ClassCastException.
      return new PkNowLiveRoomBinding((RelativeLayout) rootView, blueLeaveIcon, blueHeadImage,
          bluePkResultIcon, blueView, blueHeadLayout, blueNameText, blueNumText, closeSpeakerIcon,
          progressLayout, redLeaveIcon, redHeadImage, redPkResultIcon, redView, redHeadLayout,
          redNameText, redNumText, leftView, rightView, topLayout, progressAnimation, timeText);
    }
    // id is the one whose lookup returned null; its resource name goes into the message, and bind
    // exits without creating a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
