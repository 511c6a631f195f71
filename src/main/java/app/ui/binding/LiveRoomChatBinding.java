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

/**
 * Holds the views of the fragment_live_room_chat layout; the root must be a LinearLayout, and
 * rlRoot is a separate child despite its name.
 */
public final class LiveRoomChatBinding implements ViewBinding {
  @annotation.NonNull2
  private final LinearLayout rootView;

  @annotation.NonNull2
  public final FrescoImageView mIvGift;

  @annotation.NonNull2
  public final RoundButton mRbHintNewMsg;

  @annotation.NonNull2
  public final RecyclerView mRecycler;

  @annotation.NonNull2
  public final TextView mTvChat;

  @annotation.NonNull2
  public final RelativeLayout rlRoot;

  private LiveRoomChatBinding(@annotation.NonNull2 LinearLayout rootView,
      @annotation.NonNull2 FrescoImageView mIvGift, @annotation.NonNull2 RoundButton mRbHintNewMsg,
      @annotation.NonNull2 RecyclerView mRecycler, @annotation.NonNull2 TextView mTvChat,
      @annotation.NonNull2 RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.mIvGift = mIvGift;
    this.mRbHintNewMsg = mRbHintNewMsg;
    this.mRecycler = mRecycler;
    this.mTvChat = mTvChat;
    this.rlRoot = rlRoot;
  }

  @annotation.NonNull2
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @annotation.NonNull2
  public static LiveRoomChatBinding inflate(@annotation.NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull2
  public static LiveRoomChatBinding inflate(@annotation.NonNull2 LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind validates the views first; attaching happens only afterwards and
    // only on request.
    View root = inflater.inflate(R.layout.fragment_live_room_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the five children is required; the first missing id breaks out of the block and is
   * turned into the exception message.
   */
  @annotation.NonNull2
  public static LiveRoomChatBinding bind(@annotation.NonNull2 View rootView) {
    int id;
    missingId: {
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

      // The cast to LinearLayout throws ClassCastException if the layout root is some other type,
      // even when every child was found.
      return new LiveRoomChatBinding((LinearLayout) rootView, mIvGift, mRbHintNewMsg, mRecycler, mTvChat, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
