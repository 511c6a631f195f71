package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.view.nicespinner.NiceSpinner;

import viewbinding.ViewBindings;

/**
 * Binds the views of R.layout.dialog_room_order_input_message. Its root is a RelativeLayout, and
 * every field is set once in bind and then left alone.
 */
public final class DialogRoomOrderInputMessageBinding implements viewbinding.ViewBinding {
  @annotation.NonNull
  private final RelativeLayout root;

  /**
   * Bound from R.id.hint, not from an mTvHint-style id like its neighbours.
   */
  @annotation.NonNull
  public final TextView tvHint;

  @annotation.NonNull
  public final EditText etMax;

  @annotation.NonNull
  public final EditText etMin;

  @annotation.NonNull
  public final EditText etRemark;

  @annotation.NonNull
  public final ImageView ivCancel;

  @annotation.NonNull
  public final LinearLayout llNum;

  @annotation.NonNull
  public final LinearLayout llRemark;

  @annotation.NonNull
  public final RelativeLayout rlSex;

  @annotation.NonNull
  public final RelativeLayout rlSkill;

  @annotation.NonNull
  public final NiceSpinner spinnerSex;

  @annotation.NonNull
  public final NiceSpinner spinnerSkill;

  @annotation.NonNull
  public final NiceSpinner spinnerTime;

  @annotation.NonNull
  public final NiceSpinner spinnerType;

  @annotation.NonNull
  public final TextView tvRemarkNum;

  /**
   * tvSure and tvCancel are SuperTextView here, while the other dialogs in this package use a
   * TextView for the same field names; bind casts to the type declared in this class.
   */
  @annotation.NonNull
  public final SuperTextView tvSure;

  @annotation.NonNull
  public final RelativeLayout rlTime;

  @annotation.NonNull
  public final RelativeLayout rlType;

  @annotation.NonNull
  public final SuperTextView tvCancel;

  private DialogRoomOrderInputMessageBinding(@annotation.NonNull RelativeLayout root,
      @annotation.NonNull TextView tvHint, @annotation.NonNull EditText etMax, @annotation.NonNull EditText etMin,
      @annotation.NonNull EditText etRemark, @annotation.NonNull ImageView ivCancel, @annotation.NonNull LinearLayout llNum,
      @annotation.NonNull LinearLayout llRemark, @annotation.NonNull RelativeLayout rlSex,
      @annotation.NonNull RelativeLayout rlSkill, @annotation.NonNull NiceSpinner spinnerSex,
      @annotation.NonNull NiceSpinner spinnerSkill, @annotation.NonNull NiceSpinner spinnerTime,
      @annotation.NonNull NiceSpinner spinnerType, @annotation.NonNull TextView tvRemarkNum,
      @annotation.NonNull SuperTextView tvSure, @annotation.NonNull RelativeLayout rlTime,
      @annotation.NonNull RelativeLayout rlType, @annotation.NonNull SuperTextView tvCancel) {
    this.root = root;
    this.tvHint = tvHint;
    this.etMax = etMax;
    this.etMin = etMin;
    this.etRemark = etRemark;
    this.ivCancel = ivCancel;
    this.llNum = llNum;
    this.llRemark = llRemark;
    this.rlSex = rlSex;
    this.rlSkill = rlSkill;
    this.spinnerSex = spinnerSex;
    this.spinnerSkill = spinnerSkill;
    this.spinnerTime = spinnerTime;
    this.spinnerType = spinnerType;
    this.tvRemarkNum = tvRemarkNum;
    this.tvSure = tvSure;
    this.rlTime = rlTime;
    this.rlType = rlType;
    this.tvCancel = tvCancel;
  }

  @Override
  @annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @annotation.NonNull
  public static DialogRoomOrderInputMessageBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull
  public static DialogRoomOrderInputMessageBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself when asked, so the return value is
    // always this dialog's root. A null parent combined with true throws at addView.
    View root = inflater.inflate(R.layout.dialog_room_order_input_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull
  public static DialogRoomOrderInputMessageBinding bind(@annotation.NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The ids come in mixed styles: hint, mEt..., and the unprefixed rlTime, rlType and
      // tvCancel. Each must match its layout entry exactly.
      id = R.id.hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.mEtMax;
      EditText etMax = ViewBindings.findChildViewById(rootView, id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.mEtMin;
      EditText etMin = ViewBindings.findChildViewById(rootView, id);
      if (etMin == null) {
        break missingId;
      }

      id = R.id.mEtRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.mIvCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.mLlNum;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.mLlRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.mRlSex;
      RelativeLayout rlSex = ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.mRlSkill;
      RelativeLayout rlSkill = ViewBindings.findChildViewById(rootView, id);
      if (rlSkill == null) {
        break missingId;
      }

      id = R.id.mSpinnerSex;
      NiceSpinner spinnerSex = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSex == null) {
        break missingId;
      }

      id = R.id.mSpinnerSkill;
      NiceSpinner spinnerSkill = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSkill == null) {
        break missingId;
      }

      id = R.id.mSpinnerTime;
      NiceSpinner spinnerTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTime == null) {
        break missingId;
      }

      id = R.id.mSpinnerType;
      NiceSpinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.mTvRemarkNum;
      TextView tvRemarkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkNum == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      SuperTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // rlTime and rlType are looked up after the m-prefixed views, even though they sit between
      // other rl fields in the declaration order.
      id = R.id.rlTime;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rlType;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      SuperTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter list. Several neighbours share a
      // type, such as etMax and etMin or the four spinners, so a swap here would still compile but
      // bind the wrong views.
      return new DialogRoomOrderInputMessageBinding((RelativeLayout) rootView, tvHint, etMax, etMin,
          etRemark, ivCancel, llNum, llRemark, rlSex, rlSkill, spinnerSex, spinnerSkill,
          spinnerTime, spinnerType, tvRemarkNum, tvSure, rlTime, rlType, tvCancel);
    }
    // The exception names the first id not found. For example, if mSpinnerSex and tvCancel are
    // both absent, only mSpinnerSex is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
