/*
 * Connects the views of a HnLiveRoomUserMsgDialog layout to that dialog's fields and sends clicks
 * on seven of them to its single onViewClicked handler. The constructor looks up each view in the
 * given root and stores it on the target. For each clickable view it also keeps the view in a
 * private field, so that unbind can later detach the listener. unbind reverses both steps: it
 * nulls every field the constructor set on the target and every listener it attached, and it may
 * run only once per binding.
 */
package com.bellenor.live.live.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnMeaHorizontalRecyclerView;
import com.hn.library.view.HnHeadWearContainerView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.roundbutton.RoundButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.bellenor.live.R;

public class HnLiveRoomUserMsgDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private HnLiveRoomUserMsgDialog target;

  /**
   * These are kept only so unbind can remove their listeners. The six click-view fields below
   * follow the same pattern.
   */
  private View imgClickView;

  private View followClickView;

  private View atUserClickView;

  private View chatClickView;

  private View blindSelectClickView;

  private View reportClickView;

  private View closeClickView;

  /**
   * Must run on the UI thread with source already inflated. If a required id is missing from
   * source, or a view has the wrong class, the ButterKnife lookup throws and names the field from
   * the description string, so the layout and these fields must change together.
   */
  @UiThread
  public HnLiveRoomUserMsgDialog_ViewBinding(HnLiveRoomUserMsgDialog target, View source) {
    this.target = target;

    View view;
    // The view is fetched once and then cast, because the same instance is both stored in mIvImg
    // and given a click listener.
    view = Utils.findRequiredView(source, R.id.mIvImg, "field 'mIvImg' and method 'onViewClicked'");
    target.mIvImg = Utils.castView(view, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
    imgClickView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onViewClicked once. onViewClicked tells the seven sources apart by the clickView it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.mIvHeadWear = Utils.findRequiredViewAsType(source, R.id.mIvHeadWear, "field 'mIvHeadWear'", HnHeadWearContainerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", HnSkinTextView.class);
    target.mIvRichLv = Utils.findRequiredViewAsType(source, R.id.mIvRichLv, "field 'mIvRichLv'", ImageView.class);
    target.mIvCharmLv = Utils.findRequiredViewAsType(source, R.id.mIvCharmLv, "field 'mIvCharmLv'", ImageView.class);
    // This id comes from another package's R class, not com.bellenor.live.R, so it must exist in that
    // resource set.
    target.mRecycler = Utils.findRequiredViewAsType(source, com.dudubj.gmy.R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mTvFollow, "field 'mTvFollow' and method 'onViewClicked'");
    target.mTvFollow = Utils.castView(view, R.id.mTvFollow, "field 'mTvFollow'", TextView.class);
    followClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvAtUser, "field 'mTvAtUser' and method 'onViewClicked'");
    target.mTvAtUser = Utils.castView(view, R.id.mTvAtUser, "field 'mTvAtUser'", TextView.class);
    atUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.mViewAt = Utils.findRequiredView(source, R.id.mViewAt, "field 'mViewAt'");
    view = Utils.findRequiredView(source, R.id.mTvChat, "field 'mTvChat' and method 'onViewClicked'");
    target.mTvChat = Utils.castView(view, R.id.mTvChat, "field 'mTvChat'", TextView.class);
    chatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.mViewChat = Utils.findRequiredView(source, R.id.mViewChat, "field 'mViewChat'");
    view = Utils.findRequiredView(source, R.id.mTvBlindSelect, "field 'mTvBlindSelect' and method 'onViewClicked'");
    target.mTvBlindSelect = Utils.castView(view, R.id.mTvBlindSelect, "field 'mTvBlindSelect'", RoundButton.class);
    blindSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.mTvId, "field 'mTvId'", HnSkinTextView.class);
    target.mIvMedal = Utils.findRequiredViewAsType(source, R.id.mIvMedal, "field 'mIvMedal'", FrescoImageView.class);
    target.mIvHeadTitle = Utils.findRequiredViewAsType(source, R.id.mIvHeadTitle, "field 'mIvHeadTitle'", FrescoImageView.class);
    target.mSVGAFull = Utils.findRequiredViewAsType(source, R.id.mSVGAFull, "field 'mSVGAFull'", SVGAImageView.class);
    target.vFull = Utils.findRequiredView(source, R.id.vFull, "field 'vFull'");
    target.mContributionLevel = Utils.findRequiredViewAsType(source, R.id.mContributionLevel, "field 'mContributionLevel'", HnMeaHorizontalRecyclerView.class);
    target.mRlLabor = Utils.findRequiredViewAsType(source, R.id.mRlLabor, "field 'mRlLabor'", RelativeLayout.class);
    target.mTvLabor = Utils.findRequiredViewAsType(source, R.id.mTvLabor, "field 'mTvLabor'", TextView.class);
    target.mIvLabor = Utils.findRequiredViewAsType(source, R.id.mIvLabor, "field 'mIvLabor'", FrescoImageView.class);
    // Report and close have no target field and are bound only for their clicks, which is why the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.mTvReport, "method 'onViewClicked'");
    reportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvClose, "method 'onViewClicked'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
  }

  /**
   * Releases the references so the dialog and its views can be collected once the dialog's view is
   * gone. Subclasses that override this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    HnLiveRoomUserMsgDialog target = this.target;
    // The target is taken into a local and the field is nulled before any clearing, so a repeated
    // call throws instead of touching a released dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mIvHeadWear = null;
    target.mTvName = null;
    target.mIvRichLv = null;
    target.mIvCharmLv = null;
    target.mRecycler = null;
    target.mTvFollow = null;
    target.mTvAtUser = null;
    target.mViewAt = null;
    target.mTvChat = null;
    target.mViewChat = null;
    target.mTvBlindSelect = null;
    target.mTvId = null;
    target.mIvMedal = null;
    target.mIvHeadTitle = null;
    target.mSVGAFull = null;
    target.vFull = null;
    target.mContributionLevel = null;
    target.mRlLabor = null;
    target.mTvLabor = null;
    target.mIvLabor = null;

    // Detaching matters because each anonymous listener captured the target dialog. Nulling the
    // field alone would leave the view holding a path back to it.
    imgClickView.setOnClickListener(null);
    imgClickView = null;
    followClickView.setOnClickListener(null);
    followClickView = null;
    atUserClickView.setOnClickListener(null);
    atUserClickView = null;
    chatClickView.setOnClickListener(null);
    chatClickView = null;
    blindSelectClickView.setOnClickListener(null);
    blindSelectClickView = null;
    reportClickView.setOnClickListener(null);
    reportClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
