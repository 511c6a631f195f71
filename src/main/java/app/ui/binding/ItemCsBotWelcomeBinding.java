/*
 * Wraps the item_cs_bot_welcome layout and exposes its btnContactService container, avatar image
 * and tvFaqList text view as typed fields. bind resolves these three children by id in order,
 * building the holder only when all are found and otherwise throwing with the name of the first
 * missing id. btnContactService is typed as a LinearLayout, not a button widget.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCsBotWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnContactService;

  @NonNull
  public final ImageView ivBotAvatar;

  @NonNull
  public final TextView tvFaqList;

  /**
   * Called only by bind, after each of the three lookups returned non-null.
   */
  private ItemCsBotWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnContactService, @NonNull ImageView ivBotAvatar,
      @NonNull TextView tvFaqList) {
    this.rootView = rootView;
    this.btnContactService = btnContactService;
    this.ivBotAvatar = ivBotAvatar;
    this.tvFaqList = tvFaqList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCsBotWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCsBotWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, not parent. parent only
    // provides layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cs_bot_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCsBotWelcomeBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in order and stop at the first failure. If btnContactService is missing,
    // ivBotAvatar and tvFaqList are never searched and the message names btnContactService.
    missingId: {
      id = R.id.btnContactService;
      LinearLayout btnContactService = ViewBindings.findChildViewById(rootView, id);
      if (btnContactService == null) {
        break missingId;
      }

      id = R.id.ivBotAvatar;
      ImageView ivBotAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBotAvatar == null) {
        break missingId;
      }

      id = R.id.tvFaqList;
      TextView tvFaqList = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqList == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type makes the cast throw ClassCastException.
      return new ItemCsBotWelcomeBinding((LinearLayout) rootView, btnContactService, ivBotAvatar,
          tvFaqList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
