/*
 * Connects an HnSkillSureOrderDialog to the views of its order form: skill name, type and time
 * lists, remark box and counter, total price, coin name, order message and number, reduce and add
 * images, loading layout and confirm button. Three views, the skill name, confirm and close, also
 * get click listeners, and all three call the same onViewClicked, which tells them apart by id.
 * unbind reverses this by nulling every field and detaching each listener, and it may be called
 * only once.
 */
package com.bellenor.live.ui.skill.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.bellenor.live.R;

public class HnSkillSureOrderDialog_ViewBinding implements Unbinder {
  private HnSkillSureOrderDialog target;
  /**
   * Each of these three holds a view that was given a listener, so unbind can detach it.
   */
  private View viewSkillName;
  private View viewSure;
  private View viewClose;

  @UiThread
  public HnSkillSureOrderDialog_ViewBinding(HnSkillSureOrderDialog target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing, and castView then checks that the view is a
    // TextView, so a layout using another widget type fails at bind time.
    View view = Utils.findRequiredView(source, R.id.mTvSkillName, "field 'mTvSkillName' and method 'onViewClicked'");
    target.mTvSkillName = Utils.castView(view, R.id.mTvSkillName, "field 'mTvSkillName'", TextView.class);
    viewSkillName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These fields get no listener and are not kept in this class; unbind only nulls them on the
    // dialog.
    target.mRecyclerType = Utils.findRequiredViewAsType(source, R.id.mRecyclerType, "field 'mRecyclerType'", RecyclerView.class);
    target.mRecyclerTime = Utils.findRequiredViewAsType(source, R.id.mRecyclerTime, "field 'mRecyclerTime'", RecyclerView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.mEtRemark, "field 'mEtRemark'", EditText.class);
    target.mTvRemarkNum = Utils.findRequiredViewAsType(source, R.id.mTvRemarkNum, "field 'mTvRemarkNum'", TextView.class);
    target.mTvAllPrice = Utils.findRequiredViewAsType(source, R.id.mTvAllPrice, "field 'mTvAllPrice'", TextView.class);
    target.mTvCoinName = Utils.findRequiredViewAsType(source, R.id.mTvCoinName, "field 'mTvCoinName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvSure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.mTvSure, "field 'mTvSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id comes from com.dudubj.gmy.R while the others come from com.bellenor.live.R. The
    // inflated layout must hold a view with it, or binding throws.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.loading, "field 'mLoadingLayout'", HnLoadingLayout.class);
    target.tvOrderMsg = Utils.findRequiredViewAsType(source, R.id.tvOrderMsg, "field 'tvOrderMsg'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
    // The reduce and add images are bound without click handlers here.
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.ivReduce, "field 'ivReduce'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    // Close has only a handler and no field on the dialog.
    view = Utils.findRequiredView(source, R.id.mIvClose, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HnSkillSureOrderDialog target = this.target;
    // A repeated unbind throws rather than touching listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSkillName = null;
    target.mRecyclerType = null;
    target.mRecyclerTime = null;
    target.mEtRemark = null;
    target.mTvRemarkNum = null;
    target.mTvAllPrice = null;
    target.mTvCoinName = null;
    target.mTvSure = null;
    target.mLoadingLayout = null;
    target.tvOrderMsg = null;
    target.tvOrderNum = null;
    target.ivReduce = null;
    target.ivAdd = null;

    // The listeners are detached through this class's own copies of the views, so nulling the
    // dialog's fields first does not matter.
    viewSkillName.setOnClickListener(null);
    viewSkillName = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
