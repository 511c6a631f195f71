/*
 * Binds a list item whose root is a swipe-aware layout holding a content container, a header
 * image, an animated image, a play icon, a voice section and five text views. inflate builds the
 * item from its layout and passes it to bind. bind resolves all ten children in declaration order
 * and throws on the first one it cannot find, so a partially bound object is never returned.
 * Callers reach the swipe root only through getRoot and every child through the public final
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.swipecards.SwipeTouchLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeNowCallUserItemBinding implements ViewBinding {
  @NonNull
  private final SwipeTouchLayout rootView;

  /**
   * A child found under ctRoot. It is separate from rootView, which is the outer swipe layout.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final FrescoImageView headerImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final FrescoImageView animImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pickText;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final TextView soundText;

  private HomeNowCallUserItemBinding(@NonNull SwipeTouchLayout rootView,
      @NonNull ConstraintLayout contentRoot, @NonNull FrescoImageView headerImage,
      @NonNull ImageView playIcon, @NonNull FrescoImageView animImage,
      @NonNull TextView durationText, @NonNull LinearLayout voiceLayout,
      @NonNull TextView nameText, @NonNull TextView pickText, @NonNull TextView sexText,
      @NonNull TextView soundText) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.headerImage = headerImage;
    this.playIcon = playIcon;
    this.animImage = animImage;
    this.durationText = durationText;
    this.voiceLayout = voiceLayout;
    this.nameText = nameText;
    this.pickText = pickText;
    this.sexText = sexText;
    this.soundText = soundText;
  }

  @Override
  @NonNull
  public SwipeTouchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNowCallUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, leaving placement, such as inside a list, to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNowCallUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; when attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.adapter_home_now_call_ear_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNowCallUserItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. With ten lookups in a row, whichever returns null
    // first determines the id named in the exception. For example, a layout lacking both tvPick
    // and tvSound reports tvPick, because it is checked earlier.
    int id;
    missingId: {
      id = R.id.ctRoot;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      FrescoImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.mIvAnim;
      FrescoImageView animImage = ViewBindings.findChildViewById(rootView, id);
      if (animImage == null) {
        break missingId;
      }

      id = R.id.mTvLong;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.rlVoice;
      LinearLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvPick;
      TextView pickText = ViewBindings.findChildViewById(rootView, id);
      if (pickText == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView sexText = ViewBindings.findChildViewById(rootView, id);
      if (sexText == null) {
        break missingId;
      }

      id = R.id.tvSound;
      TextView soundText = ViewBindings.findChildViewById(rootView, id);
      if (soundText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast is the one check left that can
      // still fail.
      return new HomeNowCallUserItemBinding((SwipeTouchLayout) rootView, contentRoot, headerImage,
          playIcon, animImage, durationText, voiceLayout, nameText, pickText, sexText, soundText);
    }
    // The resource name is resolved only here, after a lookup failed, so successful binds never
    // pay for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
