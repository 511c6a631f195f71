/*
 * Binds layout pop_free_gift_rank_select, a LinearLayout with two TextViews found under ids mTvNow
 * and mTvUp, to typed fields. inflate creates the tree and forwards it to bind. bind either builds
 * the binding from both views or throws, naming the first missing id.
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

public final class PopFreeGiftRankSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvUp;

  private PopFreeGiftRankSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNow,
      @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.tvNow = tvNow;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFreeGiftRankSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFreeGiftRankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the inflater uses parent only for layout
    // params. attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.pop_free_gift_rank_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFreeGiftRankSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // mTvNow is checked before mTvUp, so when both are missing only mTvNow's name appears in the
    // exception.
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

      return new PopFreeGiftRankSelectBinding((LinearLayout) rootView, tvNow, tvUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
