package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.adapter_skill_user_skill; contentLayout is the root, not a separate
 * child.
 */
public final class SkillUserSkillBinding implements c_2 {
  @b0_2
  private final RelativeLayout root;

  @b0_2
  public final FrescoImageView img;

  @b0_2
  public final LinearLayout centerLayout;

  @b0_2
  public final LinearLayout nameLayout;

  @b0_2
  public final RelativeLayout contentLayout;

  @b0_2
  public final TextView coinName;

  @b0_2
  public final TextView level;

  @b0_2
  public final SuperTextView orders;

  @b0_2
  public final TextView skillGrade;

  @b0_2
  public final HnSkinTextView skillName;

  @b0_2
  public final TextView skillPrice;

  @b0_2
  public final TextView takeNum;

  private SkillUserSkillBinding(@b0_2 RelativeLayout root, @b0_2 FrescoImageView img,
      @b0_2 LinearLayout centerLayout, @b0_2 LinearLayout nameLayout,
      @b0_2 RelativeLayout contentLayout, @b0_2 TextView coinName, @b0_2 TextView level,
      @b0_2 SuperTextView orders, @b0_2 TextView skillGrade,
      @b0_2 HnSkinTextView skillName, @b0_2 TextView skillPrice,
      @b0_2 TextView takeNum) {
    this.root = root;
    this.img = img;
    this.centerLayout = centerLayout;
    this.nameLayout = nameLayout;
    this.contentLayout = contentLayout;
    this.coinName = coinName;
    this.level = level;
    this.orders = orders;
    this.skillGrade = skillGrade;
    this.skillName = skillName;
    this.skillPrice = skillPrice;
    this.takeNum = takeNum;
  }

  @Override
  @b0_2
  public RelativeLayout getRoot() {
    return root;
  }

  @b0_2
  public static SkillUserSkillBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static SkillUserSkillBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.adapter_skill_user_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static SkillUserSkillBinding bind(@b0_2 View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup writes id before searching, so on a break the catch-up code below reports the
    // view that failed.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView img = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mLlCenter;
      LinearLayout centerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.mLlName;
      LinearLayout nameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      // The root serves as contentLayout without a lookup; it cannot be missing, but a
      // non-RelativeLayout root throws ClassCastException here, before the later children are
      // checked.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.mTvCoinName;
      TextView coinName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinName == null) {
        break missingId;
      }

      id = R.id.mTvLv;
      TextView level = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.mTvOrders;
      SuperTextView orders = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (orders == null) {
        break missingId;
      }

      id = R.id.mTvSkillGrade;
      TextView skillGrade = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skillGrade == null) {
        break missingId;
      }

      id = R.id.mTvSkillName;
      HnSkinTextView skillName = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
      if (skillName == null) {
        break missingId;
      }

      id = R.id.mTvSkillPrice;
      TextView skillPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skillPrice == null) {
        break missingId;
      }

      id = R.id.mTvSkillTakeNum;
      TextView takeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (takeNum == null) {
        break missingId;
      }

      // root and contentLayout are the same RelativeLayout instance.
      return new SkillUserSkillBinding((RelativeLayout) rootView, img, centerLayout, nameLayout,
          contentLayout, coinName, level, orders, skillGrade, skillName, skillPrice, takeNum);
    }
    // Resolves the failed id to its resource name for the message; the thrown type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
