/*
 * Wraps the fragment_music_my_secret layout and exposes its RelativeLayout root as the only view;
 * both inflate overloads end in bind, which just casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MusicMySecretBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MusicMySecretBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicMySecretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicMySecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_music_my_secret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicMySecretBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException that carries the parameter name instead
    // of being wrapped.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so bind succeeds for any RelativeLayout and throws
    // ClassCastException for other types.
    return new MusicMySecretBinding((RelativeLayout) rootView);
  }
}
