/*
 * Wraps the bbs_adapter_community_commentlist row so callers get typed references to its avatar,
 * name, content, reply and delete views without calling findViewById themselves. Callers go
 * through inflate, which creates the view tree and hands it to bind, or they call bind on a tree
 * that is already inflated. bind resolves every required child once, in a fixed order, and throws
 * if any is absent. The resulting object is immutable and holds the views for as long as the
 * caller keeps it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinCenterTextView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.image.HnImageView;
import com.bellenor.live.widget.SwipeMenuLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as root, because bind assigns the cast rootView to both, so changes made through
   * either reference affect the whole row.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrescoImageView avatar;

  @NonNull
  public final HnImageView vip;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final RelativeLayout replyLayout;

  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final HnSkinTextView addressAndTime;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView replyNum;

  @NonNull
  public final HnSkinCenterTextView sexAge;

  @NonNull
  public final TextView zanNum;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the hierarchy.
   */
  private CommunityCommentListBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout container, @NonNull FrescoImageView avatar, @NonNull HnImageView vip,
      @NonNull RelativeLayout headLayout, @NonNull RelativeLayout itemLayout,
      @NonNull RelativeLayout nameLayout, @NonNull RelativeLayout replyLayout,
      @NonNull SwipeMenuLayout swipeLayout, @NonNull HnSkinTextView addressAndTime,
      @NonNull TextView content, @NonNull TextView delete, @NonNull TextView name,
      @NonNull TextView reply, @NonNull TextView replyNum, @NonNull HnSkinCenterTextView sexAge,
      @NonNull TextView zanNum) {
    this.root = root;
    this.container = container;
    this.avatar = avatar;
    this.vip = vip;
    this.headLayout = headLayout;
    this.itemLayout = itemLayout;
    this.nameLayout = nameLayout;
    this.replyLayout = replyLayout;
    this.swipeLayout = swipeLayout;
    this.addressAndTime = addressAndTime;
    this.content = content;
    this.delete = delete;
    this.name = name;
    this.reply = reply;
    this.replyNum = replyNum;
    this.sexAge = sexAge;
    this.zanNum = zanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommunityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root is
    // returned detached and without params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately below; parent is still passed so
    // the inflater can build layout params for the root from it.
    View root = inflater.inflate(R.layout.bbs_adapter_community_commentlist, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityCommentListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root itself serves as container, so no lookup is needed; a root that is not a
      // LinearLayout fails here with a ClassCastException, before any missing-ID check runs.
      LinearLayout container = (LinearLayout) rootView;
      // id is reassigned before each lookup so that, after a break, it still holds the view that
      // was not found; e.g. if mIvImag is found and mIvVip is not, the message names mIvVip.
      id = R.id.mIvImag;
      FrescoImageView avatar = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.mIvVip;
      HnImageView vip = (HnImageView) ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout headLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.mRlItem;
      RelativeLayout itemLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.mRlName;
      RelativeLayout nameLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.mRlReply;
      RelativeLayout replyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.mSwipeLayout;
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.mTvAddressAndTime;
      HnSkinTextView addressAndTime = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
      if (addressAndTime == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.mTvDelete;
      TextView delete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.mTvReply;
      TextView reply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.mTvReplyNum;
      TextView replyNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replyNum == null) {
        break missingId;
      }

      id = R.id.mTvSexAge;
      HnSkinCenterTextView sexAge = (HnSkinCenterTextView) ViewBindings.findChildViewById(rootView, id);
      if (sexAge == null) {
        break missingId;
      }

      id = R.id.mTvZanNum;
      TextView zanNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zanNum == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; rootView is passed as root and has
      // also been stored as container.
      return new CommunityCommentListBinding((LinearLayout) rootView, container, avatar, vip,
          headLayout, itemLayout, nameLayout, replyLayout, swipeLayout, addressAndTime, content,
          delete, name, reply, replyNum, sexAge, zanNum);
    }
    // Converts the last assigned numeric id into its resource name, so the message identifies the
    // layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported, so a layout missing several children needs repeated
    // runs to reveal them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
