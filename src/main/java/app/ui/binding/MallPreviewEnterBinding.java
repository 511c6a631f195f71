/*
 * Binds the dialog_mall_preview_enter layout, whose root is a FrameLayout with no child fields.
 * inflate creates the tree and passes it to bind. bind wraps the root alone: it has no ids to
 * search for, so the only failures are a null view or a root that is not a FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;

public final class MallPreviewEnterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  private MallPreviewEnterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallPreviewEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallPreviewEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the layout root and not the parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_mall_preview_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallPreviewEnterBinding bind(@NonNull View rootView) {
    // This explicit check throws with the message rootView, because no lookup here would otherwise
    // fail first on a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layout is the root itself, so rootView and layout hold the same FrameLayout. Any other root
    // type throws ClassCastException.
    FrameLayout layout = (FrameLayout) rootView;

    return new MallPreviewEnterBinding((FrameLayout) rootView, layout);
  }
}
