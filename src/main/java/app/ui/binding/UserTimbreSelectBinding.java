/*
 * Binds adapter_user_timbre_select, whose root is the only view: a TextView that is exposed both
 * as the root and as timbreText. bind looks nothing up by ID, so it can fail only on a null root
 * or on a root that is not a TextView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;

public final class UserTimbreSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as the root, not a child.
   */
  @NonNull
  public final TextView timbreText;

  private UserTimbreSelectBinding(@NonNull TextView rootView, @NonNull TextView timbreText) {
    this.rootView = rootView;
    this.timbreText = timbreText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTimbreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTimbreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_user_timbre_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTimbreSelectBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check bind would return a binding that holds
    // null references. The exception instead carries the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView timbreText = (TextView) rootView;

    return new UserTimbreSelectBinding((TextView) rootView, timbreText);
  }
}
