/*
 * Binds the item_events layout: a CardView root holding a background ImageView and two TextViews,
 * one for the description and one for the title. Inflate passes the new root to bind, which
 * searches the three children in order. bind returns the holder only when all three are found;
 * otherwise it throws, naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEventsBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView eventBg;

  @NonNull
  public final TextView eventDesc;

  @NonNull
  public final TextView eventTitle;

  private ItemEventsBinding(@NonNull CardView root, @NonNull ImageView eventBg,
      @NonNull TextView eventDesc, @NonNull TextView eventTitle) {
    this.root = root;
    this.eventBg = eventBg;
    this.eventDesc = eventDesc;
    this.eventTitle = eventTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes the root's layout params. The root is added to it only when
    // attachToParent is true, and that case requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivEventBg;
      // Order matters for the error text: if both ivEventBg and tvEventTitle are missing, only
      // ivEventBg is reported.
      ImageView eventBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eventBg == null) {
        break missingId;
      }

      id = R.id.tvEventDesc;
      TextView eventDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDesc == null) {
        break missingId;
      }

      id = R.id.tvEventTitle;
      TextView eventTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new ItemEventsBinding((CardView) rootView, eventBg, eventDesc, eventTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
