package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dudubj.gmy.R;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * This is the binding for one event card. All three children are required, so the binding never
 * holds a null field.
 */
public final class ItemEventsBinding implements c_2 {
  @b0_2
  private final CardView root;

  @b0_2
  public final ImageView eventBg;

  @b0_2
  public final TextView eventDesc;

  @b0_2
  public final TextView eventTitle;

  private ItemEventsBinding(@b0_2 CardView root, @b0_2 ImageView eventBg,
      @b0_2 TextView eventDesc, @b0_2 TextView eventTitle) {
    this.root = root;
    this.eventBg = eventBg;
    this.eventDesc = eventDesc;
    this.eventTitle = eventTitle;
  }

  @Override
  @b0_2
  public CardView getRoot() {
    return root;
  }

  @b0_2
  public static ItemEventsBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent throws a NullPointerException.
   */
  @b0_2
  public static ItemEventsBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static ItemEventsBinding bind(@b0_2 View rootView) {
    // id always holds the last ID looked up, so a failure reports the view that was missing.
    int id;
    // Any null lookup breaks to the shared throw below, and later lookups are skipped.
    missingId: {
      id = R.id.ivEventBg;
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

      return new ItemEventsBinding((CardView) rootView, eventBg, eventDesc, eventTitle);
    }
    // The resource name is used so the message shows a readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
