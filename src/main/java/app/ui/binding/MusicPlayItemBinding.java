/*
 * Binds a list row whose root is a swipe menu layout holding a content section, a GIF image, a
 * music name text and a delete text. inflate builds the row and always calls bind. bind resolves
 * the four children in order and throws on the first missing one. The fields are final, so one
 * binding serves one inflated row for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.widget.SwipeMenuLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MusicPlayItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final FrescoImageView gifImage;

  @NonNull
  public final TextView deleteText;

  /**
   * Looked up under the id rlRoot, but it is a child RelativeLayout. The binding's actual root is
   * the SwipeMenuLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView musicNameText;

  private MusicPlayItemBinding(@NonNull SwipeMenuLayout rootView, @NonNull FrescoImageView gifImage,
      @NonNull TextView deleteText, @NonNull RelativeLayout contentLayout,
      @NonNull TextView musicNameText) {
    this.rootView = rootView;
    this.gifImage = gifImage;
    this.deleteText = deleteText;
    this.contentLayout = contentLayout;
    this.musicNameText = musicNameText;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so bind always receives
    // the layout's own root even when the row is attached.
    View root = inflater.inflate(R.layout.adapter_music_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPlayItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception can name the absent view. If mIvGIF and mTvDelete
    // exist but rlRoot does not, the message names rlRoot and tvMusicName is never searched.
    int id;
    missingId: {
      id = R.id.mIvGIF;
      FrescoImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.mTvDelete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tvMusicName;
      TextView musicNameText = ViewBindings.findChildViewById(rootView, id);
      if (musicNameText == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be the swipe menu layout; any other
      // root fails here with a ClassCastException.
      return new MusicPlayItemBinding((SwipeMenuLayout) rootView, gifImage, deleteText,
          contentLayout, musicNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
