package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for adapter_item_alchemical_compose_child.xml.
 */
public final class AlchemicalComposeChildBinding implements c_2 {
  @b0_2
  private final LinearLayout root;

  @b0_2
  public final FrescoImageView giftImage;

  @b0_2
  public final ImageView lightIcon;

  @b0_2
  public final TextView giftNameText;

  @b0_2
  public final TextView haveText;

  @b0_2
  public final TextView needText;

  private AlchemicalComposeChildBinding(@b0_2 LinearLayout root,
      @b0_2 FrescoImageView giftImage, @b0_2 ImageView lightIcon,
      @b0_2 TextView giftNameText, @b0_2 TextView haveText, @b0_2 TextView needText) {
    this.root = root;
    this.giftImage = giftImage;
    this.lightIcon = lightIcon;
    this.giftNameText = giftNameText;
    this.haveText = haveText;
    this.needText = needText;
  }

  @Override
  @b0_2
  public LinearLayout getRoot() {
    return root;
  }

  @b0_2
  public static AlchemicalComposeChildBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static AlchemicalComposeChildBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the root manually below, so attaching happens once and only when
    // requested; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.adapter_item_alchemical_compose_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is checked in declaration order; the first absent one ends the block and
   * its ID is reported in the exception.
   */
  @b0_2
  public static AlchemicalComposeChildBinding bind(@b0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.fivGiftChild;
      FrescoImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView lightIcon = ViewBindings.findChildViewById(rootView, id);
      if (lightIcon == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView giftNameText = ViewBindings.findChildViewById(rootView, id);
      if (giftNameText == null) {
        break missingId;
      }

      id = R.id.tvHave;
      TextView haveText = ViewBindings.findChildViewById(rootView, id);
      if (haveText == null) {
        break missingId;
      }

      id = R.id.tvNeed;
      TextView needText = ViewBindings.findChildViewById(rootView, id);
      if (needText == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout top-level element; another root type throws
      // ClassCastException instead of the missing-ID error.
      return new AlchemicalComposeChildBinding((LinearLayout) rootView, giftImage, lightIcon,
          giftNameText, haveText, needText);
    }
    // Only reached via break, so id is the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
