package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import c.b0_2;
import c.c0_2;
import i0.c_2;

/**
 * The layout adapter_home_skill_dialog_head has a single FrescoImageView as its root, with no
 * children to look up.
 */
public final class HomeSkillDialogHeadBinding implements c_2 {
  @b0_2
  private final FrescoImageView root;

  @b0_2
  public final FrescoImageView image;

  private HomeSkillDialogHeadBinding(@b0_2 FrescoImageView rootView,
      @b0_2 FrescoImageView image) {
    this.root = rootView;
    this.image = image;
  }

  @Override
  @b0_2
  public FrescoImageView getRoot() {
    return root;
  }

  @b0_2
  public static HomeSkillDialogHeadBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static HomeSkillDialogHeadBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_skill_dialog_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static HomeSkillDialogHeadBinding bind(@b0_2 View rootView) {
    // This null check stands in for the missing-id check, since no child lookup can fail here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root view is itself the image.
    FrescoImageView image = (FrescoImageView) rootView;

    // root and image refer to the same object.
    return new HomeSkillDialogHeadBinding((FrescoImageView) rootView, image);
  }
}
