/*
 * Binds the fragment_mine_head layout: each view the layout must contain becomes a typed, non-null
 * public field, and getRoot returns the LinearLayout at the top of the tree. inflate creates the
 * tree and passes it to bind, and bind can also be given a tree inflated elsewhere. bind fetches
 * every required id under the root in one fixed sequence, breaks out at the first null, and throws
 * a NullPointerException naming that id, so an instance is never built with a missing view. The
 * root view fills two fields, rootLayout and rootContent, which therefore refer to the same
 * LinearLayout.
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
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.view.edit.HnSkinCenterTextView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.image.HnImageView;

public final class FragmentMineHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ShapeRelativeLayout customerServiceLayout;

  @NonNull
  public final ShapeRelativeLayout diamondMallLayout;

  @NonNull
  public final ShapeRelativeLayout guildLayout;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView idCopyIcon;

  @NonNull
  public final ImageView mineFiveTextIcon;

  @NonNull
  public final ImageView questionIcon;

  @NonNull
  public final ShapeRelativeLayout levelLayout;

  /**
   * Not found by id: bind assigns the root view itself, so changes made through this field and
   * through getRoot affect one view.
   */
  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final LinearLayout skillRootLayout;

  /**
   * Typed as plain View, so any view class under mIncludeContent satisfies bind; callers that need
   * a specific type must cast it themselves.
   */
  @NonNull
  public final View includeContent;

  @NonNull
  public final ImageView darenIcon;

  @NonNull
  public final ImageView goIcon;

  @NonNull
  public final FrescoImageView avatarImage;

  @NonNull
  public final HnHeadWearContainerView headWearView;

  @NonNull
  public final ImageView myRoomIcon;

  @NonNull
  public final HnImageView openImage;

  @NonNull
  public final LinearLayout collectNumLayout;

  @NonNull
  public final LinearLayout communityNumLayout;

  @NonNull
  public final LinearLayout fansNumLayout;

  @NonNull
  public final LinearLayout followNumLayout;

  @NonNull
  public final LinearLayout idContentLayout;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final TextView coinNumText;

  @NonNull
  public final TextView collectNumText;

  @NonNull
  public final TextView communityNumText;

  @NonNull
  public final TextView dotNumText;

  @NonNull
  public final TextView fansNumText;

  @NonNull
  public final TextView followNumText;

  @NonNull
  public final HnSkinTextView idText;

  @NonNull
  public final HnSkinTextView nameText;

  @NonNull
  public final ImageView orgIcon;

  /**
   * Also a plain View, so mViewTop passes bind whatever its class is.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final ShapeRelativeLayout settingLayout;

  @NonNull
  public final ShapeRelativeLayout shareLayout;

  @NonNull
  public final TextView customerServiceTitleText;

  @NonNull
  public final TextView diamondMallTitleText;

  @NonNull
  public final TextView guildTitleText;

  @NonNull
  public final TextView levelTitleText;

  @NonNull
  public final HnSkinCenterTextView playAuthText;

  @NonNull
  public final TextView settingTitleText;

  @NonNull
  public final TextView shareTitleText;

  @NonNull
  public final TextView skillLevelText;

  @NonNull
  public final TextView skillOrderText;

  @NonNull
  public final TextView skillProjectText;

  @NonNull
  public final TextView skillTaskText;

  @NonNull
  public final TextView vipTitleText;

  @NonNull
  public final ShapeRelativeLayout vipLayout;

  /**
   * Private, so bind is the only producer; every argument is assigned without checks, relying on
   * bind to have rejected nulls first. The argument order must match the list in bind's return
   * statement, since many neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentMineHeadBinding(@NonNull LinearLayout rootLayout,
      @NonNull ShapeRelativeLayout customerServiceLayout,
      @NonNull ShapeRelativeLayout diamondMallLayout, @NonNull ShapeRelativeLayout guildLayout,
      @NonNull ImageView editIcon, @NonNull ImageView idCopyIcon,
      @NonNull ImageView mineFiveTextIcon, @NonNull ImageView questionIcon,
      @NonNull ShapeRelativeLayout levelLayout, @NonNull LinearLayout rootContent,
      @NonNull LinearLayout skillRootLayout, @NonNull View includeContent,
      @NonNull ImageView darenIcon, @NonNull ImageView goIcon,
      @NonNull FrescoImageView avatarImage, @NonNull HnHeadWearContainerView headWearView,
      @NonNull ImageView myRoomIcon, @NonNull HnImageView openImage,
      @NonNull LinearLayout collectNumLayout, @NonNull LinearLayout communityNumLayout,
      @NonNull LinearLayout fansNumLayout, @NonNull LinearLayout followNumLayout,
      @NonNull LinearLayout idContentLayout, @NonNull LinearLayout walletLayout,
      @NonNull RelativeLayout avatarLayout, @NonNull TextView coinNumText,
      @NonNull TextView collectNumText, @NonNull TextView communityNumText,
      @NonNull TextView dotNumText, @NonNull TextView fansNumText, @NonNull TextView followNumText,
      @NonNull HnSkinTextView idText, @NonNull HnSkinTextView nameText, @NonNull ImageView orgIcon,
      @NonNull View topView, @NonNull ShapeRelativeLayout settingLayout,
      @NonNull ShapeRelativeLayout shareLayout, @NonNull TextView customerServiceTitleText,
      @NonNull TextView diamondMallTitleText, @NonNull TextView guildTitleText,
      @NonNull TextView levelTitleText, @NonNull HnSkinCenterTextView playAuthText,
      @NonNull TextView settingTitleText, @NonNull TextView shareTitleText,
      @NonNull TextView skillLevelText, @NonNull TextView skillOrderText,
      @NonNull TextView skillProjectText, @NonNull TextView skillTaskText,
      @NonNull TextView vipTitleText, @NonNull ShapeRelativeLayout vipLayout) {
    this.rootLayout = rootLayout;
    this.customerServiceLayout = customerServiceLayout;
    this.diamondMallLayout = diamondMallLayout;
    this.guildLayout = guildLayout;
    this.editIcon = editIcon;
    this.idCopyIcon = idCopyIcon;
    this.mineFiveTextIcon = mineFiveTextIcon;
    this.questionIcon = questionIcon;
    this.levelLayout = levelLayout;
    this.rootContent = rootContent;
    this.skillRootLayout = skillRootLayout;
    this.includeContent = includeContent;
    this.darenIcon = darenIcon;
    this.goIcon = goIcon;
    this.avatarImage = avatarImage;
    this.headWearView = headWearView;
    this.myRoomIcon = myRoomIcon;
    this.openImage = openImage;
    this.collectNumLayout = collectNumLayout;
    this.communityNumLayout = communityNumLayout;
    this.fansNumLayout = fansNumLayout;
    this.followNumLayout = followNumLayout;
    this.idContentLayout = idContentLayout;
    this.walletLayout = walletLayout;
    this.avatarLayout = avatarLayout;
    this.coinNumText = coinNumText;
    this.collectNumText = collectNumText;
    this.communityNumText = communityNumText;
    this.dotNumText = dotNumText;
    this.fansNumText = fansNumText;
    this.followNumText = followNumText;
    this.idText = idText;
    this.nameText = nameText;
    this.orgIcon = orgIcon;
    this.topView = topView;
    this.settingLayout = settingLayout;
    this.shareLayout = shareLayout;
    this.customerServiceTitleText = customerServiceTitleText;
    this.diamondMallTitleText = diamondMallTitleText;
    this.guildTitleText = guildTitleText;
    this.levelTitleText = levelTitleText;
    this.playAuthText = playAuthText;
    this.settingTitleText = settingTitleText;
    this.shareTitleText = shareTitleText;
    this.skillLevelText = skillLevelText;
    this.skillOrderText = skillOrderText;
    this.skillProjectText = skillProjectText;
    this.skillTaskText = skillTaskText;
    this.vipTitleText = vipTitleText;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout instance that rootContent holds.
    return rootLayout;
  }

  @NonNull
  public static FragmentMineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent,
    // and that root is what bind must receive; a non-null parent only provides layout params at
    // this point. When attachToParent is true, the root is added afterwards with addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_mine_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception is thrown while
    // the inflated tree is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineHeadBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the throw below,
    // carrying the failing id in id; leaving the block other than by the return is only possible
    // through such a break.
    missingId: {
      id = R.id.customerServiceLayout;
      // The result type of findChildViewById is inferred from the local variable, so a view with
      // this id but of another class throws ClassCastException on this assignment instead of
      // taking the missing-view path.
      ShapeRelativeLayout customerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceLayout == null) {
        break missingId;
      }

      id = R.id.diamondMallLayout;
      ShapeRelativeLayout diamondMallLayout = ViewBindings.findChildViewById(rootView, id);
      if (diamondMallLayout == null) {
        break missingId;
      }

      id = R.id.guildLayout;
      ShapeRelativeLayout guildLayout = ViewBindings.findChildViewById(rootView, id);
      if (guildLayout == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.ivIdCopy;
      ImageView idCopyIcon = ViewBindings.findChildViewById(rootView, id);
      if (idCopyIcon == null) {
        break missingId;
      }

      id = R.id.ivMineFiveText;
      ImageView mineFiveTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineFiveTextIcon == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      id = R.id.levelLayout;
      ShapeRelativeLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here, after the first eight lookups have already passed.
      LinearLayout rootContent = (LinearLayout) rootView;

      id = R.id.llSkillRoot;
      LinearLayout skillRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillRootLayout == null) {
        break missingId;
      }

      id = R.id.mIncludeContent;
      // Any view class is accepted because the local is typed View; only absence breaks out.
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }

      id = R.id.mIvDaren;
      ImageView darenIcon = ViewBindings.findChildViewById(rootView, id);
      if (darenIcon == null) {
        break missingId;
      }

      id = R.id.mIvGo;
      ImageView goIcon = ViewBindings.findChildViewById(rootView, id);
      if (goIcon == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      // Resource ids and field names differ throughout (mIvHead fills avatarImage), so search by
      // the R.id name when tracing a missing-view message back to its field.
      FrescoImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.mIvHeadWear;
      HnHeadWearContainerView headWearView = ViewBindings.findChildViewById(rootView, id);
      if (headWearView == null) {
        break missingId;
      }

      id = R.id.mIvMyRoom;
      ImageView myRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (myRoomIcon == null) {
        break missingId;
      }

      id = R.id.mIvOpen;
      HnImageView openImage = ViewBindings.findChildViewById(rootView, id);
      if (openImage == null) {
        break missingId;
      }

      id = R.id.mLlCollectNum;
      LinearLayout collectNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectNumLayout == null) {
        break missingId;
      }

      id = R.id.mLlCommunityNum;
      LinearLayout communityNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityNumLayout == null) {
        break missingId;
      }

      id = R.id.mLlFansNum;
      // Only the earliest missing id in this sequence is reported: with both mLlFansNum and
      // mTvFansNum gone, the break happens here and the message names mLlFansNum.
      LinearLayout fansNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansNumLayout == null) {
        break missingId;
      }

      id = R.id.mLlFollowNum;
      LinearLayout followNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (followNumLayout == null) {
        break missingId;
      }

      id = R.id.mLlIdContent;
      LinearLayout idContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (idContentLayout == null) {
        break missingId;
      }

      id = R.id.mLlMyWallet;
      LinearLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.mRlAvatar;
      RelativeLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.mTvCoinNum;
      TextView coinNumText = ViewBindings.findChildViewById(rootView, id);
      if (coinNumText == null) {
        break missingId;
      }

      id = R.id.mTvCollectNum;
      TextView collectNumText = ViewBindings.findChildViewById(rootView, id);
      if (collectNumText == null) {
        break missingId;
      }

      id = R.id.mTvCommunityNum;
      TextView communityNumText = ViewBindings.findChildViewById(rootView, id);
      if (communityNumText == null) {
        break missingId;
      }

      id = R.id.mTvDotNum;
      TextView dotNumText = ViewBindings.findChildViewById(rootView, id);
      if (dotNumText == null) {
        break missingId;
      }

      id = R.id.mTvFansNum;
      TextView fansNumText = ViewBindings.findChildViewById(rootView, id);
      if (fansNumText == null) {
        break missingId;
      }

      id = R.id.mTvFollowNum;
      TextView followNumText = ViewBindings.findChildViewById(rootView, id);
      if (followNumText == null) {
        break missingId;
      }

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

      id = R.id.mTvOrg;
      // The view declared under mTvOrg must be an ImageView or a subclass, or this assignment
      // throws ClassCastException.
      ImageView orgIcon = ViewBindings.findChildViewById(rootView, id);
      if (orgIcon == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      ShapeRelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      ShapeRelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tvCustomerServiceTitle;
      TextView customerServiceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceTitleText == null) {
        break missingId;
      }

      id = R.id.tvDiamondMallTitle;
      TextView diamondMallTitleText = ViewBindings.findChildViewById(rootView, id);
      if (diamondMallTitleText == null) {
        break missingId;
      }

      id = R.id.tvGuildTitle;
      TextView guildTitleText = ViewBindings.findChildViewById(rootView, id);
      if (guildTitleText == null) {
        break missingId;
      }

      id = R.id.tvLevelTitle;
      TextView levelTitleText = ViewBindings.findChildViewById(rootView, id);
      if (levelTitleText == null) {
        break missingId;
      }

      id = R.id.tvPlayAuth;
      // HnSkinCenterTextView is required here, while the neighbouring titles only need TextView; a
      // plain TextView under tvPlayAuth would fail the cast.
      HnSkinCenterTextView playAuthText = ViewBindings.findChildViewById(rootView, id);
      if (playAuthText == null) {
        break missingId;
      }

      id = R.id.tvSettingTitle;
      TextView settingTitleText = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleText == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextView shareTitleText = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleText == null) {
        break missingId;
      }

      id = R.id.tvSkillLevel;
      TextView skillLevelText = ViewBindings.findChildViewById(rootView, id);
      if (skillLevelText == null) {
        break missingId;
      }

      id = R.id.tvSkillOrder;
      TextView skillOrderText = ViewBindings.findChildViewById(rootView, id);
      if (skillOrderText == null) {
        break missingId;
      }

      id = R.id.tvSkillProject;
      TextView skillProjectText = ViewBindings.findChildViewById(rootView, id);
      if (skillProjectText == null) {
        break missingId;
      }

      id = R.id.tvSkillTask;
      TextView skillTaskText = ViewBindings.findChildViewById(rootView, id);
      if (skillTaskText == null) {
        break missingId;
      }

      id = R.id.tvVipTitle;
      TextView vipTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vipTitleText == null) {
        break missingId;
      }

      id = R.id.vipLayout;
      // Last lookup; reaching the return means every id above resolved, so the constructor
      // receives no nulls.
      ShapeRelativeLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      // The cast root goes in as rootLayout, and rootContent is the same cast object, so both
      // fields name one view.
      return new FragmentMineHeadBinding((LinearLayout) rootView, customerServiceLayout,
          diamondMallLayout, guildLayout, editIcon, idCopyIcon, mineFiveTextIcon, questionIcon,
          levelLayout, rootContent, skillRootLayout, includeContent, darenIcon, goIcon, avatarImage,
          headWearView, myRoomIcon, openImage, collectNumLayout, communityNumLayout, fansNumLayout,
          followNumLayout, idContentLayout, walletLayout, avatarLayout, coinNumText, collectNumText,
          communityNumText, dotNumText, fansNumText, followNumText, idText, nameText, orgIcon,
          topView, settingLayout, shareLayout, customerServiceTitleText, diamondMallTitleText,
          guildTitleText, levelTitleText, playAuthText, settingTitleText, shareTitleText,
          skillLevelText, skillOrderText, skillProjectText, skillTaskText, vipTitleText, vipLayout);
    }
    // id still holds the value set just before the failed lookup, and getResourceName yields
    // package:type/entry; for example, a missing vipLayout gives a message ending in
    // :id/vipLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
