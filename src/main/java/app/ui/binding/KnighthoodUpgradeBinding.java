package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for adapter_knighthood_upgrade.xml.
 */
public final class KnighthoodUpgradeBinding implements c_2 {
  @b0_2
  private final LinearLayout root;

  @b0_2
  public final FrescoImageView image;

  @b0_2
  public final SuperTextView backgroundText;

  @b0_2
  public final TextView nameText;

  private KnighthoodUpgradeBinding(@b0_2 LinearLayout root, @b0_2 FrescoImageView image,
      @b0_2 SuperTextView backgroundText, @b0_2 TextView nameText) {
    this.root = root;
    this.image = image;
    this.backgroundText = backgroundText;
    this.nameText = nameText;
  }

  @Override
  @b0_2
  public LinearLayout getRoot() {
    return root;
  }

  @b0_2
  public static KnighthoodUpgradeBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static KnighthoodUpgradeBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time so the root is added at most once, by the explicit
    // addView when requested.
    View root = inflater.inflate(R.layout.adapter_knighthood_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static KnighthoodUpgradeBinding bind(@b0_2 View rootView) {
    // Tracks the current lookup's ID so the failure path can report which required view was
    // missing.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mTvBg;
      SuperTextView backgroundText = ViewBindings.findChildViewById(rootView, id);
      if (backgroundText == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top-level element; a different root type throws
      // ClassCastException instead.
      return new KnighthoodUpgradeBinding((LinearLayout) rootView, image, backgroundText, nameText);
    }
    // Reached only through break; id then holds the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
