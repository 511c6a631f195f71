package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import annotation.NonNull2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the four child views of the market item layout once, so callers can reach them without
 * repeated lookups.
 */
public final class NewUserMarketItemBinding2 implements ViewBinding {
  @NonNull2
  private final RelativeLayout root;

  @NonNull2
  public final FrescoImageView head;

  @NonNull2
  public final TextView orderText;

  @NonNull2
  public final TextView skillNameText;

  @NonNull2
  public final TextView timeAndPriceText;

  private NewUserMarketItemBinding2(@NonNull2 RelativeLayout root, @NonNull2 FrescoImageView head,
      @NonNull2 TextView orderText, @NonNull2 TextView skillNameText,
      @NonNull2 TextView timeAndPriceText) {
    this.root = root;
    this.head = head;
    this.orderText = orderText;
    this.skillNameText = skillNameText;
    this.timeAndPriceText = timeAndPriceText;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull2
  public static NewUserMarketItemBinding2 inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static NewUserMarketItemBinding2 inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; passing parent only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.adapter_new_user_market_item_child, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static NewUserMarketItemBinding2 bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The first null lookup breaks out with id still holding that view's id, which names the
    // missing view in the exception.
    missingId: {
      id = R.id.mIvHead;
      FrescoImageView head = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView orderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.tvSkillName;
      TextView skillNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skillNameText == null) {
        break missingId;
      }

      id = R.id.tvTimeAndPrice;
      TextView timeAndPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeAndPriceText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; any other root fails
      // here with ClassCastException.
      return new NewUserMarketItemBinding2((RelativeLayout) rootView, head, orderText, skillNameText,
          timeAndPriceText);
    }
    // Only reached after a break, so id is always the id of a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
