/*
 * Holds typed references to the views of the room_anim_alchemical layout, whose root is a
 * LinearLayout. The inflate methods build the tree and call bind. bind looks up three children by
 * id and throws, naming the first missing one. The container field is the root itself, not a
 * child, so container and getRoot() hold the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomAnimAlchemicalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrescoImageView eggGiftLogo;

  /**
   * Same object as root. bind assigns it from rootView without a lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView eggGiftNum;

  /**
   * A QMUISpanTouchFixTextView found under id qtvSendInfo.
   */
  @NonNull
  public final QMUISpanTouchFixTextView sendInfo;

  private RoomAnimAlchemicalBinding(@NonNull LinearLayout root,
      @NonNull FrescoImageView eggGiftLogo, @NonNull LinearLayout container,
      @NonNull TextView eggGiftNum, @NonNull QMUISpanTouchFixTextView sendInfo) {
    this.root = root;
    this.eggGiftLogo = eggGiftLogo;
    this.container = container;
    this.eggGiftNum = eggGiftNum;
    this.sendInfo = sendInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomAnimAlchemicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomAnimAlchemicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.room_anim_alchemical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomAnimAlchemicalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order: mIvEggGiftLogo, mTvEggGiftNum, qtvSendInfo. Each break leaves id at the failed
    // lookup for the message.
    missingId: {
      id = R.id.mIvEggGiftLogo;
      FrescoImageView eggGiftLogo = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (eggGiftLogo == null) {
        break missingId;
      }

      // This step sets no id and has no break, so it can fail only by ClassCastException, not
      // through the throw below.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.mTvEggGiftNum;
      TextView eggGiftNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eggGiftNum == null) {
        break missingId;
      }

      id = R.id.qtvSendInfo;
      QMUISpanTouchFixTextView sendInfo =
          (QMUISpanTouchFixTextView) ViewBindings.findChildViewById(rootView, id);
      if (sendInfo == null) {
        break missingId;
      }

      // Reached only after all three children are found.
      return new RoomAnimAlchemicalBinding((LinearLayout) rootView, eggGiftLogo, container,
          eggGiftNum, sendInfo);
    }
    // Turns the recorded id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
