/*
 * Wraps a layout whose root is a LinearLayout with no child views bound, so the binding carries
 * only that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;

import androidx.viewbinding.ViewBinding;

public final class RankPartyLastBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  private RankPartyLastBinding(@androidx.annotation.NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @androidx.annotation.NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RankPartyLastBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout unattached and adds it to parent only when asked, which then requires a
   * non-null parent.
   */
  @androidx.annotation.NonNull
  public static RankPartyLastBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rank_party_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to look up, bind only checks the root for null and casts it. A null root
   * throws a NullPointerException carrying just the text rootView, and a root that is not a
   * LinearLayout throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public static RankPartyLastBinding bind(@androidx.annotation.NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RankPartyLastBinding((LinearLayout) rootView);
  }
}
