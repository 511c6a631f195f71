/*
 * Binds the three filter text views of the match-selection popup layout, whose root is a
 * LinearLayout. inflate inflates the layout and delegates to bind, which resolves the children by
 * id and only then wraps them together with the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MatchSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvLookAll;

  @NonNull
  public final TextView mTvOnlyBoy;

  @NonNull
  public final TextView mTvOnlyGirl;

  private MatchSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvLookAll,
      @NonNull TextView mTvOnlyBoy, @NonNull TextView mTvOnlyGirl) {
    this.rootView = rootView;
    this.mTvLookAll = mTvLookAll;
    this.mTvOnlyBoy = mTvOnlyBoy;
    this.mTvOnlyGirl = mTvOnlyGirl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_match_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order mTvLookAll, mTvOnlyBoy, mTvOnlyGirl, so when several are missing
    // only the first in that order is reported.
    missingId: {
      id = R.id.mTvLookAll;
      TextView mTvLookAll = ViewBindings.findChildViewById(rootView, id);
      if (mTvLookAll == null) {
        break missingId;
      }

      id = R.id.mTvOnlyBoy;
      TextView mTvOnlyBoy = ViewBindings.findChildViewById(rootView, id);
      if (mTvOnlyBoy == null) {
        break missingId;
      }

      id = R.id.mTvOnlyGirl;
      TextView mTvOnlyGirl = ViewBindings.findChildViewById(rootView, id);
      if (mTvOnlyGirl == null) {
        break missingId;
      }

      return new MatchSelectBinding((LinearLayout) rootView, mTvLookAll, mTvOnlyBoy, mTvOnlyGirl);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // message; it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
