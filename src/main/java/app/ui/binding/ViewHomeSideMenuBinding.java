/*
 * Binds the home side menu layout, a RelativeLayout holding a deposit area, nine function rows, a
 * balance text and a logout text. Callers get an instance from inflate or bind and then reach each
 * row through its public field. bind searches for all twelve children by id in declaration order.
 * It throws a NullPointerException naming the first one it cannot find, so a returned binding
 * never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.bellenor.live.widget.CommonFunctionRowView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewHomeSideMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout depositLayout;

  @NonNull
  public final CommonFunctionRowView rowAboutUs;

  @NonNull
  public final CommonFunctionRowView rowBindInviteCode;

  @NonNull
  public final CommonFunctionRowView rowBindPhone;

  @NonNull
  public final CommonFunctionRowView rowGifts;

  @NonNull
  public final CommonFunctionRowView rowInviteCode;

  @NonNull
  public final CommonFunctionRowView rowLiveSupport;

  @NonNull
  public final CommonFunctionRowView rowLoginPassword;

  @NonNull
  public final CommonFunctionRowView rowNotice;

  @NonNull
  public final CommonFunctionRowView rowSettings;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvLogout;

  private ViewHomeSideMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout depositLayout, @NonNull CommonFunctionRowView rowAboutUs,
      @NonNull CommonFunctionRowView rowBindInviteCode,
      @NonNull CommonFunctionRowView rowBindPhone, @NonNull CommonFunctionRowView rowGifts,
      @NonNull CommonFunctionRowView rowInviteCode, @NonNull CommonFunctionRowView rowLiveSupport,
      @NonNull CommonFunctionRowView rowLoginPassword, @NonNull CommonFunctionRowView rowNotice,
      @NonNull CommonFunctionRowView rowSettings, @NonNull TextView tvBalance,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.depositLayout = depositLayout;
    this.rowAboutUs = rowAboutUs;
    this.rowBindInviteCode = rowBindInviteCode;
    this.rowBindPhone = rowBindPhone;
    this.rowGifts = rowGifts;
    this.rowInviteCode = rowInviteCode;
    this.rowLiveSupport = rowLiveSupport;
    this.rowLoginPassword = rowLoginPassword;
    this.rowNotice = rowNotice;
    this.rowSettings = rowSettings;
    this.tvBalance = tvBalance;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the root free to be added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attaching happens only through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeSideMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and breaks on a null result, so the error path below always knows
    // which lookup failed.
    missingId: {
      id = R.id.depositLayout;
      LinearLayout depositLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositLayout == null) {
        break missingId;
      }

      // All nine rows are resolved the same way. Each one is required, so removing any row from
      // the layout makes bind throw.
      id = R.id.rowAboutUs;
      CommonFunctionRowView rowAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rowAboutUs == null) {
        break missingId;
      }

      id = R.id.rowBindInviteCode;
      CommonFunctionRowView rowBindInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (rowBindInviteCode == null) {
        break missingId;
      }

      id = R.id.rowBindPhone;
      CommonFunctionRowView rowBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (rowBindPhone == null) {
        break missingId;
      }

      id = R.id.rowGifts;
      CommonFunctionRowView rowGifts = ViewBindings.findChildViewById(rootView, id);
      if (rowGifts == null) {
        break missingId;
      }

      id = R.id.rowInviteCode;
      CommonFunctionRowView rowInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (rowInviteCode == null) {
        break missingId;
      }

      id = R.id.rowLiveSupport;
      CommonFunctionRowView rowLiveSupport = ViewBindings.findChildViewById(rootView, id);
      if (rowLiveSupport == null) {
        break missingId;
      }

      id = R.id.rowLoginPassword;
      CommonFunctionRowView rowLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (rowLoginPassword == null) {
        break missingId;
      }

      id = R.id.rowNotice;
      CommonFunctionRowView rowNotice = ViewBindings.findChildViewById(rootView, id);
      if (rowNotice == null) {
        break missingId;
      }

      id = R.id.rowSettings;
      CommonFunctionRowView rowSettings = ViewBindings.findChildViewById(rootView, id);
      if (rowSettings == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Swapping two rows of the same type
      // would still compile but bind the wrong views.
      return new ViewHomeSideMenuBinding((RelativeLayout) rootView, depositLayout, rowAboutUs,
          rowBindInviteCode, rowBindPhone, rowGifts, rowInviteCode, rowLiveSupport,
          rowLoginPassword, rowNotice, rowSettings, tvBalance, tvLogout);
    }
    // For example, if rowNotice and tvLogout are both missing, the search stops at rowNotice and
    // only its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
