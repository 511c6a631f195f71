/*
 * Binds R.layout.dialog_room_user_msg, whose root must be a RelativeLayout, to nineteen typed
 * child fields. The inflate overloads inflate the layout and hand its root to bind. bind performs
 * nineteen lookups in a fixed order and leaves at the first one that returns null, then turns that
 * id into a resource name for a NullPointerException. When every view is present, bind casts the
 * root and passes all views to the private constructor, whose fields never change afterwards. Many
 * field names differ from their ids, so the assignments in bind are the place to see which id
 * feeds which field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnMeaHorizontalRecyclerView;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.roundbutton.RoundButton;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomUserMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.mContributionLevel and typed HnMeaHorizontalRecyclerView, so the view under
   * that id must be that class or a subclass, or bind throws a ClassCastException at the
   * assignment.
   */
  @NonNull
  public final HnMeaHorizontalRecyclerView contributionRecycler;

  @NonNull
  public final HnHeadWearContainerView headWearView;

  /**
   * Bound from R.id.mIvImg and typed FrescoImageView.
   */
  @NonNull
  public final FrescoImageView avatarImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Bound from R.id.mSVGAFull, and the view there must be an SVGAImageView or a subclass.
   */
  @NonNull
  public final SVGAImageView fullSvga;

  @NonNull
  public final TextView atUserText;

  @NonNull
  public final RoundButton blindSelectButton;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final HnSkinTextView idText;

  @NonNull
  public final HnSkinTextView nameText;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final TextView sendGiftText;

  /**
   * The fields atView, beforeSendGiftView, chatView and fullView are typed plain View. The views
   * under R.id.mViewAt, mViewBeforeSendGift, mViewChat and vFull can therefore be any view type
   * without a cast failure, but callers get only View methods.
   */
  @NonNull
  public final View atView;

  @NonNull
  public final View beforeSendGiftView;

  @NonNull
  public final View chatView;

  /**
   * Bound from R.id.rlHeader and typed RelativeLayout.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final View fullView;

  /**
   * The parameter order must match the argument order of the return in bind. Many parameters share
   * a type, such as the TextView and View ones, so swapped arguments would still compile but store
   * views in the wrong fields.
   */
  private RoomUserMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull HnMeaHorizontalRecyclerView contributionRecycler,
      @NonNull HnHeadWearContainerView headWearView, @NonNull FrescoImageView avatarImage,
      @NonNull LinearLayout bottomLayout, @NonNull RecyclerView recycler,
      @NonNull SVGAImageView fullSvga, @NonNull TextView atUserText,
      @NonNull RoundButton blindSelectButton, @NonNull TextView chatText,
      @NonNull TextView followText, @NonNull HnSkinTextView idText,
      @NonNull HnSkinTextView nameText, @NonNull TextView reportText,
      @NonNull TextView sendGiftText, @NonNull View atView,
      @NonNull View beforeSendGiftView, @NonNull View chatView,
      @NonNull RelativeLayout headerLayout, @NonNull View fullView) {
    this.rootView = rootView;
    this.contributionRecycler = contributionRecycler;
    this.headWearView = headWearView;
    this.avatarImage = avatarImage;
    this.bottomLayout = bottomLayout;
    this.recycler = recycler;
    this.fullSvga = fullSvga;
    this.atUserText = atUserText;
    this.blindSelectButton = blindSelectButton;
    this.chatText = chatText;
    this.followText = followText;
    this.idText = idText;
    this.nameText = nameText;
    this.reportText = reportText;
    this.sendGiftText = sendGiftText;
    this.atView = atView;
    this.beforeSendGiftView = beforeSendGiftView;
    this.chatView = chatView;
    this.headerLayout = headerLayout;
    this.fullView = fullView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomUserMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomUserMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false so that bind always receives the layout root. It is
    // attached by addView only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_room_user_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomUserMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run from mContributionLevel to vFull in the order written, so only the first
    // absent id is reported. For example, with both mTvChat and vFull absent, id holds
    // R.id.mTvChat when the block is left and vFull is never checked.
    missingId: {
      id = R.id.mContributionLevel;
      HnMeaHorizontalRecyclerView contributionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contributionRecycler == null) {
        break missingId;
      }

      id = R.id.mIvHeadWear;
      HnHeadWearContainerView headWearView = ViewBindings.findChildViewById(rootView, id);
      if (headWearView == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.mLlBottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Although several binding classes look up R.id.mRecycler, the search is limited to views
      // inside this rootView, so only this layout's view is found.
      id = R.id.mRecycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mSVGAFull;
      SVGAImageView fullSvga = ViewBindings.findChildViewById(rootView, id);
      if (fullSvga == null) {
        break missingId;
      }

      id = R.id.mTvAtUser;
      TextView atUserText = ViewBindings.findChildViewById(rootView, id);
      if (atUserText == null) {
        break missingId;
      }

      // blindSelectButton is typed RoundButton, so the view under R.id.mTvBlindSelect must be a
      // RoundButton or a subclass.
      id = R.id.mTvBlindSelect;
      RoundButton blindSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (blindSelectButton == null) {
        break missingId;
      }

      id = R.id.mTvChat;
      TextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.mTvFollow;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      // idText and nameText are typed HnSkinTextView, and each requires that class or a subclass
      // under its id.
      id = R.id.mTvId;
      HnSkinTextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.mTvName;
      HnSkinTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mTvReport;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.mTvSendGift;
      TextView sendGiftText = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftText == null) {
        break missingId;
      }

      id = R.id.mViewAt;
      View atView = ViewBindings.findChildViewById(rootView, id);
      if (atView == null) {
        break missingId;
      }

      id = R.id.mViewBeforeSendGift;
      View beforeSendGiftView = ViewBindings.findChildViewById(rootView, id);
      if (beforeSendGiftView == null) {
        break missingId;
      }

      id = R.id.mViewChat;
      View chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.vFull;
      View fullView = ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      // This return runs only when all nineteen lookups were non-null. The cast of rootView still
      // throws a ClassCastException if the layout root is not a RelativeLayout.
      return new RoomUserMsgBinding((RelativeLayout) rootView, contributionRecycler, headWearView,
          avatarImage, bottomLayout, recycler, fullSvga, atUserText, blindSelectButton, chatText,
          followText, idText, nameText, reportText, sendGiftText, atView, beforeSendGiftView,
          chatView, headerLayout, fullView);
    }
    // getResourceName converts the failing id into its resource name. An id that these resources
    // do not contain raises Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the view that the layout lacks can be read from
    // the exception alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
