/*
 * Binds the music-game popup layout, a LinearLayout root with three TextView actions, to fields
 * named closeMusic, exit and report. bind looks up mTvCloseMusic, mTvExit and mTvReport in that
 * order and throws at the first absent one. inflate only builds the view tree and passes it to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

/**
 * A view binding for {@code R.layout.pop_music_game_fun}.
 */
public final class MusicGameFunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.mTvCloseMusic; exit and report likewise map to mTvExit and mTvReport.
   */
  @NonNull
  public final TextView closeMusic;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView report;

  private MusicGameFunBinding(@NonNull LinearLayout rootView, @NonNull TextView closeMusic,
      @NonNull TextView exit, @NonNull TextView report) {
    this.rootView = rootView;
    this.closeMusic = closeMusic;
    this.exit = exit;
    this.report = report;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicGameFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicGameFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below does, and it needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_music_game_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicGameFunBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.mTvCloseMusic;
      // A view with this ID that is not a TextView makes this assignment throw ClassCastException
      // instead of reaching the missing-view path.
      TextView closeMusic = ViewBindings.findChildViewById(rootView, id);
      if (closeMusic == null) {
        break missingId;
      }

      id = R.id.mTvExit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.mTvReport;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      return new MusicGameFunBinding((LinearLayout) rootView, closeMusic, exit, report);
    }
    // id names whichever lookup broke out: for example R.id.mTvExit if the close-music text was
    // found but the exit text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
