package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dudubj.gmy.R;

import c.b0_2;
import c.c0_2;
import i0.c_2;

/**
 * The layout is a lone LinearLayout; typeWord and the root are the same view.
 */
public final class CommunityTypeWordBinding implements c_2 {
  @b0_2
  private final LinearLayout root;

  @b0_2
  public final LinearLayout typeWord;

  private CommunityTypeWordBinding(@b0_2 LinearLayout root,
      @b0_2 LinearLayout typeWord) {
    this.root = root;
    this.typeWord = typeWord;
  }

  @Override
  @b0_2
  public LinearLayout getRoot() {
    return root;
  }

  @b0_2
  public static CommunityTypeWordBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static CommunityTypeWordBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bbs_adapter_community_type_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static CommunityTypeWordBinding bind(@b0_2 View rootView) {
    // Explicit null check; without it the cast below would pass null through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    LinearLayout typeWord = (LinearLayout) rootView;

    return new CommunityTypeWordBinding((LinearLayout) rootView, typeWord);
  }
}
