/*
 * Binds the adapter_room_friend layout, whose RelativeLayout root holds two HnImageViews, a
 * FrescoImageView, a TextView and an HnSkinTextView. bind finds five children by id and also
 * exposes the root a second time as rootLayout, so rootLayout and getRoot() return the same
 * object. Inflation only creates the tree; every check happens in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.image.HnImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HnImageView ivCharmLv;

  @NonNull
  public final FrescoImageView ivHead;

  @NonNull
  public final HnImageView ivRichLv;

  /**
   * Unlike the other view fields, this one is not looked up; it is the root view itself, cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final HnSkinTextView tvName;

  private RoomFriendBinding(@NonNull RelativeLayout rootView, @NonNull HnImageView ivCharmLv,
      @NonNull FrescoImageView ivHead, @NonNull HnImageView ivRichLv,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvInvite,
      @NonNull HnSkinTextView tvName) {
    this.rootView = rootView;
    this.ivCharmLv = ivCharmLv;
    this.ivHead = ivHead;
    this.ivRichLv = ivRichLv;
    this.rootLayout = rootLayout;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent whenever one is given, even when nothing is attached.
    View root = inflater.inflate(R.layout.adapter_room_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFriendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The lookups run in the order mIvCharmLv, mIvHead, mIvRichLv, mTvInvite, mTvName. The first
    // null stops the block with id still set to that child's id.
    missingId: {
      id = R.id.mIvCharmLv;
      HnImageView ivCharmLv = (HnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCharmLv == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView ivHead = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.mIvRichLv;
      HnImageView ivRichLv = (HnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRichLv == null) {
        break missingId;
      }

      // No lookup or null check is needed because rootView is already non-null. A root that isn't
      // a RelativeLayout fails here with ClassCastException before mTvInvite is searched.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.mTvInvite;
      TextView tvInvite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.mTvName;
      HnSkinTextView tvName = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RoomFriendBinding((RelativeLayout) rootView, ivCharmLv, ivHead, ivRichLv,
          rootLayout, tvInvite, tvName);
    }
    // If, say, mIvHead and mTvName are both absent, the break happens at mIvHead, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
