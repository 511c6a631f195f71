/*
 * Gives typed access to the views of the dialog_recharge_channel_mvi layout, whose root is a
 * FrameLayout. inflate builds the tree and passes its root to bind, which looks up nine children
 * by id in a fixed order. bind stops at the first child that is absent and throws with that id.
 * Only bind calls the private constructor, so a returned binding holds all nine views, none null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class DialogRechargeChannelMviBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout amountLayout;

  /**
   * Bound from btnPay, which the layout declares as a TextView.
   */
  @NonNull
  public final TextView payButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView rewardRecycler;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final RecyclerView channelRecycler;

  @NonNull
  public final TextView amountText;

  /**
   * Bound from tvMoneyAccount; the field name differs from the id.
   */
  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView payOrderTitle;

  private DialogRechargeChannelMviBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull TextView payButton,
      @NonNull ImageView closeButton, @NonNull RecyclerView rewardRecycler,
      @NonNull LinearLayout rewardLayout, @NonNull RecyclerView channelRecycler,
      @NonNull TextView amountText, @NonNull TextView accountText,
      @NonNull TextView payOrderTitle) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.payButton = payButton;
    this.closeButton = closeButton;
    this.rewardRecycler = rewardRecycler;
    this.rewardLayout = rewardLayout;
    this.channelRecycler = channelRecycler;
    this.amountText = amountText;
    this.accountText = accountText;
    this.payOrderTitle = payOrderTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeChannelMviBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeChannelMviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but never attaching through the inflater keeps the return value as
    // the layout root; the attach step below is done explicitly.
    View root = inflater.inflate(R.layout.dialog_recharge_channel_mvi, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeChannelMviBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id below.
    int id;
    // Nine lookups run in this order; if btnPay and tvAmount are both missing, id is left at
    // btnPay and only that name reaches the message.
    missingId: {
      id = R.id.amountLayout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.btnPay;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.recyclerReward;
      RecyclerView rewardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rewardRecycler == null) {
        break missingId;
      }

      id = R.id.rewardLayout;
      LinearLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.rvChannel;
      RecyclerView channelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (channelRecycler == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tvMoneyAccount;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.tvPayOrderTitle;
      TextView payOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (payOrderTitle == null) {
        break missingId;
      }

      // Arguments are positional and several share the TextView type, so a reordering here still
      // compiles but swaps views; the root cast throws ClassCastException for a root that is not a
      // FrameLayout.
      return new DialogRechargeChannelMviBinding((FrameLayout) rootView, amountLayout, payButton,
          closeButton, rewardRecycler, rewardLayout, channelRecycler, amountText, accountText,
          payOrderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
