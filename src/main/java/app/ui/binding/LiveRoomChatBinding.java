/*
 * Gives typed access to the live-room chat panel under a LinearLayout root. The bound views are a
 * gift image, a new-message hint button, the message list, a chat text view and a relative layout.
 * inflate builds the view and passes it to bind. bind requires all five children and otherwise
 * throws a NullPointerException naming the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.roundbutton.RoundButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveRoomChatBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final FrescoImageView mIvGift;

  @androidx.annotation.NonNull
  public final RoundButton mRbHintNewMsg;

  @androidx.annotation.NonNull
  public final RecyclerView mRecycler;

  @androidx.annotation.NonNull
  public final TextView mTvChat;

  /**
   * Despite its name, this is a child found by id, not the binding's root; getRoot returns the
   * outer LinearLayout instead.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout rlRoot;

  private LiveRoomChatBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull FrescoImageView mIvGift, @androidx.annotation.NonNull RoundButton mRbHintNewMsg,
      @androidx.annotation.NonNull RecyclerView mRecycler, @androidx.annotation.NonNull TextView mTvChat,
      @androidx.annotation.NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.mIvGift = mIvGift;
    this.mRbHintNewMsg = mRbHintNewMsg;
    this.mRecycler = mRecycler;
    this.mTvChat = mTvChat;
    this.rlRoot = rlRoot;
  }

  @androidx.annotation.NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LiveRoomChatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the view to parent only when attachToParent is true, which then
   * requires parent to be non-null.
   */
  @androidx.annotation.NonNull
  public static LiveRoomChatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_room_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout happens only after all five children are found, so a wrong root type
   * is reported after any missing-child error.
   */
  @androidx.annotation.NonNull
  public static LiveRoomChatBinding bind(@androidx.annotation.NonNull View rootView) {
    // Tracks the id being looked up so the error path below can report it.
    int id;
    missingId: {
      // mIvGift is checked first, so a layout missing both mIvGift and rlRoot reports mIvGift.
      id = R.id.mIvGift;
      FrescoImageView mIvGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvGift == null) {
        break missingId;
      }

      id = R.id.mRbHintNewMsg;
      RoundButton mRbHintNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (mRbHintNewMsg == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvChat;
      TextView mTvChat = ViewBindings.findChildViewById(rootView, id);
      if (mTvChat == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      // Every child is non-null by this point, so the constructor receives no nulls.
      return new LiveRoomChatBinding((LinearLayout) rootView, mIvGift, mRbHintNewMsg, mRecycler, mTvChat, rlRoot);
    }
    // The resource name of the failed id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
