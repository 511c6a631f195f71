/*
 * Binds a screen layout whose root is a HnLoadingLayout to twenty-one required child views: text
 * views, two EditTexts, a FrescoImageView and three SuperTextViews. The root is also exposed as
 * loadingLayout. Both inflate overloads inflate the same layout and hand it to bind. bind finds
 * each child in the order the fields are declared and stops at the first one that is absent,
 * throwing a NullPointerException with its resource name. Only a fully resolved tree reaches the
 * private constructor, so no public field of an instance is ever null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.edit.HnSkinTextView;

public final class SkillSureOrderBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  @NonNull
  public final TextView allprice;

  @NonNull
  public final TextView hint;

  /**
   * Holds the same object as rootView; it is obtained by casting the root in bind, because child
   * lookups do not return the root itself.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final EditText mEtPhone;

  @NonNull
  public final EditText mEtRemark;

  @NonNull
  public final FrescoImageView mIvHead;

  @NonNull
  public final SuperTextView mTvAddNum;

  @NonNull
  public final TextView mTvAllPrice;

  @NonNull
  public final TextView mTvCoinName;

  @NonNull
  public final TextView mTvCoinNameAndTime;

  @NonNull
  public final TextView mTvDetailedList;

  @NonNull
  public final TextView mTvDiscounts;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvId;

  @NonNull
  public final HnSkinTextView mTvName;

  @NonNull
  public final TextView mTvRemarkNum;

  @NonNull
  public final TextView mTvServiceTime;

  @NonNull
  public final SuperTextView mTvSingularNum;

  @NonNull
  public final TextView mTvSkillName;

  @NonNull
  public final SuperTextView mTvSubtractNum;

  @NonNull
  public final TextView mTvSure;

  @NonNull
  public final TextView mTvUnitPrice;

  private SkillSureOrderBinding(@NonNull HnLoadingLayout rootView, @NonNull TextView allprice,
      @NonNull TextView hint, @NonNull HnLoadingLayout loadingLayout,
      @NonNull EditText mEtPhone, @NonNull EditText mEtRemark,
      @NonNull FrescoImageView mIvHead, @NonNull SuperTextView mTvAddNum,
      @NonNull TextView mTvAllPrice, @NonNull TextView mTvCoinName,
      @NonNull TextView mTvCoinNameAndTime, @NonNull TextView mTvDetailedList,
      @NonNull TextView mTvDiscounts, @NonNull TextView mTvHint, @NonNull TextView mTvId,
      @NonNull HnSkinTextView mTvName, @NonNull TextView mTvRemarkNum,
      @NonNull TextView mTvServiceTime, @NonNull SuperTextView mTvSingularNum,
      @NonNull TextView mTvSkillName, @NonNull SuperTextView mTvSubtractNum,
      @NonNull TextView mTvSure, @NonNull TextView mTvUnitPrice) {
    this.rootView = rootView;
    this.allprice = allprice;
    this.hint = hint;
    this.loadingLayout = loadingLayout;
    this.mEtPhone = mEtPhone;
    this.mEtRemark = mEtRemark;
    this.mIvHead = mIvHead;
    this.mTvAddNum = mTvAddNum;
    this.mTvAllPrice = mTvAllPrice;
    this.mTvCoinName = mTvCoinName;
    this.mTvCoinNameAndTime = mTvCoinNameAndTime;
    this.mTvDetailedList = mTvDetailedList;
    this.mTvDiscounts = mTvDiscounts;
    this.mTvHint = mTvHint;
    this.mTvId = mTvId;
    this.mTvName = mTvName;
    this.mTvRemarkNum = mTvRemarkNum;
    this.mTvServiceTime = mTvServiceTime;
    this.mTvSingularNum = mTvSingularNum;
    this.mTvSkillName = mTvSkillName;
    this.mTvSubtractNum = mTvSubtractNum;
    this.mTvSure = mTvSure;
    this.mTvUnitPrice = mTvUnitPrice;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillSureOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes yield no LayoutParams until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillSureOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent can still provide layout params, then attaches manually
    // when asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_skill_sure_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillSureOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Every step writes the target id into id before the lookup. A break therefore always leaves
    // the id of the first missing view. For example, if allprice and hint are found but mEtPhone
    // is not, the exception names mEtPhone.
    missingId: {
      id = R.id.allprice;
      TextView allprice = ViewBindings.findChildViewById(rootView, id);
      if (allprice == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // The cast comes after the allprice and hint lookups. A missing allprice is therefore
      // reported by the missing-id message before a wrong root type could throw
      // ClassCastException.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      id = R.id.mEtPhone;
      EditText mEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (mEtPhone == null) {
        break missingId;
      }

      id = R.id.mEtRemark;
      EditText mEtRemark = ViewBindings.findChildViewById(rootView, id);
      if (mEtRemark == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mTvAddNum;
      // The lookup's result type is taken from the assignment. A view with this id that is not a
      // SuperTextView causes a ClassCastException, not the missing-view message.
      SuperTextView mTvAddNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvAddNum == null) {
        break missingId;
      }

      id = R.id.mTvAllPrice;
      TextView mTvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvAllPrice == null) {
        break missingId;
      }

      id = R.id.mTvCoinName;
      TextView mTvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoinName == null) {
        break missingId;
      }

      id = R.id.mTvCoinNameAndTime;
      TextView mTvCoinNameAndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoinNameAndTime == null) {
        break missingId;
      }

      id = R.id.mTvDetailedList;
      TextView mTvDetailedList = ViewBindings.findChildViewById(rootView, id);
      if (mTvDetailedList == null) {
        break missingId;
      }

      id = R.id.mTvDiscounts;
      TextView mTvDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (mTvDiscounts == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvId;
      TextView mTvId = ViewBindings.findChildViewById(rootView, id);
      if (mTvId == null) {
        break missingId;
      }

      id = R.id.mTvName;
      // This child must be a HnSkinTextView; any other view type under R.id.mTvName causes a
      // ClassCastException here.
      HnSkinTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvRemarkNum;
      TextView mTvRemarkNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvRemarkNum == null) {
        break missingId;
      }

      id = R.id.mTvServiceTime;
      TextView mTvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvServiceTime == null) {
        break missingId;
      }

      id = R.id.mTvSingularNum;
      SuperTextView mTvSingularNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvSingularNum == null) {
        break missingId;
      }

      id = R.id.mTvSkillName;
      TextView mTvSkillName = ViewBindings.findChildViewById(rootView, id);
      if (mTvSkillName == null) {
        break missingId;
      }

      id = R.id.mTvSubtractNum;
      SuperTextView mTvSubtractNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvSubtractNum == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView mTvSure = ViewBindings.findChildViewById(rootView, id);
      if (mTvSure == null) {
        break missingId;
      }

      id = R.id.mTvUnitPrice;
      TextView mTvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvUnitPrice == null) {
        break missingId;
      }

      // The root is cast again here and passed alongside loadingLayout, so both fields end up
      // pointing at the same view.
      return new SkillSureOrderBinding((HnLoadingLayout) rootView, allprice, hint, loadingLayout,
          mEtPhone, mEtRemark, mIvHead, mTvAddNum, mTvAllPrice, mTvCoinName, mTvCoinNameAndTime,
          mTvDetailedList, mTvDiscounts, mTvHint, mTvId, mTvName, mTvRemarkNum, mTvServiceTime,
          mTvSingularNum, mTvSkillName, mTvSubtractNum, mTvSure, mTvUnitPrice);
    }
    // getResourceName turns the numeric id left after the break into a readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
