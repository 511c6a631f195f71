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

import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.dialog_skill_sure_order; all fourteen child views are required, so
 * every field is non-null once built.
 */
public final class SkillSureOrderDialogBinding implements c_2 {
  @c.b0_2
  private final LinearLayout rootView;

  @c.b0_2
  public final ImageView ivAdd;

  @c.b0_2
  public final ImageView ivReduce;

  @c.b0_2
  public final HnLoadingLayout loadingLayout;

  @c.b0_2
  public final EditText remarkEdit;

  @c.b0_2
  public final ImageView ivClose;

  @c.b0_2
  public final RecyclerView timeRecycler;

  @c.b0_2
  public final RecyclerView typeRecycler;

  @c.b0_2
  public final TextView tvAllPrice;

  @c.b0_2
  public final TextView tvCoinName;

  @c.b0_2
  public final TextView tvRemarkNum;

  @c.b0_2
  public final TextView tvSkillName;

  @c.b0_2
  public final TextView tvSure;

  @c.b0_2
  public final TextView tvOrderMsg;

  @c.b0_2
  public final TextView tvOrderNum;

  private SkillSureOrderDialogBinding(@c.b0_2 LinearLayout rootView,
      @c.b0_2 ImageView ivAdd, @c.b0_2 ImageView ivReduce,
      @c.b0_2 HnLoadingLayout loadingLayout, @c.b0_2 EditText remarkEdit,
      @c.b0_2 ImageView ivClose, @c.b0_2 RecyclerView timeRecycler,
      @c.b0_2 RecyclerView typeRecycler, @c.b0_2 TextView tvAllPrice,
      @c.b0_2 TextView tvCoinName, @c.b0_2 TextView tvRemarkNum,
      @c.b0_2 TextView tvSkillName, @c.b0_2 TextView tvSure,
      @c.b0_2 TextView tvOrderMsg, @c.b0_2 TextView tvOrderNum) {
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

  @Override
  @c.b0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @c.b0_2
  public static SkillSureOrderDialogBinding inflate(@c.b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @c.b0_2
  public static SkillSureOrderDialogBinding inflate(@c.b0_2 LayoutInflater inflater,
      @c.c0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so the root's layout params come from parent while
    // attaching stays under attachToParent.
    View root = inflater.inflate(R.layout.dialog_skill_sure_order, parent, false);
    if (attachToParent) {
      // Adding the view before bind means a failed bind leaves the view attached to parent with no
      // binding returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @c.b0_2
  public static SkillSureOrderDialogBinding bind(@c.b0_2 View rootView) {
    int id;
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

      // Field names differ from the layout ids: loading maps to loadingLayout, mEtRemark to
      // remarkEdit, and mRecyclerTime and mRecyclerType to timeRecycler and typeRecycler.
      id = R.id.loading;
      HnLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mEtRemark;
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      // The id is mIvClose, which is also used in RoomMsgChatDialogBinding; each binding searches
      // only its own root, so the shared name does not conflict.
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

      // The cast requires a LinearLayout root; a different root element throws ClassCastException.
      return new SkillSureOrderDialogBinding((LinearLayout) rootView, ivAdd, ivReduce, loadingLayout,
          remarkEdit, ivClose, timeRecycler, typeRecycler, tvAllPrice, tvCoinName, tvRemarkNum,
          tvSkillName, tvSure, tvOrderMsg, tvOrderNum);
    }
    // Reached only after a break; id is the view not found, and its full resource name goes into
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
