/*
 * Binds one row of the adapter_alchemical_record_item layout. Its RelativeLayout root holds an
 * image and three text views. inflate creates the row and hands it to bind, which looks up the
 * children by id and keeps them in final fields. itemLayout is the root itself rather than a
 * looked-up child. A missing child makes bind throw a NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class AdapterAlchemicalRecordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView giftImage;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView giftNameText;

  @NonNull
  public final TextView giftNumText;

  @NonNull
  public final TextView timeText;

  private AdapterAlchemicalRecordItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView giftImage, @NonNull RelativeLayout itemLayout,
      @NonNull TextView giftNameText, @NonNull TextView giftNumText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.itemLayout = itemLayout;
    this.giftNameText = giftNameText;
    this.giftNumText = giftNumText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlchemicalRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAlchemicalRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating. A true attachToParent therefore needs a non-null
    // parent, because addView is called on it without a check.
    View root = inflater.inflate(R.layout.adapter_alchemical_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlchemicalRecordItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order and stop at the first failure. For example, with tvGiftNum
    // absent, fivGift and tvGiftName are found, id is left at R.id.tvGiftNum, and tvTime is never
    // searched.
    missingId: {
      id = R.id.fivGift;
      FrescoImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which only searches its children. So the
      // row's root is cast and used as itemLayout, and no id is assigned for it.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.tvGiftName;
      TextView giftNameText = ViewBindings.findChildViewById(rootView, id);
      if (giftNameText == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView giftNumText = ViewBindings.findChildViewById(rootView, id);
      if (giftNumText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // rootView and itemLayout are the same object. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new AdapterAlchemicalRecordItemBinding((RelativeLayout) rootView, giftImage, itemLayout,
          giftNameText, giftNumText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
