/*
 * Binds the red-packet hint layout under a RelativeLayout root: a close image, a FrescoImageView,
 * an HnImageView for room entry, a clickable container and two text views. inflate inflates the
 * layout and hands the root to bind. bind checks each of the six children in turn, casts the root
 * partway through, and builds the binding only if every lookup succeeded. The root appears twice
 * in the result, as the private rootView and as the public rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.image.HnImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RedPacketHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvRedPacketClose;

  @NonNull
  public final FrescoImageView mIvRedPacketImg;

  @NonNull
  public final HnImageView mIvRedPacketRoomIn;

  /**
   * Same object as the value getRoot returns, not a separate child container.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * A child RelativeLayout distinct from the root, found by R.id.mRlRedpacketClick.
   */
  @NonNull
  public final RelativeLayout mRlRedpacketClick;

  @NonNull
  public final TextView mTvRedPacketName;

  @NonNull
  public final TextView mTvRedPacketTitle;

  private RedPacketHintBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvRedPacketClose, @NonNull FrescoImageView mIvRedPacketImg,
      @NonNull HnImageView mIvRedPacketRoomIn, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout mRlRedpacketClick,
      @NonNull TextView mTvRedPacketName, @NonNull TextView mTvRedPacketTitle) {
    this.rootView = rootView;
    this.mIvRedPacketClose = mIvRedPacketClose;
    this.mIvRedPacketImg = mIvRedPacketImg;
    this.mIvRedPacketRoomIn = mIvRedPacketRoomIn;
    this.rootLayout = rootLayout;
    this.mRlRedpacketClick = mRlRedpacketClick;
    this.mTvRedPacketName = mTvRedPacketName;
    this.mTvRedPacketTitle = mTvRedPacketTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored only through addView after inflation, so the method always binds
    // the layout's own root; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_redpacket_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketHintBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id naming the view that was
    // not found. For example, if mIvRedPacketRoomIn is absent, the close and image lookups succeed
    // and the error names mIvRedPacketRoomIn's resource.
    missingId: {
      id = R.id.mIvRedPacketClose;
      ImageView mIvRedPacketClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvRedPacketClose == null) {
        break missingId;
      }

      id = R.id.mIvRedPacketImg;
      FrescoImageView mIvRedPacketImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvRedPacketImg == null) {
        break missingId;
      }

      id = R.id.mIvRedPacketRoomIn;
      HnImageView mIvRedPacketRoomIn = ViewBindings.findChildViewById(rootView, id);
      if (mIvRedPacketRoomIn == null) {
        break missingId;
      }

      // Cast mid-sequence: the three lookups before it must pass first, and a root that is not a
      // RelativeLayout throws ClassCastException before mRlRedpacketClick is searched.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.mRlRedpacketClick;
      RelativeLayout mRlRedpacketClick = ViewBindings.findChildViewById(rootView, id);
      if (mRlRedpacketClick == null) {
        break missingId;
      }

      id = R.id.mTvRedPacketName;
      TextView mTvRedPacketName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRedPacketName == null) {
        break missingId;
      }

      id = R.id.mTvRedPacketTitle;
      TextView mTvRedPacketTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvRedPacketTitle == null) {
        break missingId;
      }

      return new RedPacketHintBinding(rootLayout, mIvRedPacketClose, mIvRedPacketImg, mIvRedPacketRoomIn, rootLayout, mRlRedpacketClick, mTvRedPacketName, mTvRedPacketTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
