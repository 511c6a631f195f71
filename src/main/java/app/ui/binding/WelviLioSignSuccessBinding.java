/*
 * Binds the dialog_fans_group_sign_success layout: a LinearLayout root with a gift logo ImageView
 * and a gift number TextView. The class name does not match the layout name, so the layout id
 * below is the reliable link to the XML. inflate feeds bind, which resolves ivGiftLogo then
 * tvGiftNum. bind throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WelviLioSignSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView giftLogo;

  @NonNull
  public final TextView giftNum;

  /**
   * Private, and reached only from bind once both children are found.
   */
  private WelviLioSignSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView giftLogo, @NonNull TextView giftNum) {
    this.rootView = rootView;
    this.giftLogo = giftLogo;
    this.giftNum = giftNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelviLioSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelviLioSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent but attached only through the explicit addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fans_group_sign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelviLioSignSuccessBinding bind(@NonNull View rootView) {
    int id;
    // ivGiftLogo is searched first. If both ids are missing, the message names ivGiftLogo.
    missingId: {
      id = R.id.ivGiftLogo;
      ImageView giftLogo = ViewBindings.findChildViewById(rootView, id);
      if (giftLogo == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView giftNum = ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new WelviLioSignSuccessBinding((LinearLayout) rootView, giftLogo, giftNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
