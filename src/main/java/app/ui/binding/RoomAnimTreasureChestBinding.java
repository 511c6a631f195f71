/*
 * Binds layout room_anim_treasure_chest, a LinearLayout holding an image, a count TextView and a
 * span text view, to typed fields. inflate builds the tree and hands it to bind, which finds three
 * children by id and reuses the root itself as the container field. bind then calls the private
 * constructor, or throws naming the first missing id.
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

public final class RoomAnimTreasureChestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView eggGiftLogo;

  /**
   * container is the same object as the root returned by getRoot, not a separate child, and bind
   * assigns it from rootView without any lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvEggGiftNum;

  @NonNull
  public final QMUISpanTouchFixTextView sendInfo;

  private RoomAnimTreasureChestBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView eggGiftLogo, @NonNull LinearLayout container,
      @NonNull TextView tvEggGiftNum, @NonNull QMUISpanTouchFixTextView sendInfo) {
    this.rootView = rootView;
    this.eggGiftLogo = eggGiftLogo;
    this.container = container;
    this.tvEggGiftNum = tvEggGiftNum;
    this.sendInfo = sendInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomAnimTreasureChestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomAnimTreasureChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and the view is attached below by hand.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.room_anim_treasure_chest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomAnimTreasureChestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mIvEggGiftLogo;
      FrescoImageView eggGiftLogo = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (eggGiftLogo == null) {
        break missingId;
      }

      // No id check is done for this field, so it can never trigger the missing-view error. The
      // cast throws ClassCastException if the root is not a LinearLayout, and it does so before
      // mTvEggGiftNum is looked up.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.mTvEggGiftNum;
      TextView tvEggGiftNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEggGiftNum == null) {
        break missingId;
      }

      id = R.id.qtvSendInfo;
      QMUISpanTouchFixTextView sendInfo = (QMUISpanTouchFixTextView) ViewBindings.findChildViewById(rootView, id);
      if (sendInfo == null) {
        break missingId;
      }

      return new RoomAnimTreasureChestBinding((LinearLayout) rootView, eggGiftLogo, container,
          tvEggGiftNum, sendInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
