/*
 * Binds the egg animation layout, a LinearLayout root holding a Fresco gift logo, a gift count
 * text and a span-touch text view for the sender line. Both inflate overloads inflate without
 * attaching during inflation, optionally add the root to the parent afterwards, and hand it to
 * bind. bind checks the three children in order and throws on the first one absent, naming it by
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EggAnimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrescoImageView eggGiftLogo;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView eggGiftNumText;

  @NonNull
  public final QMUISpanTouchFixTextView sendInfoText;

  private EggAnimBinding(@NonNull LinearLayout root, @NonNull FrescoImageView eggGiftLogo,
      @NonNull LinearLayout container, @NonNull TextView eggGiftNumText,
      @NonNull QMUISpanTouchFixTextView sendInfoText) {
    this.root = root;
    this.eggGiftLogo = eggGiftLogo;
    this.container = container;
    this.eggGiftNumText = eggGiftNumText;
    this.sendInfoText = sendInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EggAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EggAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself, which bind
    // needs; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.room_anim_egg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EggAnimBinding bind(@NonNull View rootView) {
    int id;
    // Left with id holding the first required view that is missing.
    missingId: {
      id = R.id.mIvEggGiftLogo;
      FrescoImageView eggGiftLogo = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (eggGiftLogo == null) {
        break missingId;
      }

      // No lookup is made for container: it is the root view cast to LinearLayout, placed after
      // the logo check, so a missing logo is reported before a wrong root type would throw
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.mTvEggGiftNum;
      TextView eggGiftNumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eggGiftNumText == null) {
        break missingId;
      }

      id = R.id.qtvSendInfo;
      QMUISpanTouchFixTextView sendInfoText =
          (QMUISpanTouchFixTextView) ViewBindings.findChildViewById(rootView, id);
      if (sendInfoText == null) {
        break missingId;
      }

      return new EggAnimBinding((LinearLayout) rootView, eggGiftLogo, container, eggGiftNumText,
          sendInfoText);
    }
    // Reached only by a break; id then names the failed lookup, for example R.id.qtvSendInfo when
    // the logo and count views exist but the sender text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
