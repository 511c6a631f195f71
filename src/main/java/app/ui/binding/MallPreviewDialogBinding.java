package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.HnRelativeLayout;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * 商品预览 大弹窗的弹窗
 */
public final class MallPreviewDialogBinding implements ViewBinding {
  @c.b0_2
  private final RelativeLayout rootView;

  @c.b0_2
  public final HnRelativeLayout hrlRoot;

  @c.b0_2
  public final FrescoImageView mIvImage;

  @c.b0_2
  public final SVGAImageView mSVGAImage;

  @c.b0_2
  public final RelativeLayout raContent;

  @c.b0_2
  public final TextView tvLoadingText;

  private MallPreviewDialogBinding(@c.b0_2 RelativeLayout rootView,
      @c.b0_2 HnRelativeLayout hrlRoot, @c.b0_2 FrescoImageView mIvImage,
      @c.b0_2 SVGAImageView mSVGAImage, @c.b0_2 RelativeLayout raContent,
      @c.b0_2 TextView tvLoadingText) {
    this.rootView = rootView;
    this.hrlRoot = hrlRoot;
    this.mIvImage = mIvImage;
    this.mSVGAImage = mSVGAImage;
    this.raContent = raContent;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @c.b0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * raContent is the root itself; hrlRoot, mIvImage, mSVGAImage and tvLoadingText must all be
   * children found by id.
   */
  @c.b0_2
  public static MallPreviewDialogBinding bind(@c.b0_2 View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // hrlRoot is a child despite its name; the actual root is the RelativeLayout passed in as
      // rootView.
      id = R.id.hrlRoot;
      HnRelativeLayout hrlRoot = ViewBindings.findChildViewById(rootView, id);
      if (hrlRoot == null) {
        break missingId;
      }

      id = R.id.mIvImage;
      FrescoImageView mIvImage = ViewBindings.findChildViewById(rootView, id);
      if (mIvImage == null) {
        break missingId;
      }

      id = R.id.mSVGAImage;
      SVGAImageView mSVGAImage = ViewBindings.findChildViewById(rootView, id);
      if (mSVGAImage == null) {
        break missingId;
      }

      // Taken by cast because the root carries raContent's id; getRoot and raContent therefore
      // return the same view.
      RelativeLayout raContent = (RelativeLayout) rootView;

      id = R.id.tvLoadingText;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail here, since the raContent cast above already
      // succeeded.
      return new MallPreviewDialogBinding((RelativeLayout) rootView, hrlRoot, mIvImage, mSVGAImage,
          raContent, tvLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @c.b0_2
  public static MallPreviewDialogBinding inflate(@c.b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @c.b0_2
  public static MallPreviewDialogBinding inflate(@c.b0_2 LayoutInflater inflater,
      @c.c0_2 ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation; attaching is done separately so the
    // returned root is always the inflated layout.
    View root = inflater.inflate(R.layout.dialog_mall_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
