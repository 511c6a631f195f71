/*
 * Wraps the activity_recharge_mvi layout, a RelativeLayout root, and exposes nineteen child views.
 * These are four containers for title, balance, reward and the bottom pay panel, a frame for the
 * combo skeleton, four ImageViews, two RecyclerViews and eight TextViews, one of which is
 * btnPayNow. The inflate overloads produce the view tree and always hand it to bind, and only bind
 * calls the private constructor. bind requires all nineteen ids and stops at the first absent one,
 * so a layout variant that drops any of them cannot be bound. The fields are final and assigned
 * once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references to the views only. The constructor does no checks of its own, because bind has
 * already rejected nulls before calling it.
 */
public final class RechargeMviBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout balanceLayout;

  @NonNull
  public final RelativeLayout bottomPayPanel;

  /**
   * Declared as TextView, so the layout can use any TextView subclass, such as a Button, for this
   * id and still bind.
   */
  @NonNull
  public final TextView btnPayNow;

  @NonNull
  public final FrameLayout comboSkeletonContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivDeposit;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final RecyclerView recyclerCombo;

  @NonNull
  public final RecyclerView recyclerReward;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountIntro;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvMoneyAccount;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawTip;

  /**
   * The argument order must match the field list. Many arguments share a type, so swapping two
   * TextViews or the two RecyclerViews would still compile but bind the wrong views.
   */
  private RechargeMviBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout balanceLayout, @NonNull RelativeLayout bottomPayPanel,
      @NonNull TextView btnPayNow, @NonNull FrameLayout comboSkeletonContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivCustomerService,
      @NonNull ImageView ivDeposit, @NonNull ImageView ivHistory,
      @NonNull RecyclerView recyclerCombo, @NonNull RecyclerView recyclerReward,
      @NonNull LinearLayout rewardLayout, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountIntro, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvMoneyAccount,
      @NonNull TextView tvWithdraw, @NonNull TextView tvWithdrawTip) {
    this.rootView = rootView;
    this.balanceLayout = balanceLayout;
    this.bottomPayPanel = bottomPayPanel;
    this.btnPayNow = btnPayNow;
    this.comboSkeletonContainer = comboSkeletonContainer;
    this.ivBack = ivBack;
    this.ivCustomerService = ivCustomerService;
    this.ivDeposit = ivDeposit;
    this.ivHistory = ivHistory;
    this.recyclerCombo = recyclerCombo;
    this.recyclerReward = recyclerReward;
    this.rewardLayout = rewardLayout;
    this.titleLayout = titleLayout;
    this.tvAmount = tvAmount;
    this.tvAmountIntro = tvAmountIntro;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvMoneyAccount = tvMoneyAccount;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawTip = tvWithdrawTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeMviBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent, for callers that attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeMviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only. Attachment is done explicitly so that bind always
    // receives the inflated root rather than the parent, and a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.activity_recharge_mvi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeMviBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // The block ends either with a return or with a break that leaves id set to the failing
    // lookup. There are nineteen checks in sequence, so a layout missing both tvAmount and
    // tvWithdrawTip reports only tvAmount, because tvAmount is checked first.
    missingId: {
      id = R.id.balanceLayout;
      RelativeLayout balanceLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.bottomPayPanel;
      // The local name differs from the field bottomPayPanel, but it is passed in the
      // second-argument position, which the constructor assigns to that field.
      RelativeLayout bottomPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.btnPayNow;
      TextView btnPayNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.comboSkeletonContainer;
      FrameLayout comboSkeletonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (comboSkeletonContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCustomerService;
      ImageView ivCustomerService = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.ivDeposit;
      ImageView ivDeposit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeposit == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.recyclerCombo;
      RecyclerView recyclerCombo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerCombo == null) {
        break missingId;
      }

      id = R.id.recyclerReward;
      RecyclerView recyclerReward = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerReward == null) {
        break missingId;
      }

      id = R.id.rewardLayout;
      // rewardLayout is the one container looked up as a LinearLayout; if the layout declares it
      // as another type, the cast throws ClassCastException instead of the missing-view error.
      LinearLayout rewardLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountIntro;
      TextView tvAmountIntro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountIntro == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      TextView tvBalanceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvMoneyAccount;
      TextView tvMoneyAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyAccount == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tvWithdrawTip;
      TextView tvWithdrawTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTip == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a RelativeLayout, which matches the return
      // type of getRoot.
      return new RechargeMviBinding((RelativeLayout) rootView, balanceLayout, bottomPanel,
          btnPayNow, comboSkeletonContainer, ivBack, ivCustomerService, ivDeposit, ivHistory,
          recyclerCombo, recyclerReward, rewardLayout, titleLayout, tvAmount, tvAmountIntro,
          tvBalance, tvBalanceTitle, tvMoneyAccount, tvWithdraw, tvWithdrawTip);
    }
    // Runs only after a break; getResourceName converts id back to its package:type/entry name, so
    // the message identifies the view in the layout source.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
