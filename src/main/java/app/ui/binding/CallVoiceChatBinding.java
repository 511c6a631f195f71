/*
 * Wraps the fragment_call_voice_chat layout so callers get its root RelativeLayout and five typed
 * child views as final fields. Both inflate overloads end in bind. bind looks up each child by id
 * under the root and builds an instance only when all five are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;

public final class CallVoiceChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HnSkinTextView mTvCloseMic;

  @NonNull
  public final SuperTextView mTvConnectSuccess;

  @NonNull
  public final HnSkinTextView mTvHandsFree;

  @NonNull
  public final TextView mTvHangup;

  @NonNull
  public final ImageView mTvSendGift;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private CallVoiceChatBinding(@NonNull RelativeLayout rootView,
      @NonNull HnSkinTextView mTvCloseMic, @NonNull SuperTextView mTvConnectSuccess,
      @NonNull HnSkinTextView mTvHandsFree, @NonNull TextView mTvHangup,
      @NonNull ImageView mTvSendGift) {
    this.rootView = rootView;
    this.mTvCloseMic = mTvCloseMic;
    this.mTvConnectSuccess = mTvConnectSuccess;
    this.mTvHandsFree = mTvHandsFree;
    this.mTvHangup = mTvHangup;
    this.mTvSendGift = mTvSendGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallVoiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The addView
    // below does the attaching, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_call_voice_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallVoiceChatBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. A null result breaks out with id still naming
    // that view, so when several are missing, the first in this order is reported.
    missingId: {
      id = R.id.mTvCloseMic;
      HnSkinTextView mTvCloseMic = ViewBindings.findChildViewById(rootView, id);
      if (mTvCloseMic == null) {
        break missingId;
      }

      id = R.id.mTvConnectSuccess;
      SuperTextView mTvConnectSuccess = ViewBindings.findChildViewById(rootView, id);
      if (mTvConnectSuccess == null) {
        break missingId;
      }

      id = R.id.mTvHandsFree;
      HnSkinTextView mTvHandsFree = ViewBindings.findChildViewById(rootView, id);
      if (mTvHandsFree == null) {
        break missingId;
      }

      id = R.id.mTvHangup;
      TextView mTvHangup = ViewBindings.findChildViewById(rootView, id);
      if (mTvHangup == null) {
        break missingId;
      }

      id = R.id.mTvSendGift;
      ImageView mTvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendGift == null) {
        break missingId;
      }

      return new CallVoiceChatBinding((RelativeLayout) rootView, mTvCloseMic, mTvConnectSuccess,
          mTvHandsFree, mTvHangup, mTvSendGift);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
