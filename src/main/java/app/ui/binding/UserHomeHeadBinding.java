/*
 * Binds the user home header layout: a RelativeLayout root, kept private and also exposed as
 * mainLayout, plus twenty-seven looked-up views. Their types range from plain View and ViewStub to
 * library classes such as ConvenientBanner and FrescoImageView. inflate builds the layout under an
 * optional parent and passes its root to bind. bind resolves each view by id in a fixed order and
 * stops at the first one it cannot find, reporting that id; otherwise it hands the root and all
 * twenty-eight field values to the private constructor in field order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.group.HnRelativeLayout;

public final class UserHomeHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view with the bottom_view id satisfies the lookup; mIncludeRich
   * works the same way.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView ivAddRelationShip;

  @NonNull
  public final ImageView ivVoiceWave;

  @NonNull
  public final ConvenientBanner mAlbumBanner;

  @NonNull
  public final RecyclerView mContributionLevel;

  @NonNull
  public final View mIncludeRich;

  @NonNull
  public final FrescoImageView mIvHead;

  @NonNull
  public final HnHeadWearContainerView mIvHeadWear;

  @NonNull
  public final FrescoImageView mIvRoomGIf;

  @NonNull
  public final ImageView mIvService;

  @NonNull
  public final LinearLayout mLlLv;

  @NonNull
  public final LinearLayout mLlName;

  @NonNull
  public final LinearLayout mLlNum;

  @NonNull
  public final LinearLayout mLlVoice;

  @NonNull
  public final RecyclerView mRecyclerGuard;

  @NonNull
  public final ShapeRelativeLayout mRlInRoom;

  @NonNull
  public final HnRelativeLayout mRlTop;

  /**
   * Same object as rootView: bind sets it from the root instead of a lookup, so it is public while
   * rootView stays behind getRoot.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView mTvFans;

  @NonNull
  public final TextView mTvFansNum;

  @NonNull
  public final TextView mTvFollow;

  @NonNull
  public final TextView mTvFollowNum;

  @NonNull
  public final TextView mTvLong;

  @NonNull
  public final HnSkinTextView mTvName;

  @NonNull
  public final TextView tvId;

  /**
   * Holds an ImageView; bind casts whatever has the tvMyWelviLio id to ImageView.
   */
  @NonNull
  public final ImageView tvMyWelviLio;

  @NonNull
  public final ShapeTextView tvSign;

  /**
   * Holds the ViewStub as found at bind time. A ViewStub removes itself from the tree when
   * inflated, so this reference does not point at the inflated content.
   */
  @NonNull
  public final ViewStub vsRelationShip;

  /**
   * Private so that only bind creates instances, after every required view was found; the
   * parameter order matches the field order.
   */
  private UserHomeHeadBinding(@NonNull RelativeLayout rootView, @NonNull View bottomView,
      @NonNull ImageView ivAddRelationShip, @NonNull ImageView ivVoiceWave,
      @NonNull ConvenientBanner mAlbumBanner, @NonNull RecyclerView mContributionLevel,
      @NonNull View mIncludeRich, @NonNull FrescoImageView mIvHead,
      @NonNull HnHeadWearContainerView mIvHeadWear, @NonNull FrescoImageView mIvRoomGIf,
      @NonNull ImageView mIvService, @NonNull LinearLayout mLlLv, @NonNull LinearLayout mLlName,
      @NonNull LinearLayout mLlNum, @NonNull LinearLayout mLlVoice,
      @NonNull RecyclerView mRecyclerGuard, @NonNull ShapeRelativeLayout mRlInRoom,
      @NonNull HnRelativeLayout mRlTop, @NonNull RelativeLayout mainLayout,
      @NonNull TextView mTvFans, @NonNull TextView mTvFansNum, @NonNull TextView mTvFollow,
      @NonNull TextView mTvFollowNum, @NonNull TextView mTvLong,
      @NonNull HnSkinTextView mTvName, @NonNull TextView tvId, @NonNull ImageView tvMyWelviLio,
      @NonNull ShapeTextView tvSign, @NonNull ViewStub vsRelationShip) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.ivAddRelationShip = ivAddRelationShip;
    this.ivVoiceWave = ivVoiceWave;
    this.mAlbumBanner = mAlbumBanner;
    this.mContributionLevel = mContributionLevel;
    this.mIncludeRich = mIncludeRich;
    this.mIvHead = mIvHead;
    this.mIvHeadWear = mIvHeadWear;
    this.mIvRoomGIf = mIvRoomGIf;
    this.mIvService = mIvService;
    this.mLlLv = mLlLv;
    this.mLlName = mLlName;
    this.mLlNum = mLlNum;
    this.mLlVoice = mLlVoice;
    this.mRecyclerGuard = mRecyclerGuard;
    this.mRlInRoom = mRlInRoom;
    this.mRlTop = mRlTop;
    this.mainLayout = mainLayout;
    this.mTvFans = mTvFans;
    this.mTvFansNum = mTvFansNum;
    this.mTvFollow = mTvFollow;
    this.mTvFollowNum = mTvFollowNum;
    this.mTvLong = mTvLong;
    this.mTvName = mTvName;
    this.tvId = tvId;
    this.tvMyWelviLio = tvMyWelviLio;
    this.tvSign = tvSign;
    this.vsRelationShip = vsRelationShip;
  }

  /**
   * Returns the same RelativeLayout as mainLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent layout params to apply to, and
   * nothing is attached.
   */
  @NonNull
  public static UserHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the header's own root for bind. The parent, when given,
    // only supplies layout params, and attaching below needs it to be non-null.
    View root = inflater.inflate(R.layout.layout_user_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Every lookup below sets id and breaks on null. The block is therefore left either by the
    // return or with id naming the first missing view, and later views are never searched.
    missingId: {
      id = R.id.bottom_view;
      // findChildViewById walks the children of rootView and their descendants, never rootView
      // itself, and yields null when rootView is not a ViewGroup. A found view of a different
      // class fails the assignment with ClassCastException.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.ivAddRelationShip;
      ImageView ivAddRelationShip = ViewBindings.findChildViewById(rootView, id);
      if (ivAddRelationShip == null) {
        break missingId;
      }

      id = R.id.ivVoiceWave;
      ImageView ivVoiceWave = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceWave == null) {
        break missingId;
      }

      id = R.id.mAlbumBanner;
      ConvenientBanner mAlbumBanner = ViewBindings.findChildViewById(rootView, id);
      if (mAlbumBanner == null) {
        break missingId;
      }

      id = R.id.mContributionLevel;
      RecyclerView mContributionLevel = ViewBindings.findChildViewById(rootView, id);
      if (mContributionLevel == null) {
        break missingId;
      }

      id = R.id.mIncludeRich;
      View mIncludeRich = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeRich == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvHeadWear;
      // HnHeadWearContainerView here, and FrescoImageView for mIvHead and mIvRoomGIf, require
      // those library classes or their subclasses under these ids.
      HnHeadWearContainerView mIvHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (mIvHeadWear == null) {
        break missingId;
      }

      id = R.id.mIvRoomGIf;
      FrescoImageView mIvRoomGIf = ViewBindings.findChildViewById(rootView, id);
      if (mIvRoomGIf == null) {
        break missingId;
      }

      id = R.id.mIvService;
      ImageView mIvService = ViewBindings.findChildViewById(rootView, id);
      if (mIvService == null) {
        break missingId;
      }

      id = R.id.mLlLv;
      LinearLayout mLlLv = ViewBindings.findChildViewById(rootView, id);
      if (mLlLv == null) {
        break missingId;
      }

      id = R.id.mLlName;
      LinearLayout mLlName = ViewBindings.findChildViewById(rootView, id);
      if (mLlName == null) {
        break missingId;
      }

      id = R.id.mLlNum;
      LinearLayout mLlNum = ViewBindings.findChildViewById(rootView, id);
      if (mLlNum == null) {
        break missingId;
      }

      id = R.id.mLlVoice;
      LinearLayout mLlVoice = ViewBindings.findChildViewById(rootView, id);
      if (mLlVoice == null) {
        break missingId;
      }

      id = R.id.mRecyclerGuard;
      RecyclerView mRecyclerGuard = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerGuard == null) {
        break missingId;
      }

      id = R.id.mRlInRoom;
      ShapeRelativeLayout mRlInRoom = ViewBindings.findChildViewById(rootView, id);
      if (mRlInRoom == null) {
        break missingId;
      }

      id = R.id.mRlTop;
      HnRelativeLayout mRlTop = ViewBindings.findChildViewById(rootView, id);
      if (mRlTop == null) {
        break missingId;
      }

      // The root is never among the views findChildViewById returns, so mainLayout is taken from
      // it by cast. Because of its place in the sequence, a root that is not a RelativeLayout
      // throws ClassCastException only after the seventeen lookups above have succeeded.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.mTvFans;
      TextView mTvFans = ViewBindings.findChildViewById(rootView, id);
      if (mTvFans == null) {
        break missingId;
      }

      id = R.id.mTvFansNum;
      TextView mTvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvFansNum == null) {
        break missingId;
      }

      id = R.id.mTvFollow;
      TextView mTvFollow = ViewBindings.findChildViewById(rootView, id);
      if (mTvFollow == null) {
        break missingId;
      }

      id = R.id.mTvFollowNum;
      TextView mTvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvFollowNum == null) {
        break missingId;
      }

      id = R.id.mTvLong;
      TextView mTvLong = ViewBindings.findChildViewById(rootView, id);
      if (mTvLong == null) {
        break missingId;
      }

      id = R.id.mTvName;
      HnSkinTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvMyWelviLio;
      ImageView tvMyWelviLio = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWelviLio == null) {
        break missingId;
      }

      id = R.id.tvSign;
      // ShapeTextView is required here and ShapeRelativeLayout for mRlInRoom; a plain TextView or
      // RelativeLayout with these ids fails the assignment.
      ShapeTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.vsRelationShip;
      // The stub is found only while it is still in the tree, that is, before it has been
      // inflated.
      ViewStub vsRelationShip = ViewBindings.findChildViewById(rootView, id);
      if (vsRelationShip == null) {
        break missingId;
      }

      // Passing the cast rootView and mainLayout fills two parameters with the same object.
      return new UserHomeHeadBinding((RelativeLayout) rootView, bottomView, ivAddRelationShip,
          ivVoiceWave, mAlbumBanner, mContributionLevel, mIncludeRich, mIvHead, mIvHeadWear,
          mIvRoomGIf, mIvService, mLlLv, mLlName, mLlNum, mLlVoice, mRecyclerGuard, mRlInRoom,
          mRlTop, mainLayout, mTvFans, mTvFansNum, mTvFollow, mTvFollowNum, mTvLong, mTvName, tvId,
          tvMyWelviLio, tvSign, vsRelationShip);
    }
    // For example, a layout lacking only tvSign passes twenty-five lookups and breaks at tvSign,
    // so the message ends with a name of the form package:id/tvSign.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals any missing required view, so callers cannot tell it apart from
    // a null argument by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
