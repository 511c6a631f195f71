/*
 * Holds typed references to the 18 child views of layout aciviity_heartbeat_home under a
 * ConstraintLayout root. The children include ImageViews, SVGAImageViews, a LottieAnimationView, a
 * Guideline, containers, TextViews and one plain View. The two inflate overloads funnel into bind,
 * which looks up every child in a fixed order and stops at the first absent one. It then throws a
 * NullPointerException carrying that id's resource name. Only when all 18 lookups succeed are the
 * root cast and the binding built, so callers never see a partly filled instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dudubj.gmy.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class HeartbeatHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Guideline guidelineButtonTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDiscountTag;

  @NonNull
  public final ImageView ivTabNormal;

  @NonNull
  public final ImageView ivTabSuper;

  @NonNull
  public final ConstraintLayout llCallContainer;

  @NonNull
  public final LinearLayout llCoinContainer;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LottieAnimationView lottieSexSwitch;

  @NonNull
  public final SVGAImageView sivCall;

  @NonNull
  public final SVGAImageView svgBg;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDiscountCoin;

  @NonNull
  public final TextView tvDiscountTime;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final View viewStatus;

  /**
   * Arguments are positional, and several neighbours share a type: five ImageViews in a row and
   * four TextViews at the end. Swapping two of them still compiles, yet each field then points at
   * the wrong view, so the order must match the call in bind.
   */
  private HeartbeatHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull Guideline guidelineButtonTop,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivDiscountTag,
      @NonNull ImageView ivTabNormal, @NonNull ImageView ivTabSuper,
      @NonNull ConstraintLayout llCallContainer, @NonNull LinearLayout llCoinContainer,
      @NonNull LinearLayout llTab, @NonNull LottieAnimationView lottieSexSwitch,
      @NonNull SVGAImageView sivCall, @NonNull SVGAImageView svgBg, @NonNull TextView tvCoin,
      @NonNull TextView tvDiscountCoin, @NonNull TextView tvDiscountTime,
      @NonNull TextView tvRule, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.guidelineButtonTop = guidelineButtonTop;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivDiscountTag = ivDiscountTag;
    this.ivTabNormal = ivTabNormal;
    this.ivTabSuper = ivTabSuper;
    this.llCallContainer = llCallContainer;
    this.llCoinContainer = llCoinContainer;
    this.llTab = llTab;
    this.lottieSexSwitch = lottieSexSwitch;
    this.sivCall = sivCall;
    this.svgBg = svgBg;
    this.tvCoin = tvCoin;
    this.tvDiscountCoin = tvDiscountCoin;
    this.tvDiscountTime = tvDiscountTime;
    this.tvRule = tvRule;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartbeatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout parameters from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartbeatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by addView below, and
    // with attachToParent true a null parent is not allowed.
    View root = inflater.inflate(R.layout.aciviity_heartbeat_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartbeatHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      // findChildViewById infers its return type from the assignment. A view found under this id
      // that is not a FrameLayout therefore throws ClassCastException here, not the missing-view
      // NullPointerException.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // A Guideline is required like any visible view. Removing it from the layout makes bind
      // throw even though it draws nothing.
      id = R.id.guideline_button_top;
      Guideline guidelineButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineButtonTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_discount_tag;
      ImageView ivDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountTag == null) {
        break missingId;
      }

      id = R.id.iv_tab_normal;
      ImageView ivTabNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivTabNormal == null) {
        break missingId;
      }

      id = R.id.iv_tab_super;
      ImageView ivTabSuper = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSuper == null) {
        break missingId;
      }

      // This container is typed ConstraintLayout, so the view with id ll_call_container must be a
      // ConstraintLayout or this assignment fails with a cast error.
      id = R.id.ll_call_container;
      ConstraintLayout llCallContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCallContainer == null) {
        break missingId;
      }

      id = R.id.ll_coin_container;
      LinearLayout llCoinContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCoinContainer == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.lottie_sex_switch;
      LottieAnimationView lottieSexSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lottieSexSwitch == null) {
        break missingId;
      }

      id = R.id.siv_call;
      SVGAImageView sivCall = ViewBindings.findChildViewById(rootView, id);
      if (sivCall == null) {
        break missingId;
      }

      id = R.id.svg_bg;
      SVGAImageView svgBg = ViewBindings.findChildViewById(rootView, id);
      if (svgBg == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_discount_coin;
      TextView tvDiscountCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCoin == null) {
        break missingId;
      }

      id = R.id.tv_discount_time;
      TextView tvDiscountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTime == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // Typed as plain View, so any kind of view with this id satisfies the lookup; only its
      // absence fails.
      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root is cast only here, after all 18 children were found. A root that is not a
      // ConstraintLayout throws ClassCastException only when no child is missing.
      return new HeartbeatHomeBinding((ConstraintLayout) rootView, flContainer, guidelineButtonTop,
          ivBack, ivBg, ivDiscountTag, ivTabNormal, ivTabSuper, llCallContainer, llCoinContainer,
          llTab, lottieSexSwitch, sivCall, svgBg, tvCoin, tvDiscountCoin, tvDiscountTime, tvRule,
          viewStatus);
    }
    // id is left at the failed lookup, because each step assigns it just before searching. If
    // iv_bg is missing, later ids such as tv_rule are never tried and the message names iv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
