/*
 * Binds R.layout.dialog_skill_sure_order, rooted in a LinearLayout, to fourteen children, among
 * them two RecyclerViews, an EditText and an HnLoadingLayout. inflate produces the root and
 * delegates to bind. bind checks each id in declaration order and throws, naming the first one
 * missing. Several fields are named differently from their ids, so a change to the layout must be
 * matched against the ids used in bind, not against the field names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillSureOrderDialogBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivAdd;

  @androidx.annotation.NonNull
  public final ImageView ivReduce;

  /**
   * Filled from R.id.loading.
   */
  @androidx.annotation.NonNull
  public final HnLoadingLayout loadingLayout;

  /**
   * Filled from R.id.mEtRemark.
   */
  @androidx.annotation.NonNull
  public final EditText remarkEdit;

  @androidx.annotation.NonNull
  public final ImageView ivClose;

  /**
   * Filled from R.id.mRecyclerTime, while typeRecycler uses R.id.mRecyclerType; both are
   * RecyclerView, so swapping the two ids would not make bind fail.
   */
  @androidx.annotation.NonNull
  public final RecyclerView timeRecycler;

  @androidx.annotation.NonNull
  public final RecyclerView typeRecycler;

  @androidx.annotation.NonNull
  public final TextView tvAllPrice;

  @androidx.annotation.NonNull
  public final TextView tvCoinName;

  @androidx.annotation.NonNull
  public final TextView tvRemarkNum;

  @androidx.annotation.NonNull
  public final TextView tvSkillName;

  @androidx.annotation.NonNull
  public final TextView tvSure;

  @androidx.annotation.NonNull
  public final TextView tvOrderMsg;

  @androidx.annotation.NonNull
  public final TextView tvOrderNum;

  /**
   * Private so that instances exist only after bind found all fourteen views; same-typed
   * neighbours such as the two RecyclerViews must be passed in this order.
   */
  private SkillSureOrderDialogBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView ivAdd, @androidx.annotation.NonNull ImageView ivReduce,
      @androidx.annotation.NonNull HnLoadingLayout loadingLayout, @androidx.annotation.NonNull EditText remarkEdit,
      @androidx.annotation.NonNull ImageView ivClose, @androidx.annotation.NonNull RecyclerView timeRecycler,
      @androidx.annotation.NonNull RecyclerView typeRecycler, @androidx.annotation.NonNull TextView tvAllPrice,
      @androidx.annotation.NonNull TextView tvCoinName, @androidx.annotation.NonNull TextView tvRemarkNum,
      @androidx.annotation.NonNull TextView tvSkillName, @androidx.annotation.NonNull TextView tvSure,
      @androidx.annotation.NonNull TextView tvOrderMsg, @androidx.annotation.NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.loadingLayout = loadingLayout;
    this.remarkEdit = remarkEdit;
    this.ivClose = ivClose;
    this.timeRecycler = timeRecycler;
    this.typeRecycler = typeRecycler;
    this.tvAllPrice = tvAllPrice;
    this.tvCoinName = tvCoinName;
    this.tvRemarkNum = tvRemarkNum;
    this.tvSkillName = tvSkillName;
    this.tvSure = tvSure;
    this.tvOrderMsg = tvOrderMsg;
    this.tvOrderNum = tvOrderNum;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SkillSureOrderDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SkillSureOrderDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root, which bind casts to LinearLayout;
    // attaching is done by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_skill_sure_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SkillSureOrderDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Ids with the m prefix map to fields without it, for example R.id.mTvSure to tvSure, while
    // R.id.tvOrderMsg and R.id.tvOrderNum keep the field names.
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

      id = R.id.loading;
      // The assignment casts to HnLoadingLayout; if the view with R.id.loading has another class,
      // bind fails with ClassCastException instead of the missing-id message.
      HnLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mEtRemark;
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mRecyclerTime;
      RecyclerView timeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (timeRecycler == null) {
        break missingId;
      }

      id = R.id.mRecyclerType;
      RecyclerView typeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (typeRecycler == null) {
        break missingId;
      }

      id = R.id.mTvAllPrice;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.mTvCoinName;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.mTvRemarkNum;
      TextView tvRemarkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkNum == null) {
        break missingId;
      }

      id = R.id.mTvSkillName;
      TextView tvSkillName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvOrderMsg;
      TextView tvOrderMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMsg == null) {
        break missingId;
      }

      id = R.id.tvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // Reached only with all fourteen lookups non-null; the root must be a LinearLayout for the
      // cast to succeed.
      return new SkillSureOrderDialogBinding((LinearLayout) rootView, ivAdd, ivReduce, loadingLayout,
          remarkEdit, ivClose, timeRecycler, typeRecycler, tvAllPrice, tvCoinName, tvRemarkNum,
          tvSkillName, tvSure, tvOrderMsg, tvOrderNum);
    }
    // The name is the full package:type/entry form, so with tvOrderNum absent the message ends in
    // id/tvOrderNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
