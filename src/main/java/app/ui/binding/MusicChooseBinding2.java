/*
 * Gives typed access to the music-picking layout: a RecyclerView plus four text views. inflate
 * builds the tree from dialog_music_choose and delegates to bind. bind resolves all five children
 * by ID in field order and builds the binding only when each one is found; otherwise it throws,
 * naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MusicChooseBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final TextView tvAddMusic;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTotalCount;

  private MusicChooseBinding2(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMusic,
      @NonNull TextView tvAddMusic, @NonNull TextView tvCancel, @NonNull TextView tvSure,
      @NonNull TextView tvTotalCount) {
    this.rootView = rootView;
    this.rvMusic = rvMusic;
    this.tvAddMusic = tvAddMusic;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTotalCount = tvTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicChooseBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and its root gets no layout params from a
    // container. Add getRoot() to a parent before showing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicChooseBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_music_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicChooseBinding2 bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its resource name.
    int id;
    // Lookups run in this order and stop at the first null. For example, if tvSure is absent,
    // rvMusic, tvAddMusic and tvCancel have already been found, tvTotalCount is never searched,
    // and the error names tvSure.
    missingId: {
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

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // The root itself is not looked up by ID; it must be a LinearLayout or this cast throws
      // ClassCastException.
      return new MusicChooseBinding2((LinearLayout) rootView, rvMusic, tvAddMusic, tvCancel, tvSure,
          tvTotalCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
