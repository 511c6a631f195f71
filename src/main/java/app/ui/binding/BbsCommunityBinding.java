/*
 * Gives typed references to the children of the bbs_adapter_community layout and to its
 * LinearLayout root. Both inflate overloads build the tree and pass it to bind, and callers can
 * also hand bind a tree that was inflated elsewhere. bind looks up twenty-one children by resource
 * ID in a fixed order and stops at the first one that is absent, throwing a NullPointerException
 * that names that ID. Only when every lookup succeeds does it call the private constructor. Every
 * field is final and is assigned once, so a binding describes exactly the tree that was given to
 * bind.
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
import com.hn.library.recycler.HnNoTouchMeaRecyclerView;
import com.hn.library.view.edit.HnSkinCenterTextView;
import com.hn.library.view.edit.HnSkinTextView;
import com.dalriro.jzvd.JzvdStd;

public final class BbsCommunityBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView butLv;

  @NonNull
  public final FrescoImageView ivImage;

  @NonNull
  public final ImageView ivTopType;

  @NonNull
  public final ImageView ivVip;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final LinearLayout rootLinear;

  @NonNull
  public final LinearLayout llInRoom;

  @NonNull
  public final HnNoTouchMeaRecyclerView recyclerItem;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentMore;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvName;

  /**
   * Filled from the view with ID mTvReport and declared as an ImageView, so that view must be an
   * ImageView or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final HnSkinCenterTextView tvSexAge;

  @NonNull
  public final HnSkinTextView tvTime;

  @NonNull
  public final TextView tvZanNum;

  @NonNull
  public final JzvdStd videoPlayer;

  /**
   * Private, so instances come only from bind, and only after every reference has passed its null
   * check. Parameter order must match the argument order in bind's return statement, because many
   * parameters share a type and a swap would still compile.
   */
  private BbsCommunityBinding(@NonNull LinearLayout rootView, @NonNull ImageView butLv,
      @NonNull FrescoImageView ivImage, @NonNull ImageView ivTopType, @NonNull ImageView ivVip,
      @NonNull LinearLayout rootLinear, @NonNull LinearLayout llInRoom,
      @NonNull HnNoTouchMeaRecyclerView recyclerItem, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlVideo,
      @NonNull TextView tvAdmin, @NonNull TextView tvCommentNum,
      @NonNull TextView tvContent, @NonNull TextView tvContentMore,
      @NonNull TextView tvGiftNum, @NonNull TextView tvLookNum, @NonNull TextView tvName,
      @NonNull ImageView ivReport, @NonNull HnSkinCenterTextView tvSexAge,
      @NonNull HnSkinTextView tvTime, @NonNull TextView tvZanNum,
      @NonNull JzvdStd videoPlayer) {
    this.rootView = rootView;
    this.butLv = butLv;
    this.ivImage = ivImage;
    this.ivTopType = ivTopType;
    this.ivVip = ivVip;
    this.rootLinear = rootLinear;
    this.llInRoom = llInRoom;
    this.recyclerItem = recyclerItem;
    this.rlHeader = rlHeader;
    this.rlName = rlName;
    this.rlVideo = rlVideo;
    this.tvAdmin = tvAdmin;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvContentMore = tvContentMore;
    this.tvGiftNum = tvGiftNum;
    this.tvLookNum = tvLookNum;
    this.tvName = tvName;
    this.ivReport = ivReport;
    this.tvSexAge = tvSexAge;
    this.tvTime = tvTime;
    this.tvZanNum = tvZanNum;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container until it is added
   * to one.
   */
  @NonNull
  public static BbsCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent while leaving attachment to the explicit addView below. As a result, attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.bbs_adapter_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, such as a recycled item view. The root must be a
   * LinearLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static BbsCommunityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // id is declared outside the block so that after a break it still holds the last ID tried,
    // which the code after the block turns into a name.
    missingId: {
      id = R.id.mButLv;
      ImageView butLv = ViewBindings.findChildViewById(rootView, id);
      if (butLv == null) {
        break missingId;
      }

      id = R.id.mIvImag;
      FrescoImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.mIvTopType;
      ImageView ivTopType = ViewBindings.findChildViewById(rootView, id);
      if (ivTopType == null) {
        break missingId;
      }

      id = R.id.mIvVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of another type fails with ClassCastException
      // only after the first four children have been found.
      LinearLayout rootLinear = (LinearLayout) rootView;

      id = R.id.mLlInRoom;
      LinearLayout llInRoom = ViewBindings.findChildViewById(rootView, id);
      if (llInRoom == null) {
        break missingId;
      }

      id = R.id.mRecyclerItem;
      HnNoTouchMeaRecyclerView recyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItem == null) {
        break missingId;
      }

      id = R.id.mRlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.mRlName;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.mRlVideo;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.mTvAdmin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.mTvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.mTvContentMore;
      TextView tvContentMore = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMore == null) {
        break missingId;
      }

      id = R.id.mTvGiftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.mTvLookNum;
      TextView tvLookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.mTvReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.mTvSexAge;
      HnSkinCenterTextView tvSexAge = ViewBindings.findChildViewById(rootView, id);
      if (tvSexAge == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      HnSkinTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.mTvZanNum;
      TextView tvZanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanNum == null) {
        break missingId;
      }

      id = R.id.mVideoplayer;
      JzvdStd videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The root is cast again here
      // for the rootView parameter.
      return new BbsCommunityBinding((LinearLayout) rootView, butLv, ivImage, ivTopType, ivVip,
          rootLinear, llInRoom, recyclerItem, rlHeader, rlName, rlVideo, tvAdmin, tvCommentNum,
          tvContent, tvContentMore, tvGiftNum, tvLookNum, tvName, ivReport, tvSexAge, tvTime,
          tvZanNum, videoPlayer);
    }
    // Example: if mIvTopType is absent, the break leaves id at R.id.mIvTopType, and
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
