/*
 * Holds typed references to the root and three required child views of one item layout whose root
 * is a RelativeLayout. Both inflate overloads inflate that layout and pass it to bind, and callers
 * can also hand an existing view tree straight to bind. bind either returns an instance with every
 * view found or throws, so a built binding never holds a null view.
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

public final class AlchemicalRuleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; bind gets it by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrescoImageView fivGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvRate;

  private AlchemicalRuleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView fivGift, @NonNull RelativeLayout container,
      @NonNull TextView tvGiftName, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.container = container;
    this.fivGift = fivGift;
    this.tvGiftName = tvGiftName;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlchemicalRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlchemicalRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout params, then attaches
    // by hand; passing true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_alchemical_rule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlchemicalRuleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fivGift;
      FrescoImageView fivGift = ViewBindings.findChildViewById(rootView, id);
      if (fivGift == null) {
        break missingId;
      }

      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      return new AlchemicalRuleItemBinding((RelativeLayout) rootView, fivGift, container,
          tvGiftName, tvRate);
    }
    // id still holds the value stored just before the failed lookup. For example, if fivGift is
    // found but tvGiftName is absent, it holds R.id.tvGiftName, and getResourceName turns that
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
