package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnNoTouchMeaRecyclerView;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of adapter_home_cate_room. Fourteen children are required, and container is the
 * root itself.
 */
public final class AdapterHomeCateRoomBinding implements c_2 {
  @b0_2
  private final RelativeLayout rootLayout;

  @b0_2
  public final FrescoImageView ivGif;

  @b0_2
  public final ImageView ivRankTop;

  @b0_2
  public final FrescoImageView ivTagType;

  @b0_2
  public final ImageView ivTopPartyRoom;

  @b0_2
  public final RelativeLayout container;

  @b0_2
  public final FrescoImageView gifImage;

  @b0_2
  public final FrescoImageView imageGif;

  @b0_2
  public final FrescoImageView image;

  @b0_2
  public final ImageView lockIcon;

  @b0_2
  public final TextView tvName;

  @b0_2
  public final TextView tvNum;

  @b0_2
  public final RelativeLayout coverLayout;

  @b0_2
  public final HnNoTouchMeaRecyclerView roomHeadList;

  @b0_2
  public final TextView tvPkWeekRank;

  private AdapterHomeCateRoomBinding(@b0_2 RelativeLayout rootLayout,
      @b0_2 FrescoImageView ivGif, @b0_2 ImageView ivRankTop,
      @b0_2 FrescoImageView ivTagType, @b0_2 ImageView ivTopPartyRoom,
      @b0_2 RelativeLayout container, @b0_2 FrescoImageView gifImage,
      @b0_2 FrescoImageView imageGif, @b0_2 FrescoImageView image,
      @b0_2 ImageView lockIcon, @b0_2 TextView tvName, @b0_2 TextView tvNum,
      @b0_2 RelativeLayout coverLayout, @b0_2 HnNoTouchMeaRecyclerView roomHeadList,
      @b0_2 TextView tvPkWeekRank) {
    this.rootLayout = rootLayout;
    this.ivGif = ivGif;
    this.ivRankTop = ivRankTop;
    this.ivTagType = ivTagType;
    this.ivTopPartyRoom = ivTopPartyRoom;
    this.container = container;
    this.gifImage = gifImage;
    this.imageGif = imageGif;
    this.image = image;
    this.lockIcon = lockIcon;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.coverLayout = coverLayout;
    this.roomHeadList = roomHeadList;
    this.tvPkWeekRank = tvPkWeekRank;
  }

  @Override
  @b0_2
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @b0_2
  public static AdapterHomeCateRoomBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static AdapterHomeCateRoomBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the view can be bound before it enters the parent.
    View root = inflater.inflate(R.layout.adapter_home_cate_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static AdapterHomeCateRoomBinding bind(@b0_2 View rootView) {
    int id;
    // Thirteen lookups run in the same order as the fields; the first missing one is the only ID
    // reported.
    missingId: {
      id = R.id.ivGif;
      FrescoImageView ivGif = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.ivRankTop;
      ImageView ivRankTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRankTop == null) {
        break missingId;
      }

      id = R.id.ivTagType;
      FrescoImageView ivTagType = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTagType == null) {
        break missingId;
      }

      id = R.id.ivTopPartyRoom;
      ImageView ivTopPartyRoom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopPartyRoom == null) {
        break missingId;
      }

      // Container is taken from the root with no check, so it cannot be the cause of a missing-ID
      // failure.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.mIvGIF;
      FrescoImageView gifImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.mIvImageGif;
      FrescoImageView imageGif = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageGif == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView image = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mRlSuo;
      ImageView lockIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.rlCover;
      RelativeLayout coverLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.rvRoomHead;
      // Cast to the library recycler type, so a plain RecyclerView under this ID fails the cast,
      // not the null check.
      HnNoTouchMeaRecyclerView roomHeadList = (HnNoTouchMeaRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (roomHeadList == null) {
        break missingId;
      }

      id = R.id.tvPkWeekRank;
      TextView tvPkWeekRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPkWeekRank == null) {
        break missingId;
      }

      return new AdapterHomeCateRoomBinding((RelativeLayout) rootView, ivGif, ivRankTop, ivTagType,
          ivTopPartyRoom, container, gifImage, imageGif, image, lockIcon, tvName, tvNum, coverLayout,
          roomHeadList, tvPkWeekRank);
    }
    // Only reached by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
