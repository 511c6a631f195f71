package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.b0_2;
import c.c0_2;
import com.dudubj.gmy.R;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the match select popup, with a LinearLayout root and three required text views.
 */
public final class MatchSelectBinding implements c_2 {
  @b0_2
  private final LinearLayout rootView;

  @b0_2
  public final TextView mTvLookAll;

  @b0_2
  public final TextView mTvOnlyBoy;

  @b0_2
  public final TextView mTvOnlyGirl;

  private MatchSelectBinding(@b0_2 LinearLayout rootView, @b0_2 TextView mTvLookAll,
      @b0_2 TextView mTvOnlyBoy, @b0_2 TextView mTvOnlyGirl) {
    this.rootView = rootView;
    this.mTvLookAll = mTvLookAll;
    this.mTvOnlyBoy = mTvOnlyBoy;
    this.mTvOnlyGirl = mTvOnlyGirl;
  }

  @Override
  @b0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @b0_2
  public static MatchSelectBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static MatchSelectBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with a null parent the root gets no parent layout params.
    View root = inflater.inflate(R.layout.pop_match_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static MatchSelectBinding bind(@b0_2 View rootView) {
    int id;
    // The lookups run in a fixed order, and the first one to return null stops the block and sets
    // the reported ID.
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

      // The LinearLayout cast has no check; a root of another type throws ClassCastException.
      return new MatchSelectBinding((LinearLayout) rootView, mTvLookAll, mTvOnlyBoy, mTvOnlyGirl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
