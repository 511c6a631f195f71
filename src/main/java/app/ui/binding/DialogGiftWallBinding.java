/*
 * Binds the views of the dialog_gift_wall layout to typed fields, so dialog code can reach each
 * child without its own lookups. Callers either use inflate, which builds the layout and hands its
 * root to bind, or pass an already inflated root straight to bind. bind looks up twenty-three
 * children by id in a fixed order and takes the root itself as llContainer. Only then does it call
 * the private constructor, so a returned instance never holds a null field. If any lookup fails,
 * bind throws instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.image.HnImageView;

import androidx.viewbinding.ViewBindings;

public final class DialogGiftWallBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts the given view to LinearLayout, so a layout
   * whose root has another type cannot be bound.
   */
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final EditText etContent;

  @androidx.annotation.NonNull
  public final FrescoImageView ivGift;

  @androidx.annotation.NonNull
  public final HnImageView ivSelectNum;

  @androidx.annotation.NonNull
  public final FrescoImageView ivUserHead;

  @androidx.annotation.NonNull
  public final RelativeLayout llClick;

  /**
   * The same object as root. bind assigns the cast root view to both fields, so no id is looked up
   * for this one.
   */
  @androidx.annotation.NonNull
  public final LinearLayout llContainer;

  @androidx.annotation.NonNull
  public final LinearLayout llSendNum;

  @androidx.annotation.NonNull
  public final LinearLayout llUser;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerMic;

  @androidx.annotation.NonNull
  public final RelativeLayout rlMic;

  @androidx.annotation.NonNull
  public final RelativeLayout rlMicAll;

  @androidx.annotation.NonNull
  public final SuperTextView tvCancel;

  @androidx.annotation.NonNull
  public final HnSkinTextView tvCoin;

  @androidx.annotation.NonNull
  public final TextView tvDay;

  @androidx.annotation.NonNull
  public final TextView tvGiftCoin;

  @androidx.annotation.NonNull
  public final TextView tvGiftName;

  @androidx.annotation.NonNull
  public final TextView tvNeedCoin;

  @androidx.annotation.NonNull
  public final TextView tvSelectAll;

  @androidx.annotation.NonNull
  public final TextView tvSend;

  /**
   * Filled from the view with id mTvSendNum. The id must resolve to an EditText or a subclass,
   * otherwise the typed assignment in bind fails with ClassCastException.
   */
  @androidx.annotation.NonNull
  public final EditText etSendNum;

  @androidx.annotation.NonNull
  public final TextView tvToRecharge;

  @androidx.annotation.NonNull
  public final TextView tvUserName;

  @androidx.annotation.NonNull
  public final SuperTextView tvWall;

  @androidx.annotation.NonNull
  public final View viewSelect;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Each argument is
   * stored unchanged in the field of the same name.
   */
  private DialogGiftWallBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull EditText etContent,
      @androidx.annotation.NonNull FrescoImageView ivGift, @androidx.annotation.NonNull HnImageView ivSelectNum,
      @androidx.annotation.NonNull FrescoImageView ivUserHead, @androidx.annotation.NonNull RelativeLayout llClick,
      @androidx.annotation.NonNull LinearLayout llContainer, @androidx.annotation.NonNull LinearLayout llSendNum,
      @androidx.annotation.NonNull LinearLayout llUser, @androidx.annotation.NonNull RecyclerView recyclerMic,
      @androidx.annotation.NonNull RelativeLayout rlMic, @androidx.annotation.NonNull RelativeLayout rlMicAll,
      @androidx.annotation.NonNull SuperTextView tvCancel, @androidx.annotation.NonNull HnSkinTextView tvCoin,
      @androidx.annotation.NonNull TextView tvDay, @androidx.annotation.NonNull TextView tvGiftCoin, @androidx.annotation.NonNull TextView tvGiftName,
      @androidx.annotation.NonNull TextView tvNeedCoin, @androidx.annotation.NonNull TextView tvSelectAll,
      @androidx.annotation.NonNull TextView tvSend, @androidx.annotation.NonNull EditText etSendNum,
      @androidx.annotation.NonNull TextView tvToRecharge, @androidx.annotation.NonNull TextView tvUserName,
      @androidx.annotation.NonNull SuperTextView tvWall, @androidx.annotation.NonNull View viewSelect) {
    this.root = root;
    this.etContent = etContent;
    this.ivGift = ivGift;
    this.ivSelectNum = ivSelectNum;
    this.ivUserHead = ivUserHead;
    this.llClick = llClick;
    this.llContainer = llContainer;
    this.llSendNum = llSendNum;
    this.llUser = llUser;
    this.recyclerMic = recyclerMic;
    this.rlMic = rlMic;
    this.rlMicAll = rlMicAll;
    this.tvCancel = tvCancel;
    this.tvCoin = tvCoin;
    this.tvDay = tvDay;
    this.tvGiftCoin = tvGiftCoin;
    this.tvGiftName = tvGiftName;
    this.tvNeedCoin = tvNeedCoin;
    this.tvSelectAll = tvSelectAll;
    this.tvSend = tvSend;
    this.etSendNum = etSendNum;
    this.tvToRecharge = tvToRecharge;
    this.tvUserName = tvUserName;
    this.tvWall = tvWall;
    this.viewSelect = viewSelect;
  }

  /**
   * Returns the view that was passed to bind, which is the same object held in llContainer.
   */
  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static DialogGiftWallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogGiftWallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The parent only supplies layout params
    // for the root, and the explicit addView below does the attaching. This keeps the returned
    // view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_gift_wall, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the binding holds views that are already in the parent's
    // hierarchy.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogGiftWallBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The labeled block lets each failed lookup skip the return and fall through to the throw
    // below, with id still holding the resource id that failed.
    missingId: {
      // Setting id before each lookup keeps the message accurate. Example: if mIvGift is absent,
      // etContent is found, id becomes R.id.mIvGift, that lookup returns null, and the exception
      // names mIvGift. ViewBindings.findChildViewById searches below rootView, not rootView
      // itself.
      id = R.id.mEtContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.mIvGift;
      FrescoImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.mIvSelectNum;
      HnImageView ivSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectNum == null) {
        break missingId;
      }

      id = R.id.mIvUserHead;
      FrescoImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.mLlClick;
      RelativeLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      // No lookup happens here; the root is cast directly. A root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view exception, and only after the
      // first five lookups have passed.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.mLlSendNum;
      LinearLayout llSendNum = ViewBindings.findChildViewById(rootView, id);
      if (llSendNum == null) {
        break missingId;
      }

      id = R.id.mLlUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.mRecyclerMic;
      RecyclerView recyclerMic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMic == null) {
        break missingId;
      }

      id = R.id.mRlMic;
      RelativeLayout rlMic = ViewBindings.findChildViewById(rootView, id);
      if (rlMic == null) {
        break missingId;
      }

      id = R.id.mRlMicAll;
      RelativeLayout rlMicAll = ViewBindings.findChildViewById(rootView, id);
      if (rlMicAll == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      SuperTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      HnSkinTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.mTvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.mTvGiftCoin;
      TextView tvGiftCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCoin == null) {
        break missingId;
      }

      id = R.id.mTvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.mTvNeedCoin;
      TextView tvNeedCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedCoin == null) {
        break missingId;
      }

      id = R.id.mTvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.mTvSendNum;
      EditText etSendNum = ViewBindings.findChildViewById(rootView, id);
      if (etSendNum == null) {
        break missingId;
      }

      id = R.id.mTvToRecharge;
      TextView tvToRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvToRecharge == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.mTvWall;
      SuperTextView tvWall = ViewBindings.findChildViewById(rootView, id);
      if (tvWall == null) {
        break missingId;
      }

      // The order of the checks only decides which id is reported when several views are absent.
      // Each lookup is independent of the results of the others.
      id = R.id.mViewSelect;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null. The root is cast again for
      // the root field, so root and llContainer end up as the same object.
      return new DialogGiftWallBinding((LinearLayout) rootView, etContent, ivGift, ivSelectNum,
          ivUserHead, llClick, llContainer, llSendNum, llUser, recyclerMic, rlMic, rlMicAll,
          tvCancel, tvCoin, tvDay, tvGiftCoin, tvGiftName, tvNeedCoin, tvSelectAll, tvSend,
          etSendNum, tvToRecharge, tvUserName, tvWall, viewSelect);
    }
    // getResourceName turns the int id into package:type/entry form, for example
    // <package>:id/mIvGift, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that wants to handle a layout mismatch must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
