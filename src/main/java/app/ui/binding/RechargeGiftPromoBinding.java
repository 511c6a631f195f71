/*
 * Holds typed references to the fourteen named views of the dialog_recharge_gift_promo layout
 * beneath a LinearLayout root. inflate builds the view tree and hands it to bind, which looks up
 * each id in a fixed order and constructs the holder only if every one is found. The first missing
 * view ends the chain and produces a NullPointerException naming that id, so ids after it are
 * never checked. Once built, each field is final and non-null, so callers can use them without
 * checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class RechargeGiftPromoBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final ImageView btnDeposit;

  /**
   * Guidelines are invisible ConstraintLayout helpers, yet they are required here like the other
   * views, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineListBottom;

  @NonNull
  public final Guideline guidelineListEnd;

  @NonNull
  public final Guideline guidelineListStart;

  @NonNull
  public final Guideline guidelineListTop;

  @NonNull
  public final ImageView ivBgContent;

  @NonNull
  public final ImageView ivBgTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDontShow;

  @NonNull
  public final LinearLayout layoutDontShow;

  @NonNull
  public final ConstraintLayout rvLayout;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final TextView tvCountdown;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RechargeGiftPromoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgLayout,
      @NonNull ImageView btnDeposit, @NonNull Guideline guidelineListBottom,
      @NonNull Guideline guidelineListEnd, @NonNull Guideline guidelineListStart,
      @NonNull Guideline guidelineListTop, @NonNull ImageView ivBgContent,
      @NonNull ImageView ivBgTitle, @NonNull ImageView ivClose, @NonNull ImageView ivDontShow,
      @NonNull LinearLayout layoutDontShow, @NonNull ConstraintLayout rvLayout,
      @NonNull RecyclerView rvRewards, @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.btnDeposit = btnDeposit;
    this.guidelineListBottom = guidelineListBottom;
    this.guidelineListEnd = guidelineListEnd;
    this.guidelineListStart = guidelineListStart;
    this.guidelineListTop = guidelineListTop;
    this.ivBgContent = ivBgContent;
    this.ivBgTitle = ivBgTitle;
    this.ivClose = ivClose;
    this.ivDontShow = ivDontShow;
    this.layoutDontShow = layoutDontShow;
    this.rvLayout = rvLayout;
    this.rvRewards = rvRewards;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static RechargeGiftPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the explicit addView afterwards does, so parent must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static RechargeGiftPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recharge_gift_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only after all fourteen lookups succeed, so a root of another
   * type surfaces as ClassCastException rather than as a missing-view error.
   */
  @NonNull
  public static RechargeGiftPromoBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order; for example, if bgLayout and btnDeposit exist but
      // guidelineListBottom does not, the message names guidelineListBottom and the ten ids after
      // it are never queried.
      id = R.id.bgLayout;
      // The lookup result is cast to the declared type at assignment, so a view with this id but
      // another class throws ClassCastException here instead of yielding null.
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.btnDeposit;
      ImageView btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.guidelineListBottom;
      Guideline guidelineListBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineListBottom == null) {
        break missingId;
      }

      id = R.id.guidelineListEnd;
      Guideline guidelineListEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineListEnd == null) {
        break missingId;
      }

      id = R.id.guidelineListStart;
      Guideline guidelineListStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineListStart == null) {
        break missingId;
      }

      id = R.id.guidelineListTop;
      Guideline guidelineListTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineListTop == null) {
        break missingId;
      }

      id = R.id.ivBgContent;
      ImageView ivBgContent = ViewBindings.findChildViewById(rootView, id);
      if (ivBgContent == null) {
        break missingId;
      }

      id = R.id.ivBgTitle;
      ImageView ivBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDontShow;
      ImageView ivDontShow = ViewBindings.findChildViewById(rootView, id);
      if (ivDontShow == null) {
        break missingId;
      }

      id = R.id.layoutDontShow;
      LinearLayout layoutDontShow = ViewBindings.findChildViewById(rootView, id);
      if (layoutDontShow == null) {
        break missingId;
      }

      id = R.id.rvLayout;
      ConstraintLayout rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.rvRewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; arguments must stay in the
      // constructor's parameter order.
      return new RechargeGiftPromoBinding((LinearLayout) rootView, bgLayout, btnDeposit,
          guidelineListBottom, guidelineListEnd, guidelineListStart, guidelineListTop, ivBgContent,
          ivBgTitle, ivClose, ivDontShow, layoutDontShow, rvLayout, rvRewards, tvCountdown);
    }
    // id still holds the constant of the lookup that broke out, which getResourceName turns into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
