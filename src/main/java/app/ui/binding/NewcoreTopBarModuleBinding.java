/*
 * Binds the newcore_top_bar_module layout, whose root is a LinearLayout, to twenty-two typed child
 * views. These include head and host areas, room and audience text, a pile view for the audience,
 * rank and earnings text, and game and music controls. inflate always inflates unattached,
 * attaches by hand when asked, and then calls bind. bind looks up every child by id in a fixed
 * order and builds the instance only when all are found. The first id that is missing aborts the
 * lookups and becomes the exception message. getRoot returns the root, which has no public field
 * of its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.image.HnImageView;
import com.bellenor.live.live.view.HnPileLiveView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewcoreTopBarModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView closeRoomImage;

  @NonNull
  public final HnHeadWearContainerView headWearView;

  @NonNull
  public final FrescoImageView hostImage;

  @NonNull
  public final LinearLayout hostInfoLayout;

  @NonNull
  public final LinearLayout liveTimeRowLayout;

  @NonNull
  public final SuperTextView imConnectStateView;

  @NonNull
  public final TextView audienceCountRightText;

  @NonNull
  public final TextView roomIdText;

  @NonNull
  public final HnPileLiveView audienceRecycler;

  @NonNull
  public final RelativeLayout topHeadContainer;

  @NonNull
  public final RelativeLayout topHostEndLayout;

  @NonNull
  public final TextView attentionText;

  @NonNull
  public final TextView contributionRankText;

  @NonNull
  public final TextView welviLioText;

  @NonNull
  public final TextView hivEarningText;

  @NonNull
  public final TextView hotRankText;

  @NonNull
  public final TextView liveTotalTimeText;

  @NonNull
  public final HnSkinTextView nameText;

  @NonNull
  public final TextView noticeTitleText;

  @NonNull
  public final HnImageView playGameImage;

  @NonNull
  public final TextView shareMusicText;

  private NewcoreTopBarModuleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headLayout, @NonNull ImageView closeRoomImage,
      @NonNull HnHeadWearContainerView headWearView, @NonNull FrescoImageView hostImage,
      @NonNull LinearLayout hostInfoLayout, @NonNull LinearLayout liveTimeRowLayout,
      @NonNull SuperTextView imConnectStateView, @NonNull TextView audienceCountRightText,
      @NonNull TextView roomIdText, @NonNull HnPileLiveView audienceRecycler,
      @NonNull RelativeLayout topHeadContainer, @NonNull RelativeLayout topHostEndLayout,
      @NonNull TextView attentionText, @NonNull TextView contributionRankText,
      @NonNull TextView welviLioText, @NonNull TextView hivEarningText,
      @NonNull TextView hotRankText, @NonNull TextView liveTotalTimeText,
      @NonNull HnSkinTextView nameText, @NonNull TextView noticeTitleText,
      @NonNull HnImageView playGameImage, @NonNull TextView shareMusicText) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.closeRoomImage = closeRoomImage;
    this.headWearView = headWearView;
    this.hostImage = hostImage;
    this.hostInfoLayout = hostInfoLayout;
    this.liveTimeRowLayout = liveTimeRowLayout;
    this.imConnectStateView = imConnectStateView;
    this.audienceCountRightText = audienceCountRightText;
    this.roomIdText = roomIdText;
    this.audienceRecycler = audienceRecycler;
    this.topHeadContainer = topHeadContainer;
    this.topHostEndLayout = topHostEndLayout;
    this.attentionText = attentionText;
    this.contributionRankText = contributionRankText;
    this.welviLioText = welviLioText;
    this.hivEarningText = hivEarningText;
    this.hotRankText = hotRankText;
    this.liveTotalTimeText = liveTotalTimeText;
    this.nameText = nameText;
    this.noticeTitleText = noticeTitleText;
    this.playGameImage = playGameImage;
    this.shareMusicText = shareMusicText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewcoreTopBarModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewcoreTopBarModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater never attaches; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.newcore_top_bar_module, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewcoreTopBarModuleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The root is not cast at the start, so a root that is not a LinearLayout is rejected only
      // at the final constructor call, after all twenty-two lookups.
      id = R.id.headLayout;
      // findChildViewById searches below the root by id, whatever container holds the view, and
      // returns null when no descendant matches. That null is what triggers the break.
      RelativeLayout headLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.ivCloseRoom;
      ImageView closeRoomImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeRoomImage == null) {
        break missingId;
      }

      id = R.id.ivHeadWear;
      // A view found under this id but of another class throws ClassCastException here, not the
      // missing-view exception.
      HnHeadWearContainerView headWearView =
          (HnHeadWearContainerView) ViewBindings.findChildViewById(rootView, id);
      if (headWearView == null) {
        break missingId;
      }

      id = R.id.ivHost;
      FrescoImageView hostImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (hostImage == null) {
        break missingId;
      }

      id = R.id.layoutHostInfo;
      LinearLayout hostInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hostInfoLayout == null) {
        break missingId;
      }

      id = R.id.layoutLiveTimeRow;
      LinearLayout liveTimeRowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (liveTimeRowLayout == null) {
        break missingId;
      }

      id = R.id.mIvImConnectState;
      SuperTextView imConnectStateView =
          (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (imConnectStateView == null) {
        break missingId;
      }

      id = R.id.mTvAudienceCountRight;
      TextView audienceCountRightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audienceCountRightText == null) {
        break missingId;
      }

      id = R.id.mTvRoomId;
      TextView roomIdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomIdText == null) {
        break missingId;
      }

      // The cast targets HnPileLiveView, so the layout must use that class for recyclerAudience.
      id = R.id.recyclerAudience;
      HnPileLiveView audienceRecycler = (HnPileLiveView) ViewBindings.findChildViewById(rootView, id);
      if (audienceRecycler == null) {
        break missingId;
      }

      id = R.id.rlTopHeadContainer;
      RelativeLayout topHeadContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topHeadContainer == null) {
        break missingId;
      }

      id = R.id.rlTopHostEnd;
      RelativeLayout topHostEndLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topHostEndLayout == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      TextView attentionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attentionText == null) {
        break missingId;
      }

      id = R.id.tvContributionRank;
      TextView contributionRankText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contributionRankText == null) {
        break missingId;
      }

      // The lookups do not depend on each other; order only decides which id is reported. If
      // tvWelviLio and tvHivEarning are both missing, the message names tvWelviLio.
      id = R.id.tvWelviLio;
      TextView welviLioText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welviLioText == null) {
        break missingId;
      }

      id = R.id.tvHivEarning;
      TextView hivEarningText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hivEarningText == null) {
        break missingId;
      }

      id = R.id.tvHotRank;
      TextView hotRankText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hotRankText == null) {
        break missingId;
      }

      id = R.id.tvLiveTotalTime;
      TextView liveTotalTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveTotalTimeText == null) {
        break missingId;
      }

      id = R.id.tvName;
      HnSkinTextView nameText = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      TextView noticeTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noticeTitleText == null) {
        break missingId;
      }

      id = R.id.tvPlayGame;
      HnImageView playGameImage = (HnImageView) ViewBindings.findChildViewById(rootView, id);
      if (playGameImage == null) {
        break missingId;
      }

      // The last of the twenty-two lookups; passing it means every local is non-null.
      id = R.id.tvShareMusic;
      TextView shareMusicText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareMusicText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the field order. A
      // change to the layout's required views must update the fields, the constructor and this
      // call together.
      return new NewcoreTopBarModuleBinding((LinearLayout) rootView, headLayout, closeRoomImage,
          headWearView, hostImage, hostInfoLayout, liveTimeRowLayout, imConnectStateView,
          audienceCountRightText, roomIdText, audienceRecycler, topHeadContainer, topHostEndLayout,
          attentionText, contributionRankText, welviLioText, hivEarningText, hotRankText,
          liveTotalTimeText, nameText, noticeTitleText, playGameImage, shareMusicText);
    }
    // Reached only by a break, with id holding the first child that was not found; its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
