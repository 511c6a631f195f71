/*
 * Binds the adapter_home_cate_room layout to typed fields for thirteen child views found by id,
 * plus its RelativeLayout root, which is also exposed as container. The layout holds several
 * FrescoImageViews and ImageViews, two TextViews for name and number, a cover RelativeLayout, an
 * HnNoTouchMeaRecyclerView and another TextView. inflate produces the view and passes it to bind.
 * bind walks the ids in a fixed order, throws an exception naming the first missing one, and
 * otherwise fills every final field once.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterHomeCateRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final FrescoImageView ivGif;

  @NonNull
  public final ImageView ivRankTop;

  @NonNull
  public final FrescoImageView ivTagType;

  @NonNull
  public final ImageView ivTopPartyRoom;

  /**
   * Holds the same object as rootLayout; bind casts the root into it rather than searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrescoImageView gifImage;

  @NonNull
  public final FrescoImageView imageGif;

  @NonNull
  public final FrescoImageView image;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final RelativeLayout coverLayout;

  /**
   * Typed as HnNoTouchMeaRecyclerView, so the layout must declare that class or a subclass at
   * R.id.rvRoomHead.
   */
  @NonNull
  public final HnNoTouchMeaRecyclerView roomHeadList;

  @NonNull
  public final TextView tvPkWeekRank;

  private AdapterHomeCateRoomBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrescoImageView ivGif, @NonNull ImageView ivRankTop,
      @NonNull FrescoImageView ivTagType, @NonNull ImageView ivTopPartyRoom,
      @NonNull RelativeLayout container, @NonNull FrescoImageView gifImage,
      @NonNull FrescoImageView imageGif, @NonNull FrescoImageView image,
      @NonNull ImageView lockIcon, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull RelativeLayout coverLayout, @NonNull HnNoTouchMeaRecyclerView roomHeadList,
      @NonNull TextView tvPkWeekRank) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterHomeCateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeCateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is deferred to addView below and
    // happens only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_cate_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeCateRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves id pointing at the absent view and the
    // code after the block can name it. With thirteen lookups in order, a layout missing several
    // views reports only the earliest.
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

      // No lookup here and id is unchanged, so this line cannot lead to the missing-view
      // exception; a root that is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout container = (RelativeLayout) rootView;

      // This lookup and the next two share the FrescoImageView type, so their casts would still
      // pass if two ids were swapped; only the id-to-field pairing written here links each field
      // to its view.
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
      // A view found at rvRoomHead that is not an HnNoTouchMeaRecyclerView throws
      // ClassCastException, not the missing-view exception.
      HnNoTouchMeaRecyclerView roomHeadList = (HnNoTouchMeaRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (roomHeadList == null) {
        break missingId;
      }

      id = R.id.tvPkWeekRank;
      TextView tvPkWeekRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPkWeekRank == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new AdapterHomeCateRoomBinding((RelativeLayout) rootView, ivGif, ivRankTop, ivTagType,
          ivTopPartyRoom, container, gifImage, imageGif, image, lockIcon, tvName, tvNum, coverLayout,
          roomHeadList, tvPkWeekRank);
    }
    // Turns the int id left by the break into its full resource name, so a missing rlCover is
    // reported as ":id/rlCover" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
