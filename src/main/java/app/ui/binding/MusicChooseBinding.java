/*
 * Binds the adapter_music_choose layout, a RelativeLayout root holding a check icon and a music
 * name text. inflate delegates to bind. bind finds ivCheck, then takes the root as container, then
 * finds tvMusicName, and throws with the id of the first child not found.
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
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 音乐选择
 */
public final class MusicChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView checkIcon;

  /**
   * The root view itself, the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView musicNameText;

  private MusicChooseBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView checkIcon,
      @NonNull RelativeLayout container, @NonNull TextView musicNameText) {
    this.rootLayout = rootLayout;
    this.checkIcon = checkIcon;
    this.container = container;
    this.musicNameText = musicNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MusicChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate: the parent serves only for layout params, and adding to it happens just
    // below.
    View root = inflater.inflate(R.layout.adapter_music_choose, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here, because addView is
      // called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }
      // The cast sits between the two lookups. A missing ivCheck is reported first, while a wrong
      // root type is reported before a missing tvMusicName.
      RelativeLayout container = (RelativeLayout) rootView;
      id = R.id.tvMusicName;
      TextView musicNameText = ViewBindings.findChildViewById(rootView, id);
      if (musicNameText == null) {
        break missingId;
      }
      return new MusicChooseBinding((RelativeLayout) rootView, checkIcon, container, musicNameText
      );
    }
    // Here id is ivCheck or tvMusicName, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
