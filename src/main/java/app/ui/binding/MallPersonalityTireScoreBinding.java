/*
 * Wraps a mall personality item layout and exposes typed references to an inner RelativeLayout, an
 * image, and price, name and tag text views. container is the root RelativeLayout itself rather
 * than a looked-up child. Both inflate overloads end in bind, which checks four child IDs in order
 * and builds the instance only when all are present. Otherwise a NullPointerException reports the
 * first missing ID by resource name.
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

/**
 * ViewBinding for adapter_mall_personality_tire_score.xml.
 */
public final class MallPersonalityTireScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final FrescoImageView image;

  @NonNull
  public final HnSkinTextView priceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tagText;

  /**
   * Holds the same object as root, so both names refer to the item's outer RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Parameter order (iconLayout, then container, then image) differs from the field declaration
   * order. The call in bind must follow the parameter list, and swapping the two RelativeLayout
   * arguments would still compile.
   */
  private MallPersonalityTireScoreBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout iconLayout, @NonNull RelativeLayout container,
      @NonNull FrescoImageView image, @NonNull HnSkinTextView priceText,
      @NonNull TextView nameText, @NonNull TextView tagText) {
    this.root = root;
    this.iconLayout = iconLayout;
    this.image = image;
    this.priceText = priceText;
    this.nameText = nameText;
    this.tagText = tagText;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MallPersonalityTireScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallPersonalityTireScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_mall_personality_tire_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallPersonalityTireScoreBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so breaking out leaves id naming the first
    // view not found. Later IDs are not checked.
    missingId: {
      id = R.id.hrlIv;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so it cannot trigger the missing-ID path. It
      // throws ClassCastException when the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.mIvImage;
      FrescoImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      HnSkinTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      return new MallPersonalityTireScoreBinding((RelativeLayout) rootView, iconLayout, container,
          image, priceText, nameText, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
