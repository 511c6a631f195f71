/*
 * Binds a rank item layout with a RelativeLayout root: an image, a rank number, a rank state
 * label, and room heat, room name and user name labels. Both inflate paths hand the view to bind.
 * bind finds six children by id, reuses the root as mllRankLayout, and constructs the instance
 * only when all of them are present. mllRankLayout and the private root are one object, so either
 * reference reaches the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;

public final class AdapterRoomFreeGiftRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  /**
   * Same object as rootView. bind takes it from the root instead of finding it by id.
   */
  @NonNull
  public final RelativeLayout mllRankLayout;

  @NonNull
  public final TextView mtvRank;

  @NonNull
  public final HnSkinTextView mtvRankState;

  @NonNull
  public final TextView mtvRoomHot;

  @NonNull
  public final TextView mtvRoomName;

  @NonNull
  public final TextView mtvUserName;

  private AdapterRoomFreeGiftRankBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull RelativeLayout mllRankLayout,
      @NonNull TextView mtvRank, @NonNull HnSkinTextView mtvRankState,
      @NonNull TextView mtvRoomHot, @NonNull TextView mtvRoomName,
      @NonNull TextView mtvUserName) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mllRankLayout = mllRankLayout;
    this.mtvRank = mtvRank;
    this.mtvRankState = mtvRankState;
    this.mtvRoomHot = mtvRoomHot;
    this.mtvRoomName = mtvRoomName;
    this.mtvUserName = mtvUserName;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoomFreeGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoomFreeGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_room_free_gift_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoomFreeGiftRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break reports the first missing child in field order.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      // The root is reused without a lookup, so id is left unchanged and this view cannot cause
      // the missing-view error. A root that is not a RelativeLayout throws a ClassCastException
      // here, before any later child is checked.
      RelativeLayout mllRankLayout = (RelativeLayout) rootView;

      // The field is named mtvRank while the id is mTvRank. Only the id matters for the lookup.
      id = R.id.mTvRank;
      TextView mtvRank = ViewBindings.findChildViewById(rootView, id);
      if (mtvRank == null) {
        break missingId;
      }

      id = R.id.mTvRankState;
      // The generic lookup casts to HnSkinTextView, so a view of another class with this id fails
      // with a ClassCastException.
      HnSkinTextView mtvRankState = ViewBindings.findChildViewById(rootView, id);
      if (mtvRankState == null) {
        break missingId;
      }

      id = R.id.mTvRoomHot;
      TextView mtvRoomHot = ViewBindings.findChildViewById(rootView, id);
      if (mtvRoomHot == null) {
        break missingId;
      }

      id = R.id.mTvRoomName;
      TextView mtvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (mtvRoomName == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView mtvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mtvUserName == null) {
        break missingId;
      }

      // rootView and mllRankLayout are passed as two arguments but refer to the same view.
      return new AdapterRoomFreeGiftRankBinding((RelativeLayout) rootView, mIvImg, mllRankLayout,
          mtvRank, mtvRankState, mtvRoomHot, mtvRoomName, mtvUserName);
    }
    // Reached only after a break. The message names the id as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
