/*
 * Wraps the gift-compose item layout and exposes typed references to its root LinearLayout, one
 * FrescoImageView, one ImageView and three TextViews. Both inflate overloads end in bind, and
 * callers holding an already inflated view can call bind directly. bind looks up each child by
 * resource ID in a fixed order and builds the instance only when every lookup succeeds, so a
 * constructed binding holds no null view. If an ID is not found, the lookups stop there and a
 * NullPointerException names that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for adapter_item_alchemical_compose_child.xml.
 */
public final class AlchemicalComposeChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrescoImageView giftImage;

  @NonNull
  public final ImageView lightIcon;

  @NonNull
  public final TextView giftNameText;

  @NonNull
  public final TextView haveText;

  @NonNull
  public final TextView needText;

  private AlchemicalComposeChildBinding(@NonNull LinearLayout root,
      @NonNull FrescoImageView giftImage, @NonNull ImageView lightIcon,
      @NonNull TextView giftNameText, @NonNull TextView haveText, @NonNull TextView needText) {
    this.root = root;
    this.giftImage = giftImage;
    this.lightIcon = lightIcon;
    this.giftNameText = giftNameText;
    this.haveText = haveText;
    this.needText = needText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlchemicalComposeChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlchemicalComposeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attachment is done
    // separately, because attaching during inflation would return the parent instead of the
    // layout's root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_item_alchemical_compose_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlchemicalComposeChildBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found, and later IDs go unchecked.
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

      // Casting the root to LinearLayout means bind throws ClassCastException for a root of any
      // other type.
      return new AlchemicalComposeChildBinding((LinearLayout) rootView, giftImage, lightIcon,
          giftNameText, haveText, needText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
