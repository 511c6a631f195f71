/*
 * Gives typed access to the eight required children of the dialog_music_play layout, whose root
 * must be a RelativeLayout. The inflate overloads build the tree and pass its root to bind. bind
 * resolves each child by id in field order and only then calls the private constructor, so a
 * returned binding always has every field set. Every public field comes from a lookup below the
 * root, and the root itself is reachable only through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class DialogMusicPlayBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVoiceSet;

  @NonNull
  public final ImageView mIvMusicModel;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final TextView tvAddMusic;

  @NonNull
  public final TextView tvTotalCount;

  private DialogMusicPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLast,
      @NonNull ImageView ivNext, @NonNull ImageView ivPlay, @NonNull ImageView ivVoiceSet,
      @NonNull ImageView mIvMusicModel, @NonNull RecyclerView rvMusic,
      @NonNull TextView tvAddMusic, @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivVoiceSet = ivVoiceSet;
    this.mIvMusicModel = mIvMusicModel;
    this.rvMusic = rvMusic;
    this.tvAddMusic = tvAddMusic;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no container, so the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent only shapes the root's layout params during inflation. Passing
   * attachToParent as true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static DialogMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_music_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicPlayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A break from any check skips the return and leaves id at the failing lookup. With ivPlay
    // missing, ivLast and ivNext are found first, and the error names the ivPlay id.
    missingId: {
      id = R.id.ivLast;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivVoiceSet;
      ImageView ivVoiceSet = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceSet == null) {
        break missingId;
      }

      id = R.id.mIvMusicModel;
      ImageView mIvMusicModel = ViewBindings.findChildViewById(rootView, id);
      if (mIvMusicModel == null) {
        break missingId;
      }

      id = R.id.rvMusic;
      RecyclerView rvMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvMusic == null) {
        break missingId;
      }

      id = R.id.tvAddMusic;
      TextView tvAddMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMusic == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new DialogMusicPlayBinding((RelativeLayout) rootView, ivLast, ivNext, ivPlay,
          ivVoiceSet, mIvMusicModel, rvMusic, tvAddMusic, tvTotalCount);
    }
    // getResourceName gives the package:type/entry form of the failing id for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
