/*
 * Binds the fragment_rank_party layout, whose root must be a LinearLayout, and exposes its two
 * required children, rlLastRank and tvTime, as final fields; both inflate overloads end in bind,
 * which checks both IDs before constructing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class RankPartyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlLastRank;

  @NonNull
  public final TextView tvTime;

  private RankPartyBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlLastRank,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlLastRank = rlLastRank;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below attaches the root, only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_rank_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankPartyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.rlLastRank;
      RelativeLayout rlLastRank = ViewBindings.findChildViewById(rootView, id);
      if (rlLastRank == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // both lookups pass.
      return new RankPartyBinding((LinearLayout) rootView, rlLastRank, tvTime);
    }
    // Example: if rlLastRank is found but tvTime is not, id holds R.id.tvTime at the break, and
    // the message ends with :id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
