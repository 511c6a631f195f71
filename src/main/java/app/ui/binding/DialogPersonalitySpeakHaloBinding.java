/*
 * Binds the views of the dialog_personality_speak_halo layout to typed fields. inflate builds the
 * layout and passes its root to bind. bind looks up five children by id in a fixed order, takes
 * the root itself as llContainer, and only then calls the private constructor. A missing child
 * ends bind with a NullPointerException naming that id, so a returned instance never holds a null
 * field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.roundbutton.RoundButton;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBindings;

public final class DialogPersonalitySpeakHaloBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final RoundButton btnLv;

  @androidx.annotation.NonNull
  public final FrescoImageView ivHead;

  @androidx.annotation.NonNull
  public final LinearLayout llBuy;

  /**
   * The same object as root. bind casts the root view instead of looking up an id.
   */
  @androidx.annotation.NonNull
  public final LinearLayout llContainer;

  @androidx.annotation.NonNull
  public final SVGAImageView svgaImage;

  @androidx.annotation.NonNull
  public final HnSkinTextView tvPriceAndDay;

  private DialogPersonalitySpeakHaloBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull RoundButton btnLv, @androidx.annotation.NonNull FrescoImageView ivHead,
      @androidx.annotation.NonNull LinearLayout llBuy, @androidx.annotation.NonNull LinearLayout llContainer,
      @androidx.annotation.NonNull SVGAImageView svgaImage, @androidx.annotation.NonNull HnSkinTextView tvPriceAndDay) {
    this.root = root;
    this.btnLv = btnLv;
    this.ivHead = ivHead;
    this.llBuy = llBuy;
    this.llContainer = llContainer;
    this.svgaImage = svgaImage;
    this.tvPriceAndDay = tvPriceAndDay;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static DialogPersonalitySpeakHaloBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogPersonalitySpeakHaloBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and the parent only supplies layout params. Attaching is
    // left to the explicit addView, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.dialog_personality_speak_halo, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogPersonalitySpeakHaloBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // btnLv is read from id mButLv. It is checked first, so a missing mButLv is reported even if
      // other views are also absent.
      id = R.id.mButLv;
      RoundButton btnLv = ViewBindings.findChildViewById(rootView, id);
      if (btnLv == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.mLlBuy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      // The root is cast after three lookups. A root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view exception.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.mSVGAImage;
      SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.mTvPriceAndDay;
      HnSkinTextView tvPriceAndDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAndDay == null) {
        break missingId;
      }

      // All five lookups succeeded. root and llContainer receive the same cast view.
      return new DialogPersonalitySpeakHaloBinding((LinearLayout) rootView, btnLv, ivHead, llBuy,
          llContainer, svgaImage, tvPriceAndDay);
    }
    // Example: with mSVGAImage absent, id still holds R.id.mSVGAImage, so the message ends in
    // :id/mSVGAImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
