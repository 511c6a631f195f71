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
 * Holds the two text views of pop_free_gift_rank_select. Both are required.
 */
public final class PopFreeGiftRankSelectBinding implements c_2 {
  @b0_2
  private final LinearLayout rootView;

  @b0_2
  public final TextView tvNow;

  @b0_2
  public final TextView tvUp;

  private PopFreeGiftRankSelectBinding(@b0_2 LinearLayout rootView, @b0_2 TextView tvNow,
      @b0_2 TextView tvUp) {
    this.rootView = rootView;
    this.tvNow = tvNow;
    this.tvUp = tvUp;
  }

  @Override
  @b0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @b0_2
  public static PopFreeGiftRankSelectBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static PopFreeGiftRankSelectBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_free_gift_rank_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static PopFreeGiftRankSelectBinding bind(@b0_2 View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // tvNow is checked before tvUp, so if both are missing only mTvNow is named.
    missingId: {
      id = R.id.mTvNow;
      TextView tvNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.mTvUp;
      TextView tvUp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new PopFreeGiftRankSelectBinding((LinearLayout) rootView, tvNow, tvUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
