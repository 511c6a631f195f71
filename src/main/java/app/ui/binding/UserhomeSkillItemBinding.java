/*
 * Binds the adapter_userhome_skill_item layout: a LinearLayout root with an image, a SuperTextView
 * and a skin-aware name text view. inflate creates the tree and delegates to bind, which finds the
 * three children in order and treats the root itself as contentLayout, so root and contentLayout
 * are one view. A missing child produces a NullPointerException carrying that child's resource
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserhomeSkillItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrescoImageView img;

  /**
   * Same view as root, because bind assigns rootView here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SuperTextView orders;

  @NonNull
  public final HnSkinTextView skillName;

  private UserhomeSkillItemBinding(@NonNull LinearLayout root, @NonNull FrescoImageView img,
      @NonNull LinearLayout contentLayout, @NonNull SuperTextView orders,
      @NonNull HnSkinTextView skillName) {
    this.root = root;
    this.img = img;
    this.contentLayout = contentLayout;
    this.orders = orders;
    this.skillName = skillName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserhomeSkillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserhomeSkillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only when attachToParent is true, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_userhome_skill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserhomeSkillItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView img = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // This cast runs after the mIvImg lookup, so a wrong root type with mIvImg missing reports
      // the missing ID, while a wrong root type with mIvImg present throws a ClassCastException
      // here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // id is reassigned after the root cast, so a break from here on names mTvOrders or
      // mTvSkillName, never mIvImg.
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

      // Reached only when all three lookups succeed; the root is cast a second time here for the
      // root field.
      return new UserhomeSkillItemBinding((LinearLayout) rootView, img, contentLayout, orders,
          skillName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
