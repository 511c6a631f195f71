/*
 * Holds typed references to the image, price, name, preview and tag views of one RelativeLayout
 * item, found once so callers skip repeated lookups. inflate builds the layout and passes its root
 * to bind; bind may also be called on a view inflated elsewhere, and both routes end in the
 * private constructor.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MallPersonalityTireItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * rootLayout is the same object as root; both come from one cast of rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrescoImageView image;

  @NonNull
  public final HnSkinTextView price;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView preview;

  @NonNull
  public final TextView tag;

  private MallPersonalityTireItemBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootLayout, @NonNull FrescoImageView image,
      @NonNull HnSkinTextView price, @NonNull TextView name, @NonNull TextView preview,
      @NonNull TextView tag) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.image = image;
    this.price = price;
    this.name = name;
    this.preview = preview;
    this.tag = tag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MallPersonalityTireItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallPersonalityTireItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so layout params fit it, but attaching is left to addView; attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.adapter_mall_personality_tire_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallPersonalityTireItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a non-RelativeLayout root throws ClassCastException
    // rather than the missing-view error.
    RelativeLayout rootLayout = (RelativeLayout) rootView;
    int id;
    // Lookups run in field order and stop at the first absent one, with id still holding that
    // view's id; e.g. a missing tvPreview leaves id at R.id.tvPreview and the message names it
    // even if tvTag is also missing.
    missingId: {
      id = R.id.mIvImage;
      FrescoImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      HnSkinTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new MallPersonalityTireItemBinding((RelativeLayout) rootView, rootLayout, image, price,
          name, preview, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
