package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c.b0_2;
import c.c0_2;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.image.HnImageView;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the red packet hint layout; rootLayout and rootView are the same RelativeLayout.
 */
public final class RedPacketHintBinding implements c_2 {
  @b0_2
  private final RelativeLayout rootView;

  @b0_2
  public final ImageView mIvRedPacketClose;

  @b0_2
  public final FrescoImageView mIvRedPacketImg;

  @b0_2
  public final HnImageView mIvRedPacketRoomIn;

  @b0_2
  public final RelativeLayout rootLayout;

  @b0_2
  public final RelativeLayout mRlRedpacketClick;

  @b0_2
  public final TextView mTvRedPacketName;

  @b0_2
  public final TextView mTvRedPacketTitle;

  private RedPacketHintBinding(@b0_2 RelativeLayout rootView,
      @b0_2 ImageView mIvRedPacketClose, @b0_2 FrescoImageView mIvRedPacketImg,
      @b0_2 HnImageView mIvRedPacketRoomIn, @b0_2 RelativeLayout rootLayout,
      @b0_2 RelativeLayout mRlRedpacketClick,
      @b0_2 TextView mTvRedPacketName, @b0_2 TextView mTvRedPacketTitle) {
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
  @b0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @b0_2
  public static RedPacketHintBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static RedPacketHintBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and addView is called only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_redpacket_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static RedPacketHintBinding bind(@b0_2 View rootView) {
    int id;
    // Lookup order sets which ID is reported: with both close and image missing, the error names
    // mIvRedPacketClose.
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

      // The root is cast in the middle of the lookups, so a wrong root type fails with
      // ClassCastException before the later IDs are checked.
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

      // rootLayout is passed twice, as root and as the rootLayout field.
      return new RedPacketHintBinding(rootLayout, mIvRedPacketClose, mIvRedPacketImg, mIvRedPacketRoomIn, rootLayout, mRlRedpacketClick, mTvRedPacketName, mTvRedPacketTitle);
    }
    // id still holds the ID whose lookup returned null; getResourceName throws if that ID is not a
    // valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
