/*
 * Wraps the fragment_rank_party_or_live layout: a LinearLayout root with an ImageView, a
 * RelativeLayout and a TextView that bind must find by id. inflate creates the tree and hands its
 * root to bind. bind checks the three ids in a fixed order and throws for the first one missing,
 * so any instance holds all four views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RankPartyOrLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInto;

  @NonNull
  public final RelativeLayout rlLastRank;

  @NonNull
  public final TextView tvTime;

  private RankPartyOrLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInto,
      @NonNull RelativeLayout rlLastRank, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivInto = ivInto;
    this.rlLastRank = rlLastRank;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankPartyOrLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankPartyOrLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done below, and a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rank_party_or_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankPartyOrLiveBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.ivInto;
      // Each lookup returns null when no view with that id lies below rootView. For example, if
      // ivInto is found but rlLastRank is not, the block is left with id set to rlLastRank, and
      // tvTime is never looked up.
      ImageView ivInto = ViewBindings.findChildViewById(rootView, id);
      if (ivInto == null) {
        break missingId;
      }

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

      // Runs only after all three lookups; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new RankPartyOrLiveBinding((LinearLayout) rootView, ivInto, rlLastRank, tvTime);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
