/*
 * Wraps a layout whose root view is itself the skinned text view, giving typed access to it. Both
 * inflate overloads end in bind, which checks the root for null and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CommunityPopBinding implements ViewBinding {
  @NonNull
  private final HnSkinTextView rootView;

  @NonNull
  public final HnSkinTextView textView;

  private CommunityPopBinding(@NonNull HnSkinTextView rootView,
      @NonNull HnSkinTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public HnSkinTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params while still
    // returning the inflated root, not the parent. attachToParent true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.bbs_adapter_community_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView and rootView are the same object. A root of any other type fails this cast with
    // ClassCastException.
    HnSkinTextView textView = (HnSkinTextView) rootView;

    return new CommunityPopBinding((HnSkinTextView) rootView, textView);
  }
}
