/*
 * Binds the adapter_skill_user_skill item: a RelativeLayout root holding an image, two
 * LinearLayouts and several text views for price, level, grade and counts. inflate creates the
 * tree and delegates to bind, which looks up each child in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. contentLayout is not a child but the
 * root itself, so the binding exposes one view under two names. The object is immutable once
 * built.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillUserSkillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrescoImageView img;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final LinearLayout nameLayout;

  /**
   * Refers to the same view as root, because bind fills it from rootView instead of looking it up.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final TextView level;

  /**
   * A SuperTextView from the coorchice library, so the layout must declare that exact class or the
   * cast in bind fails.
   */
  @NonNull
  public final SuperTextView orders;

  @NonNull
  public final TextView skillGrade;

  @NonNull
  public final HnSkinTextView skillName;

  @NonNull
  public final TextView skillPrice;

  @NonNull
  public final TextView takeNum;

  /**
   * Private, so every instance comes from bind, with each view already confirmed present.
   */
  private SkillUserSkillBinding(@NonNull RelativeLayout root, @NonNull FrescoImageView img,
      @NonNull LinearLayout centerLayout, @NonNull LinearLayout nameLayout,
      @NonNull RelativeLayout contentLayout, @NonNull TextView coinName, @NonNull TextView level,
      @NonNull SuperTextView orders, @NonNull TextView skillGrade,
      @NonNull HnSkinTextView skillName, @NonNull TextView skillPrice,
      @NonNull TextView takeNum) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkillUserSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillUserSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches only when asked; passing parent lets the inflater build
    // layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_skill_user_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillUserSkillBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides which absent view is reported: if both mIvImg and mTvLv are missing,
      // only mIvImg is named.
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

      // Taken from the root rather than looked up, so it can never trigger the missing-ID path; if
      // the root is not a RelativeLayout, this line throws a ClassCastException, but only after
      // mIvImg, mLlCenter and mLlName have been found.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.mTvCoinName;
      TextView coinName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinName == null) {
        break missingId;
      }

      // The field is named level but its resource ID is mTvLv, which is the name an error message
      // would show.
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

      // The field is takeNum while the ID is mTvSkillTakeNum, so ID and field names do not match
      // one to one.
      id = R.id.mTvSkillTakeNum;
      TextView takeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (takeNum == null) {
        break missingId;
      }

      // root and contentLayout receive the same view; code that changes one through either
      // reference changes the whole item.
      return new SkillUserSkillBinding((RelativeLayout) rootView, img, centerLayout, nameLayout,
          contentLayout, coinName, level, orders, skillGrade, skillName, skillPrice, takeNum);
    }
    // id still holds the last ID assigned before the break, which is the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
