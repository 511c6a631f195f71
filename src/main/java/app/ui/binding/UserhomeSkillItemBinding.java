package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.adapter_userhome_skill_item; contentLayout and root are the same
 * LinearLayout.
 */
public final class UserhomeSkillItemBinding implements c_2 {
  @b0_2
  private final LinearLayout root;

  @b0_2
  public final FrescoImageView img;

  @b0_2
  public final LinearLayout contentLayout;

  @b0_2
  public final SuperTextView orders;

  @b0_2
  public final HnSkinTextView skillName;

  private UserhomeSkillItemBinding(@b0_2 LinearLayout root, @b0_2 FrescoImageView img,
      @b0_2 LinearLayout contentLayout, @b0_2 SuperTextView orders,
      @b0_2 HnSkinTextView skillName) {
    this.root = root;
    this.img = img;
    this.contentLayout = contentLayout;
    this.orders = orders;
    this.skillName = skillName;
  }

  @Override
  @b0_2
  public LinearLayout getRoot() {
    return root;
  }

  @b0_2
  public static UserhomeSkillItemBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static UserhomeSkillItemBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.adapter_userhome_skill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static UserhomeSkillItemBinding bind(@b0_2 View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView img = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so it is never reported missing; a root of
      // another type throws ClassCastException at this point, after img was already found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.mTvOrders;
      SuperTextView orders = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (orders == null) {
        break missingId;
      }

      id = R.id.mTvSkillName;
      HnSkinTextView skillName = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
      if (skillName == null) {
        break missingId;
      }

      // Three child lookups must all succeed before the binding is built; otherwise the first
      // absent one is named below.
      return new UserhomeSkillItemBinding((LinearLayout) rootView, img, contentLayout, orders,
          skillName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
