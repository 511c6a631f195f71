/*
 * Binds the dialog_gift_wall_hint layout, whose root is the only view it exposes: the same
 * HnSkinTextView is stored both as the root and as text. inflate builds the tree and hands it to
 * bind, which only checks for null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;

public final class DialogGiftWallHintBinding implements ViewBinding {
  @NonNull
  private final HnSkinTextView rootView;

  @NonNull
  public final HnSkinTextView text;

  private DialogGiftWallHintBinding(@NonNull HnSkinTextView rootView,
      @NonNull HnSkinTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public HnSkinTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftWallHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftWallHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift_wall_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftWallHintBinding bind(@NonNull View rootView) {
    // Fails fast with the argument name if a null view is passed despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done; the root itself must be an HnSkinTextView, or the cast throws.
    HnSkinTextView text = (HnSkinTextView) rootView;

    return new DialogGiftWallHintBinding((HnSkinTextView) rootView, text);
  }
}
