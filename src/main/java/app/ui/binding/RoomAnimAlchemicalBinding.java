package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;

import annotation.NonNull2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds room_anim_alchemical. container is the root LinearLayout again, so getRoot() and container
 * return the same view.
 */
public final class RoomAnimAlchemicalBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout root;

  @NonNull2
  public final FrescoImageView eggGiftLogo;

  @NonNull2
  public final LinearLayout container;

  @NonNull2
  public final TextView eggGiftNum;

  @NonNull2
  public final QMUISpanTouchFixTextView sendInfo;

  private RoomAnimAlchemicalBinding(@NonNull2 LinearLayout root,
      @NonNull2 FrescoImageView eggGiftLogo, @NonNull2 LinearLayout container,
      @NonNull2 TextView eggGiftNum, @NonNull2 QMUISpanTouchFixTextView sendInfo) {
    this.root = root;
    this.eggGiftLogo = eggGiftLogo;
    this.container = container;
    this.eggGiftNum = eggGiftNum;
    this.sendInfo = sendInfo;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull2
  public static RoomAnimAlchemicalBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static RoomAnimAlchemicalBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. With attachToParent true, a null parent throws from addView.
    View root = inflater.inflate(R.layout.room_anim_alchemical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static RoomAnimAlchemicalBinding bind(@NonNull2 View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mIvEggGiftLogo;
      FrescoImageView eggGiftLogo = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (eggGiftLogo == null) {
        break missingId;
      }

      // Cast from the root without any lookup. It throws ClassCastException, not the missing-view
      // error, if the root is another type.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.mTvEggGiftNum;
      TextView eggGiftNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eggGiftNum == null) {
        break missingId;
      }

      id = R.id.qtvSendInfo;
      // The cast needs the exact QMUISpanTouchFixTextView class or a subclass; a plain TextView
      // with this id fails the cast.
      QMUISpanTouchFixTextView sendInfo =
          (QMUISpanTouchFixTextView) ViewBindings.findChildViewById(rootView, id);
      if (sendInfo == null) {
        break missingId;
      }

      return new RoomAnimAlchemicalBinding((LinearLayout) rootView, eggGiftLogo, container,
          eggGiftNum, sendInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
