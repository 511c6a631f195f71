/*
 * Wraps one inflated account-history detail layout and exposes eighteen child views as public
 * final fields, so callers need no repeated id lookups. Either inflate overload builds the view
 * tree from the layout resource and passes it to bind. bind finds every child by id in a fixed
 * order and only then calls the private constructor. A binding therefore exists only when all
 * eighteen children were found; otherwise bind throws before any object is made. The fields never
 * change afterwards, so one instance can be kept for the life of its view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountHistoryDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is kept private and reached through getRoot, which returns it
   * typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customerServiceRow;

  @NonNull
  public final LinearLayout detailInfoCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopyOrderId;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout orderIdRow;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvAmountHero;

  @NonNull
  public final TextView tvCustomerServiceSubtitle;

  @NonNull
  public final TextView tvDepositHint;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvOrderIdValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeLabel;

  @NonNull
  public final TextView tvTypeValue;

  /**
   * Only bind calls this, after checking each argument is non-null, so the NonNull marks on the
   * fields hold for every instance.
   */
  private AccountHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customerServiceRow, @NonNull LinearLayout detailInfoCard,
      @NonNull ImageView ivBack, @NonNull ImageView ivCopyOrderId, @NonNull ImageView ivStatus,
      @NonNull LinearLayout orderIdRow, @NonNull NestedScrollView scrollContent,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvAmountHero,
      @NonNull TextView tvCustomerServiceSubtitle, @NonNull TextView tvDepositHint,
      @NonNull TextView tvErrorHint, @NonNull TextView tvOrderIdValue,
      @NonNull TextView tvStatus, @NonNull TextView tvTimeValue, @NonNull TextView tvTitle,
      @NonNull TextView tvTypeLabel, @NonNull TextView tvTypeValue) {
    this.rootView = rootView;
    this.customerServiceRow = customerServiceRow;
    this.detailInfoCard = detailInfoCard;
    this.ivBack = ivBack;
    this.ivCopyOrderId = ivCopyOrderId;
    this.ivStatus = ivStatus;
    this.orderIdRow = orderIdRow;
    this.scrollContent = scrollContent;
    this.titleLayout = titleLayout;
    this.tvAmountHero = tvAmountHero;
    this.tvCustomerServiceSubtitle = tvCustomerServiceSubtitle;
    this.tvDepositHint = tvDepositHint;
    this.tvErrorHint = tvErrorHint;
    this.tvOrderIdValue = tvOrderIdValue;
    this.tvStatus = tvStatus;
    this.tvTimeValue = tvTimeValue;
    this.tvTitle = tvTitle;
    this.tvTypeLabel = tvTypeLabel;
    this.tvTypeValue = tvTypeValue;
  }

  /**
   * Returns the same root object each time; handing it to setContentView or to a parent container
   * is what puts the layout on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against.
   */
  @NonNull
  public static AccountHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false: with true it would return the parent instead of the new
    // root, and bind would then search the wrong tree. Passing parent still lets the root's layout
    // attributes resolve against it.
    View root = inflater.inflate(R.layout.activity_account_history_detail_mvi, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static AccountHistoryDetailBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the remaining lookups and the
    // return while id still holds the missing view's id. For example, if tvDepositHint is absent,
    // the first ten lookups succeed, id becomes R.id.tvDepositHint, the null check breaks, and
    // that id reaches the message below.
    missingId: {
      // Lookups follow the constructor's parameter order; that order only decides which id is
      // named when several views are missing.
      id = R.id.customerServiceRow;
      LinearLayout customerServiceRow = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceRow == null) {
        break missingId;
      }

      id = R.id.detailInfoCard;
      LinearLayout detailInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoCard == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCopyOrderId;
      ImageView ivCopyOrderId = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyOrderId == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.orderIdRow;
      LinearLayout orderIdRow = ViewBindings.findChildViewById(rootView, id);
      if (orderIdRow == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvAmountHero;
      TextView tvAmountHero = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountHero == null) {
        break missingId;
      }

      id = R.id.tvCustomerServiceSubtitle;
      TextView tvCustomerServiceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServiceSubtitle == null) {
        break missingId;
      }

      id = R.id.tvDepositHint;
      TextView tvDepositHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositHint == null) {
        break missingId;
      }

      id = R.id.tvErrorHint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tvOrderIdValue;
      TextView tvOrderIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdValue == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTimeValue;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeLabel;
      TextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvTypeValue;
      TextView tvTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeValue == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other root type fails
      // here with ClassCastException rather than the missing-view error.
      return new AccountHistoryDetailBinding((LinearLayout) rootView, customerServiceRow,
          detailInfoCard, ivBack, ivCopyOrderId, ivStatus, orderIdRow, scrollContent, titleLayout,
          tvAmountHero, tvCustomerServiceSubtitle, tvDepositHint, tvErrorHint, tvOrderIdValue,
          tvStatus, tvTimeValue, tvTitle, tvTypeLabel, tvTypeValue);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
