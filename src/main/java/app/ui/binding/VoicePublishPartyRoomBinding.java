/*
 * Binds adapter_voice_publish_party_room: a LinearLayout root with a GIF image, a static image, a
 * number row with its label, a name label and a RelativeLayout found under mRlSuo. inflate builds
 * the view tree and routes it through bind. bind finds six children by id in order and either
 * returns a binding holding all of them or throws NullPointerException naming the first missing
 * id. There is no public rootView field, so the root is reached only through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**

* ViewBinding for {@code adapter_voice_publish_party_room}
*/


public final class VoicePublishPartyRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound to the id mIvGIF, whose letter case differs from the field name.
   */
  @NonNull
  public final FrescoImageView ivGif;

  @NonNull
  public final FrescoImageView ivImg;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final RelativeLayout rlSuo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private VoicePublishPartyRoomBinding(@NonNull LinearLayout root,
      @NonNull FrescoImageView ivGif, @NonNull FrescoImageView ivImg,
      @NonNull LinearLayout llNum, @NonNull RelativeLayout rlSuo, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.root = root;
    this.ivGif = ivGif;
    this.ivImg = ivImg;
    this.llNum = llNum;
    this.rlSuo = rlSuo;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VoicePublishPartyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and there is no parent to derive LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoicePublishPartyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams during inflation, and attaching is done below on
    // request. When attachToParent is true, the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.adapter_voice_publish_party_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoicePublishPartyRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mIvGIF;
      FrescoImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.mLlNum;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.mRlSuo;
      RelativeLayout rlSuo = ViewBindings.findChildViewById(rootView, id);
      if (rlSuo == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root cast happens only here, after all six lookups, so a missing view is reported
      // before a wrong root type.
      return new VoicePublishPartyRoomBinding((LinearLayout) rootView, ivGif, ivImg, llNum, rlSuo,
          tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
