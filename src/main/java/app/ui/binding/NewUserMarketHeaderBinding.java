/*
 * Binds a layout whose root is a LinearLayout holding two required TextViews. inflate creates the
 * tree and bind looks up tvTitle and then tvTitleHint. A binding is returned only if both exist;
 * otherwise bind throws an exception that names the first id that is absent.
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

/**
 * View binding for {@code R.layout.layout_new_user_market_header}.
 */
public final class NewUserMarketHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;
  /**
   * This is the same instance as rootLayout, because bind casts rootView for both.
   */
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvTitleHint;

  private NewUserMarketHeaderBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout contentLayout, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleHint) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.tvTitle = tvTitle;
    this.tvTitleHint = tvTitleHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NewUserMarketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserMarketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_user_market_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserMarketHeaderBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout contentLayout = (LinearLayout) rootView;
      id = R.id.tvTitle;
      // findChildViewById searches only the descendants of rootView and returns null when the id
      // is absent.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvTitleHint;
      TextView tvTitleHint = ViewBindings.findChildViewById(rootView, R.id.tvTitleHint);
      if (tvTitleHint == null) {
        break missingId;
      }

      return new NewUserMarketHeaderBinding((LinearLayout) rootView, contentLayout, tvTitle,
          tvTitleHint);
    }
    // Example: if tvTitle is present and tvTitleHint is absent, id holds R.id.tvTitleHint, and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
