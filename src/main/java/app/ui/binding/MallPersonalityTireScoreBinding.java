package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for adapter_mall_personality_tire_score.xml.
 */
public final class MallPersonalityTireScoreBinding implements c_2 {
  @b0_2
  private final RelativeLayout root;

  @b0_2
  public final RelativeLayout iconLayout;

  @b0_2
  public final FrescoImageView image;

  @b0_2
  public final HnSkinTextView priceText;

  @b0_2
  public final TextView nameText;

  @b0_2
  public final TextView tagText;

  @b0_2
  public final RelativeLayout container;

  /**
   * Constructor order differs from field order, with container third; three RelativeLayout
   * parameters mean a swapped argument still compiles.
   */
  private MallPersonalityTireScoreBinding(@b0_2 RelativeLayout root,
      @b0_2 RelativeLayout iconLayout, @b0_2 RelativeLayout container,
      @b0_2 FrescoImageView image, @b0_2 HnSkinTextView priceText,
      @b0_2 TextView nameText, @b0_2 TextView tagText) {
    this.root = root;
    this.iconLayout = iconLayout;
    this.image = image;
    this.priceText = priceText;
    this.nameText = nameText;
    this.tagText = tagText;
    this.container = container;
  }

  @Override
  @b0_2
  public RelativeLayout getRoot() {
    return root;
  }

  @b0_2
  public static MallPersonalityTireScoreBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static MallPersonalityTireScoreBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds only on request; passing a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.adapter_mall_personality_tire_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static MallPersonalityTireScoreBinding bind(@b0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.hrlIv;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      // container is the root view itself, cast before the remaining lookups; it always equals
      // getRoot().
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

      // Argument order follows the constructor, not field declarations; the root cast assumes a
      // RelativeLayout top-level element.
      return new MallPersonalityTireScoreBinding((RelativeLayout) rootView, iconLayout, container,
          image, priceText, nameText, tagText);
    }
    // Only reached via break, so id names the first missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
