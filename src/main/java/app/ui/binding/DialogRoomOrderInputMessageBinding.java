/*
 * Binds the dialog_room_order_input_message layout to typed fields for its EditText inputs, four
 * NiceSpinner views, row containers, and SuperTextView and ImageView controls. inflate builds the
 * layout and hands its root to bind. bind looks up eighteen children by id in a fixed order and
 * constructs the binding only if every lookup succeeds. The root must be a RelativeLayout, because
 * bind casts it when building the instance. A missing child raises a NullPointerException naming
 * its id.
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

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.view.nicespinner.NiceSpinner;

import androidx.viewbinding.ViewBindings;

public final class DialogRoomOrderInputMessageBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Not looked up by id. bind casts the view it is given to RelativeLayout and stores it here for
   * getRoot.
   */
  @androidx.annotation.NonNull
  private final RelativeLayout root;

  /**
   * Bound from id hint, which lacks the m prefix that most ids in this layout use.
   */
  @androidx.annotation.NonNull
  public final TextView tvHint;

  @androidx.annotation.NonNull
  public final EditText etMax;

  @androidx.annotation.NonNull
  public final EditText etMin;

  @androidx.annotation.NonNull
  public final EditText etRemark;

  @androidx.annotation.NonNull
  public final ImageView ivCancel;

  @androidx.annotation.NonNull
  public final LinearLayout llNum;

  @androidx.annotation.NonNull
  public final LinearLayout llRemark;

  @androidx.annotation.NonNull
  public final RelativeLayout rlSex;

  @androidx.annotation.NonNull
  public final RelativeLayout rlSkill;

  @androidx.annotation.NonNull
  public final NiceSpinner spinnerSex;

  @androidx.annotation.NonNull
  public final NiceSpinner spinnerSkill;

  @androidx.annotation.NonNull
  public final NiceSpinner spinnerTime;

  @androidx.annotation.NonNull
  public final NiceSpinner spinnerType;

  @androidx.annotation.NonNull
  public final TextView tvRemarkNum;

  @androidx.annotation.NonNull
  public final SuperTextView tvSure;

  @androidx.annotation.NonNull
  public final RelativeLayout rlTime;

  @androidx.annotation.NonNull
  public final RelativeLayout rlType;

  @androidx.annotation.NonNull
  public final SuperTextView tvCancel;

  /**
   * Private, so the only way to obtain an instance is through bind, after all eighteen lookups
   * succeed. Each argument is stored unchanged.
   */
  private DialogRoomOrderInputMessageBinding(@androidx.annotation.NonNull RelativeLayout root,
      @androidx.annotation.NonNull TextView tvHint, @androidx.annotation.NonNull EditText etMax, @androidx.annotation.NonNull EditText etMin,
      @androidx.annotation.NonNull EditText etRemark, @androidx.annotation.NonNull ImageView ivCancel, @androidx.annotation.NonNull LinearLayout llNum,
      @androidx.annotation.NonNull LinearLayout llRemark, @androidx.annotation.NonNull RelativeLayout rlSex,
      @androidx.annotation.NonNull RelativeLayout rlSkill, @androidx.annotation.NonNull NiceSpinner spinnerSex,
      @androidx.annotation.NonNull NiceSpinner spinnerSkill, @androidx.annotation.NonNull NiceSpinner spinnerTime,
      @androidx.annotation.NonNull NiceSpinner spinnerType, @androidx.annotation.NonNull TextView tvRemarkNum,
      @androidx.annotation.NonNull SuperTextView tvSure, @androidx.annotation.NonNull RelativeLayout rlTime,
      @androidx.annotation.NonNull RelativeLayout rlType, @androidx.annotation.NonNull SuperTextView tvCancel) {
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
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static DialogRoomOrderInputMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogRoomOrderInputMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the returned view is the layout root. The parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_room_order_input_message, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogRoomOrderInputMessageBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups follow the constructor's field order. When several views are missing, the
      // exception names whichever comes first here, starting with hint.
      id = R.id.hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Example: if hint is found but mEtMax is not, id holds R.id.mEtMax at the break, and the
      // message names mEtMax even though mEtMin may also be absent.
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

      // The four spinner ids must each resolve to a NiceSpinner. A view of another type fails the
      // typed assignment with ClassCastException rather than the missing-view exception.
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

      // The last three ids, rlTime, rlType and tvCancel, match the field names exactly, unlike the
      // m-prefixed ids above.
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

      // The root is cast only here, after all eighteen lookups. A wrong root type therefore
      // surfaces as ClassCastException only once every child has been found.
      return new DialogRoomOrderInputMessageBinding((RelativeLayout) rootView, tvHint, etMax, etMin,
          etRemark, ivCancel, llNum, llRemark, rlSex, rlSkill, spinnerSex, spinnerSkill,
          spinnerTime, spinnerType, tvRemarkNum, tvSure, rlTime, rlType, tvCancel);
    }
    // The int id is turned into package:type/entry form, so the message reads, for example,
    // Missing required view with ID: <package>:id/mSpinnerTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
