/*
 * Binds the dialog_send_all_room layout, a RelativeLayout root with two ImageViews, an EditText,
 * two nested RelativeLayouts, a SuperTextView and six TextViews. Both inflate overloads end in
 * bind, which requires all twelve children and builds the binding through the private constructor
 * only when each is found. The fields are public and final, so callers read the views directly and
 * cannot replace them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;

public final class SendAllRoomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final EditText mEdContent;

  @NonNull
  public final TextView mTvNum;

  /**
   * A child RelativeLayout found by id under the root, distinct from rootView itself.
   */
  @NonNull
  public final RelativeLayout rlEdit;

  /**
   * A second child RelativeLayout, looked up separately from rlEdit.
   */
  @NonNull
  public final RelativeLayout rlMid;

  /**
   * Typed as SuperTextView, so the view under R.id.tvCancel must be that class; a plain TextView
   * there fails with ClassCastException at the lookup in bind.
   */
  @NonNull
  public final SuperTextView tvCancel;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToRecharge;

  /**
   * Private so that bind, after every lookup succeeds, is the only place a binding is built.
   */
  private SendAllRoomDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivReduce, @NonNull EditText mEdContent, @NonNull TextView mTvNum,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlMid,
      @NonNull SuperTextView tvCancel, @NonNull TextView tvCoinNum, @NonNull TextView tvCoupon,
      @NonNull TextView tvSend, @NonNull TextView tvTitle, @NonNull TextView tvToRecharge) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.mEdContent = mEdContent;
    this.mTvNum = mTvNum;
    this.rlEdit = rlEdit;
    this.rlMid = rlMid;
    this.tvCancel = tvCancel;
    this.tvCoinNum = tvCoinNum;
    this.tvCoupon = tvCoupon;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.tvToRecharge = tvToRecharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendAllRoomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendAllRoomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the dialog root; when
    // attachToParent is true, parent must be non-null because addView is called on it next.
    View root = inflater.inflate(R.layout.dialog_send_all_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SendAllRoomDialogBinding.bind(root);
  }

  @NonNull
  public static SendAllRoomDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow id-name order from ivAdd to tvToRecharge and stop at the first null; if
    // mTvNum and tvSend are both missing, id still holds mTvNum when the block is left, so only
    // mTvNum is reported.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivReduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.mEdContent;
      EditText mEdContent = ViewBindings.findChildViewById(rootView, id);
      if (mEdContent == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.rlEdit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rlMid;
      RelativeLayout rlMid = ViewBindings.findChildViewById(rootView, id);
      if (rlMid == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      SuperTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCoinNum;
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToRecharge;
      TextView tvToRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvToRecharge == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; another root type throws ClassCastException here.
      return new SendAllRoomDialogBinding((RelativeLayout) rootView, ivAdd, ivReduce, mEdContent,
          mTvNum, rlEdit, rlMid, tvCancel, tvCoinNum, tvCoupon, tvSend, tvTitle, tvToRecharge);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
