/*
 * Binds the activity_select_sex layout to one holder of typed views. inflate builds the view tree
 * with a LayoutInflater and passes its root to bind. bind looks up five required children by id
 * and stores them, with the root, in final fields. If any of them is missing, bind throws instead
 * of returning, so a returned holder never has a null field.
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
import com.hn.library.view.image.HnImageView;

public final class ActivitySelectSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView manLabel;

  @NonNull
  public final HnImageView startImage;

  @NonNull
  public final TextView womanLabel;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView hintText;

  private ActivitySelectSexBinding(@NonNull LinearLayout rootView, @NonNull TextView manLabel,
      @NonNull HnImageView startImage, @NonNull TextView womanLabel,
      @NonNull LinearLayout centerLayout, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.manLabel = manLabel;
    this.startImage = startImage;
    this.womanLabel = womanLabel;
    this.centerLayout = centerLayout;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's own layout_ attributes get no parent
    // to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: parent is used only to build the root's layout params, and
    // attaching is done by hand below. When attachToParent is true, parent must not be null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSexBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before it searches, so after a break, id holds the view that was missing.
    // For example, if mIvWoMan is absent, mIvMan and mIvStart pass, the break leaves id at
    // R.id.mIvWoMan, and the later lookups never run.
    missingId: {
      id = R.id.mIvMan;
      TextView manLabel = ViewBindings.findChildViewById(rootView, id);
      if (manLabel == null) {
        break missingId;
      }

      id = R.id.mIvStart;
      HnImageView startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      id = R.id.mIvWoMan;
      TextView womanLabel = ViewBindings.findChildViewById(rootView, id);
      if (womanLabel == null) {
        break missingId;
      }

      id = R.id.mLlCenter;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; each lookup
      // above likewise needs the found view to match its field's type.
      return new ActivitySelectSexBinding((LinearLayout) rootView, manLabel, startImage, womanLabel,
          centerLayout, hintText);
    }
    // getResourceName turns the int id into a package:type/entry name for the message, so the
    // error names the view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
