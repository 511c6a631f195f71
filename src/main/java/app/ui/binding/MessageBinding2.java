/*
 * Binds the message screen layout: a LinearLayout root holding sixteen required views, among them
 * an ExpandView, a FrescoImageView, a RecyclerView, an AppCompatImageButton, several ImageViews
 * and TextViews, and two HnSkinTextViews. inflate builds the layout and passes its root to bind.
 * bind resolves every view by id in one fixed sequence, then builds the binding through the
 * private constructor. Each field is final and checked before construction, so a constructed
 * binding holds all sixteen views and none of them is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.ExpandView;
import com.hn.library.view.edit.HnSkinTextView;

public final class MessageBinding2 implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandView evUserInfo;

  @NonNull
  public final FrameLayout mFrame;

  @NonNull
  public final AppCompatImageButton mIvBack;

  @NonNull
  public final ImageView mIvFollow;

  @NonNull
  public final ImageView mIvReport;

  @NonNull
  public final ImageView mIvService;

  @NonNull
  public final FrescoImageView mIvUserHead;

  @NonNull
  public final RecyclerView mRecyclerSkill;

  @NonNull
  public final RelativeLayout mRlUser;

  @NonNull
  public final TextView mTvCity;

  @NonNull
  public final TextView mTvJob;

  @NonNull
  public final HnSkinTextView mTvOnlineType;

  @NonNull
  public final TextView mTvSexAndAge;

  @NonNull
  public final TextView mTvStar;

  @NonNull
  public final HnSkinTextView mTvTitleName;

  @NonNull
  public final TextView tvExpand;

  /**
   * Private so instances come only from bind, after every lookup has succeeded; the arguments
   * follow the field order.
   */
  private MessageBinding2(@NonNull LinearLayout rootView, @NonNull ExpandView evUserInfo,
      @NonNull FrameLayout mFrame, @NonNull AppCompatImageButton mIvBack,
      @NonNull ImageView mIvFollow, @NonNull ImageView mIvReport, @NonNull ImageView mIvService,
      @NonNull FrescoImageView mIvUserHead, @NonNull RecyclerView mRecyclerSkill,
      @NonNull RelativeLayout mRlUser, @NonNull TextView mTvCity, @NonNull TextView mTvJob,
      @NonNull HnSkinTextView mTvOnlineType, @NonNull TextView mTvSexAndAge,
      @NonNull TextView mTvStar, @NonNull HnSkinTextView mTvTitleName,
      @NonNull TextView tvExpand) {
    this.rootView = rootView;
    this.evUserInfo = evUserInfo;
    this.mFrame = mFrame;
    this.mIvBack = mIvBack;
    this.mIvFollow = mIvFollow;
    this.mIvReport = mIvReport;
    this.mIvService = mIvService;
    this.mIvUserHead = mIvUserHead;
    this.mRecyclerSkill = mRecyclerSkill;
    this.mRlUser = mRlUser;
    this.mTvCity = mTvCity;
    this.mTvJob = mTvJob;
    this.mTvOnlineType = mTvOnlineType;
    this.mTvSexAndAge = mTvSexAndAge;
    this.mTvStar = mTvStar;
    this.mTvTitleName = mTvTitleName;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent layout params to apply to, and
   * nothing is attached.
   */
  @NonNull
  public static MessageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching happens separately below so
    // that the inflater still returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup sets id first and breaks out on a miss. Control therefore leaves the block
    // either by the return or with id naming the first view not found, and later views are not
    // searched.
    missingId: {
      id = R.id.evUserInfo;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when rootView is not a ViewGroup or nothing has the id. A found
      // view of a different class fails this assignment with ClassCastException.
      ExpandView evUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (evUserInfo == null) {
        break missingId;
      }

      id = R.id.mFrame;
      FrameLayout mFrame = ViewBindings.findChildViewById(rootView, id);
      if (mFrame == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      AppCompatImageButton mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvFollow;
      ImageView mIvFollow = ViewBindings.findChildViewById(rootView, id);
      if (mIvFollow == null) {
        break missingId;
      }

      id = R.id.mIvReport;
      ImageView mIvReport = ViewBindings.findChildViewById(rootView, id);
      if (mIvReport == null) {
        break missingId;
      }

      id = R.id.mIvService;
      ImageView mIvService = ViewBindings.findChildViewById(rootView, id);
      if (mIvService == null) {
        break missingId;
      }

      id = R.id.mIvUserHead;
      FrescoImageView mIvUserHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvUserHead == null) {
        break missingId;
      }

      id = R.id.mRecyclerSkill;
      RecyclerView mRecyclerSkill = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerSkill == null) {
        break missingId;
      }

      id = R.id.mRlUser;
      RelativeLayout mRlUser = ViewBindings.findChildViewById(rootView, id);
      if (mRlUser == null) {
        break missingId;
      }

      id = R.id.mTvCity;
      TextView mTvCity = ViewBindings.findChildViewById(rootView, id);
      if (mTvCity == null) {
        break missingId;
      }

      id = R.id.mTvJob;
      TextView mTvJob = ViewBindings.findChildViewById(rootView, id);
      if (mTvJob == null) {
        break missingId;
      }

      id = R.id.mTvOnlineType;
      // HnSkinTextView is required here and for mTvTitleName; the other text fields only need to
      // be TextViews.
      HnSkinTextView mTvOnlineType = ViewBindings.findChildViewById(rootView, id);
      if (mTvOnlineType == null) {
        break missingId;
      }

      id = R.id.mTvSexAndAge;
      TextView mTvSexAndAge = ViewBindings.findChildViewById(rootView, id);
      if (mTvSexAndAge == null) {
        break missingId;
      }

      id = R.id.mTvStar;
      TextView mTvStar = ViewBindings.findChildViewById(rootView, id);
      if (mTvStar == null) {
        break missingId;
      }

      id = R.id.mTvTitleName;
      HnSkinTextView mTvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitleName == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups, so a missing child is reported before a
      // root of the wrong type.
      return new MessageBinding2((LinearLayout) rootView, evUserInfo, mFrame, mIvBack, mIvFollow,
          mIvReport, mIvService, mIvUserHead, mRecyclerSkill, mRlUser, mTvCity, mTvJob,
          mTvOnlineType, mTvSexAndAge, mTvStar, mTvTitleName, tvExpand);
    }
    // getResourceName turns the int id into a name of the form package:id/mTvJob, so the error
    // names the view rather than a number. For example, a layout that has every view up to mTvCity
    // but lacks mTvJob breaks at mTvJob.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type callers see for any missing required view, not only for a
    // null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
