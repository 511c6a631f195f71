/*
 * Binds the adapter_egg_winning_logs_item layout: a LinearLayout root holding an image view and a
 * text view, both exposed as final fields. inflate creates the tree and passes its root to bind.
 * bind finds the two children by id and returns the holder, or throws when one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class EggWinningLogsItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView itemImage;

  @NonNull
  public final TextView nameAndNumText;

  private EggWinningLogsItemBinding2(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView itemImage, @NonNull TextView nameAndNumText) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.nameAndNumText = nameAndNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EggWinningLogsItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EggWinningLogsItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to it below when attachToParent
    // is true, and a null parent with that flag set throws in addView.
    View root = inflater.inflate(R.layout.adapter_egg_winning_logs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EggWinningLogsItemBinding2 bind(@NonNull View rootView) {
    // A missing required view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.mIvImgItem;
      FrescoImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.mTvNameAndNum;
      TextView nameAndNumText = ViewBindings.findChildViewById(rootView, id);
      if (nameAndNumText == null) {
        break missingId;
      }

      return new EggWinningLogsItemBinding2((LinearLayout) rootView, itemImage, nameAndNumText);
    }
    // getResourceName turns the failing id into its full resource name, so a missing mTvNameAndNum
    // is reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
