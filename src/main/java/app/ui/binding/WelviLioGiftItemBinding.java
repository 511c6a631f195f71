/*
 * Binds a small gift item from the adapter_fans_group_no_join_gift layout, holding an image and a
 * name text under a LinearLayout root. inflate builds the view and calls bind. bind looks up both
 * children in order and returns the binding only when both exist, so its fields are never null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WelviLioGiftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView giftImage;

  @NonNull
  public final TextView giftNameText;

  private WelviLioGiftItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView giftImage, @NonNull TextView giftNameText) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.giftNameText = giftNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelviLioGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelviLioGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root. Attaching is done by hand
    // when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_fans_group_no_join_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelviLioGiftItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure message names the absent view. If ivGift is missing,
    // the message names it and tvGiftName is never searched.
    int id;
    missingId: {
      id = R.id.ivGift;
      FrescoImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView giftNameText = ViewBindings.findChildViewById(rootView, id);
      if (giftNameText == null) {
        break missingId;
      }

      // The root cast is the remaining check and fails with a ClassCastException when the
      // top-level element is not a LinearLayout.
      return new WelviLioGiftItemBinding((LinearLayout) rootView, giftImage, giftNameText);
    }
    // Resolving the resource name happens only after a lookup failed, to give the
    // NullPointerException a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
