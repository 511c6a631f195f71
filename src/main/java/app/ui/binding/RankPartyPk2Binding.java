/*
 * Binds the fragment_rank_party_pk2 layout, which exposes only its LinearLayout root, so bind does
 * no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;

/**
 * 根据布局文件fragment_rank_party_pk2.xml生成的视图绑定类
 */
public final class RankPartyPk2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  private RankPartyPk2Binding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RankPartyPk2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankPartyPk2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rank_party_pk2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankPartyPk2Binding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard. Unlike the other bind
    // methods, it reports the name rootView rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new RankPartyPk2Binding((LinearLayout) rootView);
  }
}
