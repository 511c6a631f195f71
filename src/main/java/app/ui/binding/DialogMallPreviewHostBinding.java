/*
 * Gives typed access to the views of the dialog_mall_preview_host layout. inflate builds the tree
 * and passes its root to bind, which finds the image, the SVGA animation view and the loading text
 * by id. The private constructor is reached only through bind, so the fields are never null. A
 * missing child ends bind with an exception naming its id.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogMallPreviewHostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView hostImage;

  @NonNull
  public final SVGAImageView hostBgAnimation;

  /**
   * Same object as the root returned by getRoot, since bind assigns it from the root view instead
   * of searching for it.
   */
  @NonNull
  public final RelativeLayout hostLayout;

  @NonNull
  public final TextView loadingText;

  private DialogMallPreviewHostBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView hostImage, @NonNull SVGAImageView hostBgAnimation,
      @NonNull RelativeLayout hostLayout, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.hostImage = hostImage;
    this.hostBgAnimation = hostBgAnimation;
    this.hostLayout = hostLayout;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallPreviewHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallPreviewHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mall_preview_host, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallPreviewHostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    missingId: {
      id = R.id.mIvHost;
      FrescoImageView hostImage = ViewBindings.findChildViewById(rootView, id);
      if (hostImage == null) {
        break missingId;
      }

      id = R.id.mSVGARoomHostBg;
      SVGAImageView hostBgAnimation = ViewBindings.findChildViewById(rootView, id);
      if (hostBgAnimation == null) {
        break missingId;
      }

      // The root cannot be missing, so this step assigns no id and needs no null check; a failed
      // cast here raises ClassCastException instead of the missing-view error.
      RelativeLayout hostLayout = (RelativeLayout) rootView;

      id = R.id.tvLoadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      return new DialogMallPreviewHostBinding((RelativeLayout) rootView, hostImage, hostBgAnimation,
          hostLayout, loadingText);
    }
    // id still holds the last id tried, which is the one not found, reported in getResourceName's
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
