/*
 * Wraps a layout whose only bound view is its LinearLayout root, so bind needs no child lookups
 * and inflate just passes the new root through.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CommunityTypeWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout typeWord;

  private CommunityTypeWordBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout typeWord) {
    this.root = root;
    this.typeWord = typeWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommunityTypeWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityTypeWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_adapter_community_type_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityTypeWordBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what rejects a null root instead of
    // producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // typeWord and the root are the same object. A view that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout typeWord = (LinearLayout) rootView;

    return new CommunityTypeWordBinding((LinearLayout) rootView, typeWord);
  }
}
