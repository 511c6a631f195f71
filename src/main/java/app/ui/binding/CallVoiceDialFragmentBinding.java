/*
 * Binds the layout fragment_call_voice_dial to typed references for its RelativeLayout root and
 * four required child views. Both inflate overloads build the layout and then hand the root to
 * bind. bind searches for each child in turn and either returns a fully populated instance or
 * throws a NullPointerException naming the first view it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CallVoiceDialFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final HnSkinTextView mTvCloseMic;

  @NonNull
  public final HnSkinTextView mTvHandsFree;

  @NonNull
  public final ImageView mTvSendGift;

  private CallVoiceDialFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mTvCancel, @NonNull HnSkinTextView mTvCloseMic,
      @NonNull HnSkinTextView mTvHandsFree, @NonNull ImageView mTvSendGift) {
    this.rootView = rootView;
    this.mTvCancel = mTvCancel;
    this.mTvCloseMic = mTvCloseMic;
    this.mTvHandsFree = mTvHandsFree;
    this.mTvSendGift = mTvSendGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallVoiceDialFragmentBinding bind(@NonNull View rootView) {
    // Set to each id just before that id is looked up, so after a failed lookup it still names the
    // missing view. If mTvCancel and mTvCloseMic are found but mTvHandsFree is not, the message
    // reports mTvHandsFree and mTvSendGift is never searched.
    int id;
    id = R.id.mTvCancel;
    TextView mTvCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.mTvCancel);
    if (mTvCancel != null) {
      id = R.id.mTvCloseMic;
      HnSkinTextView mTvCloseMic = (HnSkinTextView) ViewBindings.findChildViewById(rootView,
          R.id.mTvCloseMic);
      if (mTvCloseMic != null) {
        id = R.id.mTvHandsFree;
        HnSkinTextView mTvHandsFree = (HnSkinTextView) ViewBindings.findChildViewById(rootView,
            R.id.mTvHandsFree);
        if (mTvHandsFree != null) {
          id = R.id.mTvSendGift;
          ImageView mTvSendGift = (ImageView) ViewBindings.findChildViewById(rootView,
              R.id.mTvSendGift);
          if (mTvSendGift != null) {
            // The root itself is cast here, so a layout whose root is not a RelativeLayout fails
            // with ClassCastException even when every child is present.
            return new CallVoiceDialFragmentBinding((RelativeLayout) rootView, mTvCancel,
                mTvCloseMic, mTvHandsFree, mTvSendGift);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CallVoiceDialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallVoiceDialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_call_voice_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
