/*
 * Binds the layout fragment_room_chat. inflate builds the tree, and bind looks up five required
 * children in order: mIvGift, mRbHintNewMsg, mRecycler, mTvChat, rlRoot. The first one missing
 * ends the search with an exception naming its id. Otherwise the children and the LinearLayout
 * root go into one binding whose fields are final.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.roundbutton.RoundButton;

public final class RoomChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView giftImage;

  @NonNull
  public final RoundButton newMsgButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView chatText;

  /**
   * Despite its id rlRoot, this is a child found under the root. getRoot returns the LinearLayout
   * instead.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  private RoomChatBinding(@NonNull LinearLayout rootView, @NonNull FrescoImageView giftImage,
      @NonNull RoundButton newMsgButton, @NonNull RecyclerView recycler,
      @NonNull TextView chatText, @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.newMsgButton = newMsgButton;
    this.recycler = recycler;
    this.chatText = chatText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching below is manual and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_room_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomChatBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // id is set before each lookup. For example, with mIvGift and mRbHintNewMsg found but
    // mRecycler absent, the break leaves id at mRecycler, and the mTvChat and rlRoot lookups never
    // run.
    missingId: {
      id = R.id.mIvGift;
      FrescoImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.mRbHintNewMsg;
      RoundButton newMsgButton = ViewBindings.findChildViewById(rootView, id);
      if (newMsgButton == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mTvChat;
      TextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here, not the missing-view exception.
      return new RoomChatBinding((LinearLayout) rootView, giftImage, newMsgButton, recycler,
          chatText, contentLayout);
    }
    // getResourceName gives the failed id's readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
