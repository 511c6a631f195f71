/*
 * Binds the views of R.layout.dialog_personality_mount to typed fields. The two inflate methods
 * load the layout unattached, optionally add it to a parent, and hand the root to bind. bind looks
 * up four required children in a fixed order and builds the binding only when all of them are
 * found; otherwise it throws, naming the first missing id. The container field is not a child: it
 * is the root LinearLayout itself, the same object getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.roundbutton.RoundButton;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 个性坐骑
 */
public final class DialogPersonalityMountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RoundButton butLv;

  @NonNull
  public final LinearLayout buyLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final HnSkinTextView priceAndDayText;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private DialogPersonalityMountBinding(@NonNull LinearLayout rootLayout,
      @NonNull RoundButton butLv, @NonNull LinearLayout buyLayout,
      @NonNull LinearLayout container, @NonNull SVGAImageView svgaImage,
      @NonNull HnSkinTextView priceAndDayText) {
    this.rootLayout = rootLayout;
    this.butLv = butLv;
    this.buyLayout = buyLayout;
    this.container = container;
    this.svgaImage = svgaImage;
    this.priceAndDayText = priceAndDayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogPersonalityMountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalityMountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still gives the root layout params from a non-null
    // parent. It also makes inflate return the layout's own root rather than the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.dialog_personality_mount, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalityMountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mButLv;
      RoundButton butLv = ViewBindings.findChildViewById(rootView, id);
      if (butLv == null) {
        break missingId;
      }

      id = R.id.mLlBuy;
      LinearLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyLayout == null) {
        break missingId;
      }

      // Not looked up: the root is cast to LinearLayout, so container and getRoot() share one
      // object. A root of another type fails here with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.mSVGAImage;
      SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.mTvPriceAndDay;
      HnSkinTextView priceAndDayText = ViewBindings.findChildViewById(rootView, id);
      if (priceAndDayText == null) {
        break missingId;
      }

      return new DialogPersonalityMountBinding((LinearLayout) rootView, butLv, buyLayout, container,
          svgaImage, priceAndDayText);
    }
    // Reached only through a break. id then holds the id of the failed lookup: if mButLv is found
    // but mLlBuy is not, the message names mLlBuy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
