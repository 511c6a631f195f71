/*
 * Binds a sign day item layout, a RelativeLayout holding two icons and three texts for a gift
 * number, a sign text and a sign title. inflate creates the view unattached and hands it to bind,
 * which looks up the five children in order and throws a NullPointerException naming the first one
 * missing, so every field of a returned binding is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WelviLioSignDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView blackIcon;

  @NonNull
  public final ImageView giftBgIcon;

  @NonNull
  public final TextView giftNumText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView signTitleText;

  private WelviLioSignDayBinding(@NonNull RelativeLayout root, @NonNull ImageView blackIcon,
      @NonNull ImageView giftBgIcon, @NonNull TextView giftNumText, @NonNull TextView signText,
      @NonNull TextView signTitleText) {
    this.root = root;
    this.blackIcon = blackIcon;
    this.giftBgIcon = giftBgIcon;
    this.giftNumText = giftNumText;
    this.signText = signText;
    this.signTitleText = signTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WelviLioSignDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelviLioSignDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root; parent, if given, only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.adapter_fans_group_sign_day_nomal, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelviLioSignDayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the failing id; e.g. with
      // ivBlack, ivGiftBg and tvGiftNum found but tvSignText absent, the message names tvSignText
      // and tvSignTitle is never searched.
      id = R.id.ivBlack;
      ImageView blackIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (blackIcon == null) {
        break missingId;
      }

      id = R.id.ivGiftBg;
      ImageView giftBgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftBgIcon == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView giftNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftNumText == null) {
        break missingId;
      }

      id = R.id.tvSignText;
      TextView signText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signText == null) {
        break missingId;
      }

      id = R.id.tvSignTitle;
      TextView signTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signTitleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated or passed view is not a
      // RelativeLayout.
      return new WelviLioSignDayBinding((RelativeLayout) rootView, blackIcon, giftBgIcon,
          giftNumText, signText, signTitleText);
    }
    // getResourceName gives the full package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
