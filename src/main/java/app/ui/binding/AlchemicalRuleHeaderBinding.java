/*
 * Holds typed references to the views of the header_alchemical_rule layout: a RelativeLayout root,
 * two Space views and two TextViews. Both inflate overloads end in bind, which looks up every
 * child by id and builds the object only when all four are present. bind can also wrap a view
 * inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlchemicalRuleHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final TextView titleText;

  /**
   * The argument order differs from the lookup order in bind, and the two Spaces and the two
   * TextViews share types, so a swap would still compile.
   */
  private AlchemicalRuleHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentText, @NonNull Space spaceLeft, @NonNull Space spaceRight,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlchemicalRuleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlchemicalRuleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params, and addView below does the attaching,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.header_alchemical_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlchemicalRuleHeaderBinding bind(@NonNull View rootView) {
    // Resolve each required child view in order; report the first missing id.
    int id;
    missingId: {
      id = R.id.spaceLeft;
      Space spaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.id.spaceRight;
      Space spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AlchemicalRuleHeaderBinding((RelativeLayout) rootView, contentText, spaceLeft,
          spaceRight, titleText);
    }
    // This line is reached only by a break, so id still holds the failed lookup: with spaceLeft
    // present and spaceRight absent, the message names the spaceRight resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
