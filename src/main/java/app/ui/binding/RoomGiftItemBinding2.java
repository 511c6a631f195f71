/*
 * Binds the four text views of a room public chat gift line: incomeName, num, sendName and
 * giftText. inflate creates the layout and passes it to bind, which checks each view in that order
 * and throws with the first missing view's resource name. Since no view is optional, a returned
 * binding always carries four non-null TextViews.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class RoomGiftItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView incomeName;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView sendName;

  @NonNull
  public final TextView giftText;

  private RoomGiftItemBinding2(@NonNull LinearLayout root,
      @NonNull TextView incomeName, @NonNull TextView num,
      @NonNull TextView sendName, @NonNull TextView giftText) {
    this.root = root;
    this.incomeName = incomeName;
    this.num = num;
    this.sendName = sendName;
    this.giftText = giftText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomGiftItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomGiftItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView runs afterwards only when asked, so a null parent is
    // acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.adapter_item_room_public_chat_overall_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomGiftItemBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.mTvIncomeName;
      TextView incomeName = ViewBindings.findChildViewById(rootView, id);
      if (incomeName == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.mTvSendName;
      TextView sendName = ViewBindings.findChildViewById(rootView, id);
      if (sendName == null) {
        break missingId;
      }

      id = R.id.tvGiftText;
      TextView giftText = ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      // Arguments are all TextViews, so their order must match the constructor's; swapping two
      // would compile yet bind the wrong views, for example num to sendName.
      return new RoomGiftItemBinding2((LinearLayout) rootView, incomeName, num, sendName,
          giftText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no null was dereferenced; it reports that the
    // layout lacks a required ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
