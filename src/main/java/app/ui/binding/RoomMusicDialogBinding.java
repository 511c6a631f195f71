/*
 * Binds dialog_room_music, a RelativeLayout root with thirteen required descendants: a loading
 * layout, four image views, a row container, a RecyclerView, two seek bars and four text views.
 * inflate creates the tree and hands it to bind, which finds each view by id in a fixed sequence.
 * The first id that finds nothing ends the sequence and is named in the exception, so no partly
 * filled binding is built. Callers then work directly with the public fields, which all point into
 * the one view tree under getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

public final class RoomMusicDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A descendant found by id, not the root itself, since the root here is a RelativeLayout.
   */
  @NonNull
  public final HnLoadingLayout mHnLoadingLayout;

  @NonNull
  public final ImageView mIvMusicModel;

  @NonNull
  public final ImageView mIvMusicNext;

  @NonNull
  public final ImageView mIvMusicPlay;

  @NonNull
  public final ImageView mIvMusicSound;

  @NonNull
  public final LinearLayout mLlPlaying;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final SeekBar mSeekBarMusic;

  @NonNull
  public final SeekBar mSeekBarSound;

  @NonNull
  public final TextView mTvAddMusic;

  @NonNull
  public final TextView mTvLeft;

  @NonNull
  public final TextView mTvMusicName;

  @NonNull
  public final TextView mTvRight;

  /**
   * The fourteen parameters follow the lookup order in bind. Neighbouring parameters of the same
   * type, such as the four ImageViews, would still compile if swapped, and the views would be
   * exchanged without any error.
   */
  private RoomMusicDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull HnLoadingLayout mHnLoadingLayout, @NonNull ImageView mIvMusicModel,
      @NonNull ImageView mIvMusicNext, @NonNull ImageView mIvMusicPlay,
      @NonNull ImageView mIvMusicSound, @NonNull LinearLayout mLlPlaying,
      @NonNull RecyclerView mRecycler, @NonNull SeekBar mSeekBarMusic,
      @NonNull SeekBar mSeekBarSound, @NonNull TextView mTvAddMusic, @NonNull TextView mTvLeft,
      @NonNull TextView mTvMusicName, @NonNull TextView mTvRight) {
    this.rootView = rootView;
    this.mHnLoadingLayout = mHnLoadingLayout;
    this.mIvMusicModel = mIvMusicModel;
    this.mIvMusicNext = mIvMusicNext;
    this.mIvMusicPlay = mIvMusicPlay;
    this.mIvMusicSound = mIvMusicSound;
    this.mLlPlaying = mLlPlaying;
    this.mRecycler = mRecycler;
    this.mSeekBarMusic = mSeekBarMusic;
    this.mSeekBarSound = mSeekBarSound;
    this.mTvAddMusic = mTvAddMusic;
    this.mTvLeft = mTvLeft;
    this.mTvMusicName = mTvMusicName;
    this.mTvRight = mTvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMusicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMusicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only contributes layout params; the explicit addView
    // below does any attaching, and a null parent there throws.
    View root = inflater.inflate(R.layout.dialog_room_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMusicDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mHnLoadingLayout;
      HnLoadingLayout mHnLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHnLoadingLayout == null) {
        break missingId;
      }

      id = R.id.mIvMusicModel;
      ImageView mIvMusicModel = ViewBindings.findChildViewById(rootView, id);
      if (mIvMusicModel == null) {
        break missingId;
      }

      id = R.id.mIvMusicNext;
      ImageView mIvMusicNext = ViewBindings.findChildViewById(rootView, id);
      if (mIvMusicNext == null) {
        break missingId;
      }

      id = R.id.mIvMusicPlay;
      ImageView mIvMusicPlay = ViewBindings.findChildViewById(rootView, id);
      if (mIvMusicPlay == null) {
        break missingId;
      }

      id = R.id.mIvMusicSound;
      ImageView mIvMusicSound = ViewBindings.findChildViewById(rootView, id);
      if (mIvMusicSound == null) {
        break missingId;
      }

      id = R.id.mLlPlaying;
      // Typed as LinearLayout: a view under this id whose class is not a LinearLayout fails with
      // ClassCastException at this assignment, because the generic result is cast implicitly.
      LinearLayout mLlPlaying = ViewBindings.findChildViewById(rootView, id);
      if (mLlPlaying == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mSeekBarMusic;
      // Example: with mSeekBarMusic missing, the seven earlier lookups succeed, id is left as
      // R.id.mSeekBarMusic, and the message names that id; later ids such as mTvRight are never
      // checked.
      SeekBar mSeekBarMusic = ViewBindings.findChildViewById(rootView, id);
      if (mSeekBarMusic == null) {
        break missingId;
      }

      id = R.id.mSeekBarSound;
      SeekBar mSeekBarSound = ViewBindings.findChildViewById(rootView, id);
      if (mSeekBarSound == null) {
        break missingId;
      }

      id = R.id.mTvAddMusic;
      TextView mTvAddMusic = ViewBindings.findChildViewById(rootView, id);
      if (mTvAddMusic == null) {
        break missingId;
      }

      id = R.id.mTvLeft;
      TextView mTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTvLeft == null) {
        break missingId;
      }

      id = R.id.mTvMusicName;
      TextView mTvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMusicName == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      TextView mTvRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvRight == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups are non-null; the root cast assumes the layout's
      // top element is a RelativeLayout.
      return new RoomMusicDialogBinding((RelativeLayout) rootView, mHnLoadingLayout, mIvMusicModel,
          mIvMusicNext, mIvMusicPlay, mIvMusicSound, mLlPlaying, mRecycler, mSeekBarMusic,
          mSeekBarSound, mTvAddMusic, mTvLeft, mTvMusicName, mTvRight);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
