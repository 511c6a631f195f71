/*
 * Binds item_home_party_footer_more, whose root is a LinearLayout, to an ImageView with id
 * ivFooter and a TextView with id tvFooterMore. inflate creates the tree and bind looks both
 * children up by id. bind returns the binding when both are found and otherwise throws a
 * NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class PartyFooterMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView footerImage;

  @NonNull
  public final TextView footerMore;

  private PartyFooterMoreBinding(@NonNull LinearLayout root, @NonNull ImageView footerImage,
      @NonNull TextView footerMore) {
    this.root = root;
    this.footerImage = footerImage;
    this.footerMore = footerMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PartyFooterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Otherwise it only helps the inflater
   * build layout params.
   */
  @NonNull
  public static PartyFooterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root is added by the flag check below and never by
    // the inflater itself.
    View root = inflater.inflate(R.layout.item_home_party_footer_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyFooterMoreBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported by name.
    int id;
    // ivFooter is checked first. If both views are absent, only ivFooter is reported and
    // tvFooterMore is not searched.
    missingId: {
      id = R.id.ivFooter;
      ImageView footerImage = ViewBindings.findChildViewById(rootView, id);
      if (footerImage == null) {
        break missingId;
      }

      id = R.id.tvFooterMore;
      TextView footerMore = ViewBindings.findChildViewById(rootView, id);
      if (footerMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PartyFooterMoreBinding((LinearLayout) rootView, footerImage, footerMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
