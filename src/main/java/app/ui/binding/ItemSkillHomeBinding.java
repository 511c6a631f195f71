/*
 * Binds the item_skill_home layout, which has a head image and a coin text under a RelativeLayout
 * root. inflate hands the inflated view to bind. bind resolves the image, then the text, and
 * throws naming the first id not found. The instance only holds the views and never changes them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class ItemSkillHomeBinding implements ViewBinding {
  @NonNull
  public final TextView coin;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView head;

  private ItemSkillHomeBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView head,
      @NonNull TextView coin) {
    this.rootView = rootView;
    this.head = head;
    this.coin = coin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout. When attaching, parent must not be null.
    View root = inflater.inflate(R.layout.item_skill_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The image is checked first. If the image is present but the coin text is absent, id stays
    // R.id.tvCoin and that name appears in the exception.
    missingId: {
      id = R.id.mIvHead;
      FrescoImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemSkillHomeBinding((RelativeLayout) rootView, head, coin);
    }
    // Runs only after a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
