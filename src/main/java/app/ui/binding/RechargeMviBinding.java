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

import c.b0_2;
import c.c0_2;
import com.dudubj.gmy.R;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the recharge screen, whose root is a RelativeLayout; all nineteen child views are
 * required.
 */
public final class RechargeMviBinding implements c_2 {
  @b0_2
  private final RelativeLayout rootView;

  @b0_2
  public final RelativeLayout balanceLayout;

  @b0_2
  public final RelativeLayout bottomPayPanel;

  @b0_2
  public final TextView btnPayNow;

  @b0_2
  public final FrameLayout comboSkeletonContainer;

  @b0_2
  public final ImageView ivBack;

  @b0_2
  public final ImageView ivCustomerService;

  @b0_2
  public final ImageView ivDeposit;

  @b0_2
  public final ImageView ivHistory;

  @b0_2
  public final RecyclerView recyclerCombo;

  @b0_2
  public final RecyclerView recyclerReward;

  @b0_2
  public final LinearLayout rewardLayout;

  @b0_2
  public final RelativeLayout titleLayout;

  @b0_2
  public final TextView tvAmount;

  @b0_2
  public final TextView tvAmountIntro;

  @b0_2
  public final TextView tvBalance;

  @b0_2
  public final TextView tvBalanceTitle;

  @b0_2
  public final TextView tvMoneyAccount;

  @b0_2
  public final TextView tvWithdraw;

  @b0_2
  public final TextView tvWithdrawTip;

  private RechargeMviBinding(@b0_2 RelativeLayout rootView,
      @b0_2 RelativeLayout balanceLayout, @b0_2 RelativeLayout bottomPayPanel,
      @b0_2 TextView btnPayNow, @b0_2 FrameLayout comboSkeletonContainer,
      @b0_2 ImageView ivBack, @b0_2 ImageView ivCustomerService,
      @b0_2 ImageView ivDeposit, @b0_2 ImageView ivHistory,
      @b0_2 RecyclerView recyclerCombo, @b0_2 RecyclerView recyclerReward,
      @b0_2 LinearLayout rewardLayout, @b0_2 RelativeLayout titleLayout,
      @b0_2 TextView tvAmount, @b0_2 TextView tvAmountIntro, @b0_2 TextView tvBalance,
      @b0_2 TextView tvBalanceTitle, @b0_2 TextView tvMoneyAccount,
      @b0_2 TextView tvWithdraw, @b0_2 TextView tvWithdrawTip) {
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
  @b0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @b0_2
  public static RechargeMviBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static RechargeMviBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches; attachment happens only
    // through addView.
    View root = inflater.inflate(R.layout.activity_recharge_mvi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static RechargeMviBinding bind(@b0_2 View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step records its id before the lookup, so when a view is absent the exception names
    // exactly that id; reordering steps changes which id is reported when several are missing.
    missingId: {
      id = R.id.balanceLayout;
      RelativeLayout balanceLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.bottomPayPanel;
      // The local name differs from the field but is passed in the bottomPayPanel position; the
      // constructor's argument order, not the names, decides which field gets which view.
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

      // Argument order must match the constructor's parameter list exactly, since many arguments
      // share a type and a swap would still compile.
      return new RechargeMviBinding((RelativeLayout) rootView, balanceLayout, bottomPanel,
          btnPayNow, comboSkeletonContainer, ivBack, ivCustomerService, ivDeposit, ivHistory,
          recyclerCombo, recyclerReward, rewardLayout, titleLayout, tvAmount, tvAmountIntro,
          tvBalance, tvBalanceTitle, tvMoneyAccount, tvWithdraw, tvWithdrawTip);
    }
    // Only the break path reaches here; a successful bind always returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
