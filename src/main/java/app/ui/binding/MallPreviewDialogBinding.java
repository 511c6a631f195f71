/*
 * Wraps the views of the dialog_mall_preview layout under a RelativeLayout root: an
 * HnRelativeLayout container, a Fresco image view, an SVGA animation view and a loading text view.
 * Callers either inflate through one of the inflate methods or pass an existing root to bind. bind
 * fetches the children by id in order, uses the root as raContent, and throws on the first id it
 * cannot find. All fields are final and set once by the private constructor.
 */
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
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  /**
   * hrlRoot is a child found by id, not the binding's root; getRoot returns a different view.
   */
  @androidx.annotation.NonNull
  public final HnRelativeLayout hrlRoot;

  @androidx.annotation.NonNull
  public final FrescoImageView mIvImage;

  @androidx.annotation.NonNull
  public final SVGAImageView mSVGAImage;

  @androidx.annotation.NonNull
  public final RelativeLayout raContent;

  @androidx.annotation.NonNull
  public final TextView tvLoadingText;

  /**
   * Private; only bind creates instances, after each lookup has passed its null check.
   */
  private MallPreviewDialogBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull HnRelativeLayout hrlRoot, @androidx.annotation.NonNull FrescoImageView mIvImage,
      @androidx.annotation.NonNull SVGAImageView mSVGAImage, @androidx.annotation.NonNull RelativeLayout raContent,
      @androidx.annotation.NonNull TextView tvLoadingText) {
    this.rootView = rootView;
    this.hrlRoot = hrlRoot;
    this.mIvImage = mIvImage;
    this.mSVGAImage = mSVGAImage;
    this.raContent = raContent;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MallPreviewDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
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

      // The SVGA view is looked up separately from mIvImage, and both must exist in the layout for
      // bind to succeed.
      id = R.id.mSVGAImage;
      SVGAImageView mSVGAImage = ViewBindings.findChildViewById(rootView, id);
      if (mSVGAImage == null) {
        break missingId;
      }

      // raContent is the root itself, so getRoot and raContent return the same object; the cast
      // throws if the root is not a RelativeLayout.
      RelativeLayout raContent = (RelativeLayout) rootView;

      id = R.id.tvLoadingText;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts act on the same object,
      // so they succeed or fail together.
      return new MallPreviewDialogBinding((RelativeLayout) rootView, hrlRoot, mIvImage, mSVGAImage,
          raContent, tvLoadingText);
    }
    // Reached only after a break; id holds the first of hrlRoot, mIvImage, mSVGAImage,
    // tvLoadingText that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static MallPreviewDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MallPreviewDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attachment is done by addView below when
    // requested.
    View root = inflater.inflate(R.layout.dialog_mall_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
