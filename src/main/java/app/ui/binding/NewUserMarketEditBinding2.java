/*
 * Binds one row of the new-user market edit list: a check icon, a head image, and price and
 * skill-name texts under a RelativeLayout root. inflate creates the row from
 * adapter_new_user_market_edit and passes it to bind. bind looks each view up by id and builds the
 * holder only if all four exist, so every public field is non-null on return.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewUserMarketEditBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from id ivCheck. The other fields are also renamed from their ids: headImage from
   * mIvHead, priceText from tvPrice, skillNameText from tvSkillName.
   */
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final FrescoImageView headImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView skillNameText;

  private NewUserMarketEditBinding2(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkIcon, @NonNull FrescoImageView headImage,
      @NonNull TextView priceText, @NonNull TextView skillNameText) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.headImage = headImage;
    this.priceText = priceText;
    this.skillNameText = skillNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUserMarketEditBinding2 inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserMarketEditBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_new_user_market_edit, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserMarketEditBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Search order is ivCheck, mIvHead, tvPrice, tvSkillName. For example, if tvPrice and
    // tvSkillName are both absent, the error names tvPrice.
    missingId: {
      id = R.id.ivCheck;
      ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView headImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvSkillName;
      TextView skillNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skillNameText == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new NewUserMarketEditBinding2((RelativeLayout) rootView, checkIcon, headImage,
          priceText, skillNameText);
    }
    // Reached only through a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
