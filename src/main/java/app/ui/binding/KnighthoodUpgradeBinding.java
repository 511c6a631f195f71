/*
 * Wraps a knighthood-upgrade list item and exposes typed references to its root LinearLayout, one
 * FrescoImageView, one SuperTextView and one TextView. The two inflate overloads both end in bind,
 * which can also be called on an already inflated view. bind looks up three child IDs in order and
 * constructs the binding only if all three are found, so its public view fields are never null. If
 * a view is missing, the NullPointerException names the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for adapter_knighthood_upgrade.xml.
 */
public final class KnighthoodUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrescoImageView image;

  @NonNull
  public final SuperTextView backgroundText;

  @NonNull
  public final TextView nameText;

  private KnighthoodUpgradeBinding(@NonNull LinearLayout root, @NonNull FrescoImageView image,
      @NonNull SuperTextView backgroundText, @NonNull TextView nameText) {
    this.root = root;
    this.image = image;
    this.backgroundText = backgroundText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static KnighthoodUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnighthoodUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so that inflate returns the item root rather than the parent.
    // If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_knighthood_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnighthoodUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the first missing view. For example,
    // if mTvBg is absent, the mTvName lookup is never run and the exception names mTvBg.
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

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new KnighthoodUpgradeBinding((LinearLayout) rootView, image, backgroundText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
