/*
 * Wraps the bank card form layout and holds typed references to its three input fields, their
 * three error labels, the save panel and button, the title bar and the back icon. Callers either
 * inflate the layout through one of the two inflate methods or pass an existing view to bind. Both
 * paths end in bind, which looks up every child by id and only then builds the instance. Once it
 * is built, every field is final and non-null, so later code can use the views without further
 * lookups or null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class ActivityBindBankCardBinding implements ViewBinding {
  /**
   * The inflated root itself. It is kept private and exposed only through getRoot, which narrows
   * the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomSavePanel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etHolderName;

  @NonNull
  public final EditText etIfsc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvErrAccount;

  @NonNull
  public final TextView tvErrHolder;

  @NonNull
  public final TextView tvErrIfsc;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityBindBankCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomSavePanel, @NonNull TextView btnSave,
      @NonNull EditText etAccountNumber, @NonNull EditText etHolderName,
      @NonNull EditText etIfsc, @NonNull ImageView ivBack,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvErrAccount,
      @NonNull TextView tvErrHolder, @NonNull TextView tvErrIfsc) {
    this.rootView = rootView;
    this.bottomSavePanel = bottomSavePanel;
    this.btnSave = btnSave;
    this.etAccountNumber = etAccountNumber;
    this.etHolderName = etHolderName;
    this.etIfsc = etIfsc;
    this.ivBack = ivBack;
    this.titleLayout = titleLayout;
    this.tvErrAccount = tvErrAccount;
    this.tvErrHolder = tvErrHolder;
    this.tvErrIfsc = tvErrIfsc;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and its layout_* attributes get no parent
    // to resolve against. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, but the false argument
    // keeps it from attaching. Attaching happens below only when asked. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_bind_bank_card_mvi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBankCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view in declaration order. For example, if etIfsc and tvErrIfsc were both absent, the error
    // would name etIfsc and tvErrIfsc would never be checked.
    missingId: {
      id = R.id.bottomSavePanel;
      // findChildViewById searches below rootView, not rootView itself. It is generic, so the
      // declared LinearLayout type decides the cast.
      LinearLayout bottomSavePanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomSavePanel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etHolderName;
      EditText etHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etHolderName == null) {
        break missingId;
      }

      id = R.id.etIfsc;
      EditText etIfsc = ViewBindings.findChildViewById(rootView, id);
      if (etIfsc == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvErrAccount;
      TextView tvErrAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvErrAccount == null) {
        break missingId;
      }

      id = R.id.tvErrHolder;
      TextView tvErrHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvErrHolder == null) {
        break missingId;
      }

      id = R.id.tvErrIfsc;
      TextView tvErrIfsc = ViewBindings.findChildViewById(rootView, id);
      if (tvErrIfsc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivityBindBankCardBinding((RelativeLayout) rootView, bottomSavePanel, btnSave,
          etAccountNumber, etHolderName, etIfsc, ivBack, titleLayout, tvErrAccount, tvErrHolder,
          tvErrIfsc);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name, such as package:id/btnSave, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
