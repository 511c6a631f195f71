/*
 * Binds the tx_dialog_warm_prompt layout: a RelativeLayout root with a close image and four text
 * views. inflate creates the root without attaching it, adds it to parent only on request, and
 * then calls bind. bind is also the entry point for a root inflated elsewhere. It resolves the
 * five ids in a fixed order and returns a holder only when every one is present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TxDialogWarmPromptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvHintContent;

  @NonNull
  public final TextView tvNoAgree;

  @NonNull
  public final TextView tvTitle;

  private TxDialogWarmPromptBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFinish, @NonNull TextView tvAgree, @NonNull TextView tvHintContent,
      @NonNull TextView tvNoAgree, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.tvAgree = tvAgree;
    this.tvHintContent = tvHintContent;
    this.tvNoAgree = tvNoAgree;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogWarmPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogWarmPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout
    // parameters. addView then needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tx_dialog_warm_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogWarmPromptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mIvFinish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.mTvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.mTvHintContent;
      TextView tvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHintContent == null) {
        break missingId;
      }

      id = R.id.mTvNoAgree;
      TextView tvNoAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAgree == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor call below means all five ids
      // resolved.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Four arguments share the TextView type, so their order must match the constructor exactly,
      // or labels would be wired to the wrong views. The root must be a RelativeLayout for the
      // cast to succeed.
      return new TxDialogWarmPromptBinding((RelativeLayout) rootView, ivFinish, tvAgree,
          tvHintContent, tvNoAgree, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
