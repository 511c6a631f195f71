/*
 * Gives typed access to the free-gift popup's hot value text, rank text and skin-aware rank state
 * text, all under a LinearLayout root. The inflate overloads build the view tree and pass its root
 * to bind, which either finds all three children or throws naming the first missing id.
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
import com.hn.library.view.edit.HnSkinTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FreeGiftHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView hotText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final HnSkinTextView rankStateText;

  private FreeGiftHotBinding(@NonNull LinearLayout root, @NonNull TextView hotText,
      @NonNull TextView rankText, @NonNull HnSkinTextView rankStateText) {
    this.root = root;
    this.hotText = hotText;
    this.rankText = rankText;
    this.rankStateText = rankStateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FreeGiftHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeGiftHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is added to it afterwards when
    // attachToParent is true, so bind always receives this layout's root.
    View root = inflater.inflate(R.layout.pop_free_gift_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeGiftHotBinding bind(@NonNull View rootView) {
    int id;
    // Left with id holding the first required view that is missing.
    missingId: {
      id = R.id.mTvHot;
      TextView hotText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hotText == null) {
        break missingId;
      }

      id = R.id.mTvRank;
      TextView rankText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.mTvRankState;
      // The cast assumes the view under mTvRankState is an HnSkinTextView; another class there
      // throws ClassCastException instead of the missing-view exception.
      HnSkinTextView rankStateText = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
      if (rankStateText == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // even if the root were not a LinearLayout.
      return new FreeGiftHotBinding((LinearLayout) rootView, hotText, rankText, rankStateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
