/*
 * Maps the four child views of the adapter_item_room_public_chat_tread_enter_room layout, rooted
 * at a LinearLayout, onto typed fields. bind checks them in order and builds the binding only when
 * all are present. The inflate overloads create the root and route it through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;

/**
 * ViewBinding for {@code adapter_item_room_public_chat_tread_enter_room.xml} layout file.
 */
public final class RoomPublicChatEnterBinding implements ViewBinding {
  /**
   * A LinearLayout because bind casts its argument to that class before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.mIvNewUser yet typed HnSkinTextView, so the view under that id in this layout
   * must be of that class or bind throws ClassCastException.
   */
  @NonNull
  public final HnSkinTextView newUserText;

  @NonNull
  public final ImageView richLevelImage;

  @NonNull
  public final HnSkinTextView nameText;

  @NonNull
  public final HnSkinTextView otherNameText;

  private RoomPublicChatEnterBinding(@NonNull LinearLayout rootView,
      @NonNull HnSkinTextView newUserText, @NonNull ImageView richLevelImage,
      @NonNull HnSkinTextView nameText, @NonNull HnSkinTextView otherNameText) {
    this.rootView = rootView;
    this.newUserText = newUserText;
    this.richLevelImage = richLevelImage;
    this.nameText = nameText;
    this.otherNameText = otherNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPublicChatEnterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // A null from any lookup breaks out with id left at that view. For example, a missing mTvName
    // is reported as mTvName, and mTvOtherName is never searched.
    missingId: {
      id = R.id.mIvNewUser;
      HnSkinTextView newUserText = ViewBindings.findChildViewById(rootView, id);
      if (newUserText == null) {
        break missingId;
      }

      id = R.id.mIvRichLv;
      ImageView richLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (richLevelImage == null) {
        break missingId;
      }

      id = R.id.mTvName;
      HnSkinTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mTvOtherName;
      HnSkinTextView otherNameText = ViewBindings.findChildViewById(rootView, id);
      if (otherNameText == null) {
        break missingId;
      }

      return new RoomPublicChatEnterBinding((LinearLayout) rootView, newUserText, richLevelImage,
          nameText, otherNameText);
    }
    // Only the first missing view is named; fixing it and binding again may reveal the next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomPublicChatEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPublicChatEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent contributes only layout parameters. attachToParent
    // then decides whether addView places the root in parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.adapter_item_room_public_chat_tread_enter_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
