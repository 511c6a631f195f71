/*
 * Binds the adapter_skill_gold_head_item layout, whose only view is a FrescoImageView root, so
 * bind needs no child lookups. inflate creates that view and bind wraps it, exposing the same
 * object both through getRoot and as headIv.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

/**
 * 技能金
 */
public final class SkillGoldHeadBinding implements ViewBinding {
  @NonNull
  private final FrescoImageView rootView;

  /**
   * The same instance as rootView, since the layout has no children to look up.
   */
  @NonNull
  public final FrescoImageView headIv;

  private SkillGoldHeadBinding(@NonNull FrescoImageView rootView, @NonNull FrescoImageView headIv) {
    this.rootView = rootView;
    this.headIv = headIv;
  }

  @Override
  @NonNull
  public FrescoImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillGoldHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillGoldHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_skill_gold_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillGoldHeadBinding bind(@NonNull View rootView) {
    // bind makes no lookup that would hit a null first, so it checks explicitly; the message names
    // only the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrescoImageView.
    FrescoImageView headIv = (FrescoImageView) rootView;

    return new SkillGoldHeadBinding((FrescoImageView) rootView, headIv);
  }
}
