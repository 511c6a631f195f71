/*
 * Wraps the footer_music_chose_exchange layout, whose root RelativeLayout is the only view kept.
 * inflate creates it, and bind just checks and casts it with no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;

public final class FooterMusicChoseExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  private FooterMusicChoseExchangeBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FooterMusicChoseExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterMusicChoseExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the addView below when
    // requested.
    View root = inflater.inflate(R.layout.footer_music_chose_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterMusicChoseExchangeBinding bind(@NonNull View rootView) {
    // No child views are looked up, so the only failure cases are a null view and a root that is
    // not a RelativeLayout, which the cast rejects.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterMusicChoseExchangeBinding((RelativeLayout) rootView);
  }
}
