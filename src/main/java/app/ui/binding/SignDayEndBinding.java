/*
 * Binds a layout with a RelativeLayout root, one image view and two SuperTextView children, all
 * required. inflate hands the inflated root to bind. bind looks up the three ids in order and
 * returns the binding only when every one is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignDayEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView boxImage;

  @NonNull
  public final SuperTextView backText;

  @NonNull
  public final SuperTextView dayText;

  private SignDayEndBinding(@NonNull RelativeLayout rootView, @NonNull ImageView boxImage,
      @NonNull SuperTextView backText, @NonNull SuperTextView dayText) {
    this.rootView = rootView;
    this.boxImage = boxImage;
    this.backText = backText;
    this.dayText = dayText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignDayEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignDayEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the inflated root as the view passed to bind. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_sign_day_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignDayEndBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mIvBox;
      ImageView boxImage = ViewBindings.findChildViewById(rootView, id);
      if (boxImage == null) {
        break missingId;
      }

      id = R.id.mSpTvBack;
      // Both text fields are typed as SuperTextView. The views under these ids must be that class
      // or a subclass, or the cast on assignment fails.
      SuperTextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.mTvDay;
      SuperTextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      return new SignDayEndBinding((RelativeLayout) rootView, boxImage, backText, dayText);
    }
    // Example: with mIvBox and mSpTvBack found but mTvDay absent, id ends as R.id.mTvDay.
    // getResourceName then turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
