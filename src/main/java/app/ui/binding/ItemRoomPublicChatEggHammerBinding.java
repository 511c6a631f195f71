/*
 * Inflates the adapter_item_room_public_chat_egg_hammer layout and holds typed references to its
 * LinearLayout root and the HnSkinTextView inside it. Both inflate overloads end in bind, which
 * finds the child by id and throws if it is absent, so a binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoomPublicChatEggHammerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HnSkinTextView tvContent;

  private ItemRoomPublicChatEggHammerBinding(@NonNull LinearLayout rootView,
      @NonNull HnSkinTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomPublicChatEggHammerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomPublicChatEggHammerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attachToRoot false lets the inflater use parent's layout params
    // without adding the view. Attaching is a separate step below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_room_public_chat_egg_hammer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomPublicChatEggHammerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.mTvContent;
      HnSkinTextView tvContent = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root isn't a LinearLayout fails here
      // with ClassCastException.
      return new ItemRoomPublicChatEggHammerBinding((LinearLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
