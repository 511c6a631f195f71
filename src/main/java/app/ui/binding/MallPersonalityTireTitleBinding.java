/*
 * Binds one title-style item of the mall personality list, rooted in a RelativeLayout. inflate
 * builds it from its layout and hands the root to bind. bind finds the icon layout, image, price,
 * name, preview and tag in that order and throws NullPointerException naming the first one absent.
 * The root also serves as container, so getRoot() and container return the same view. bind's
 * locals map onto fields as follows: hrlIv to iconLayout, mIvImage to image, mTvPrice to price,
 * and tvName, tvPreview and tvTag to name, preview and tag.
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
import com.hn.library.view.group.HnRelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MallPersonalityTireTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final HnRelativeLayout iconLayout;

  @NonNull
  public final RelativeLayout container;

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

  private MallPersonalityTireTitleBinding(@NonNull RelativeLayout root,
      @NonNull HnRelativeLayout iconLayout, @NonNull RelativeLayout container,
      @NonNull FrescoImageView image, @NonNull HnSkinTextView price, @NonNull TextView name,
      @NonNull TextView preview, @NonNull TextView tag) {
    this.root = root;
    this.iconLayout = iconLayout;
    this.container = container;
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
  public static MallPersonalityTireTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.hrlIv;
      HnRelativeLayout hrlIv = ViewBindings.findChildViewById(rootView, id);
      if (hrlIv == null) {
        break missingId;
      }

      // This view is not looked up because the container is the root itself and cannot be missing.
      // A root of another type fails with ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.mIvImage;
      FrescoImageView mIvImage = ViewBindings.findChildViewById(rootView, id);
      if (mIvImage == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      HnSkinTextView mTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Arguments follow constructor order. name, preview and tag are all TextViews, so swapping
      // any two would compile yet bind the wrong views.
      return new MallPersonalityTireTitleBinding((RelativeLayout) rootView, hrlIv, container,
          mIvImage, mTvPrice, tvName, tvPreview, tvTag);
    }
    // getResourceName yields the id's full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MallPersonalityTireTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallPersonalityTireTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays a separate step, and the parent only supplies layout params. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_mall_personality_tire_new_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
