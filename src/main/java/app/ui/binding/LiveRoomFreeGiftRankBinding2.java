/*
 * Exposes the adapter_live_room_free_gift_rank layout as final fields: its RelativeLayout root, an
 * image view, five text views and a content layout. inflate builds the tree and passes the root to
 * bind. bind finds the image and text views by id in declaration order and throws on the first one
 * missing, naming it. The content layout is not looked up, because it is the root itself.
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

public final class LiveRoomFreeGiftRankBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView imageView;

  /**
   * Refers to the same RelativeLayout as the root.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView roomHotText;

  @NonNull
  public final TextView roomNameText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView endHintText;

  private LiveRoomFreeGiftRankBinding2(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView imageView, @NonNull RelativeLayout contentLayout,
      @NonNull TextView rankText, @NonNull TextView roomHotText,
      @NonNull TextView roomNameText, @NonNull TextView endText,
      @NonNull TextView endHintText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.rankText = rankText;
    this.roomHotText = roomHotText;
    this.roomNameText = roomNameText;
    this.endText = endText;
    this.endHintText = endHintText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomFreeGiftRankBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomFreeGiftRankBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the inflated root without adopting it. The flag below decides
    // attachment, and when it is true parent must not be null.
    View root = inflater.inflate(R.layout.adapter_live_room_free_gift_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomFreeGiftRankBinding2 bind(@NonNull View rootView) {
    // A missing required view breaks out with its id set for the error below.
    int id;
    // Six ids are checked in turn. If both mTvRank and tvEnd were absent, only mTvRank would
    // appear in the exception, because the block is left at the first failure.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // findChildViewById searches only descendants of rootView, so the root is reused here by
      // cast and cannot trigger the missing-view path.
      RelativeLayout _contentLayout = (RelativeLayout) rootView;

      id = R.id.mTvRank;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.mTvRoomHot;
      TextView roomHotText = ViewBindings.findChildViewById(rootView, id);
      if (roomHotText == null) {
        break missingId;
      }

      id = R.id.mTvRoomName;
      TextView roomNameText = ViewBindings.findChildViewById(rootView, id);
      if (roomNameText == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.tvEndHint;
      TextView endHintText = ViewBindings.findChildViewById(rootView, id);
      if (endHintText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException before any
      // holder is built.
      return new LiveRoomFreeGiftRankBinding2((RelativeLayout) rootView, imageView, _contentLayout,
          rankText, roomHotText, roomNameText, endText, endHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
