/*
 * Binds the four children of the adapter_room_boss_apply_mic layout, rooted at a RelativeLayout,
 * to typed fields. inflate produces the root and hands it to bind. bind either fails with the name
 * of the first missing id or returns a binding holding all four views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;

/**
 * ViewBinding for {@code adapter_room_boss_apply_mic.xml} layout file.
 */
public final class RoomBossApplyMicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView imageView;

  @NonNull
  public final TextView goMicText;

  /**
   * Bound from R.id.mTvName as an HnSkinTextView. Other layouts bind the same id as a plain
   * TextView, so the declared type must match this layout.
   */
  @NonNull
  public final HnSkinTextView nameText;

  @NonNull
  public final TextView numText;

  private RoomBossApplyMicBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView imageView, @NonNull TextView goMicText,
      @NonNull HnSkinTextView nameText, @NonNull TextView numText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.goMicText = goMicText;
    this.nameText = nameText;
    this.numText = numText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBossApplyMicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Views are searched in the order mIvImg, mTvGoMic, mTvName, mTvNum. If both mTvGoMic and
    // mTvNum are absent, only mTvGoMic is reported.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mTvGoMic;
      TextView goMicText = ViewBindings.findChildViewById(rootView, id);
      if (goMicText == null) {
        break missingId;
      }

      id = R.id.mTvName;
      HnSkinTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      return new RoomBossApplyMicBinding((RelativeLayout) rootView, imageView, goMicText, nameText,
          numText);
    }
    // Reached only by a break; the message carries the full resource name of id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomBossApplyMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, addView throws NullPointerException after
   * inflation has already happened.
   */
  @NonNull
  public static RoomBossApplyMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_room_boss_apply_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
