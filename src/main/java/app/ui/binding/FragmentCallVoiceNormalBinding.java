/*
 * Binds the fragment_call_voice_normal layout, a ConstraintLayout root, to typed references for
 * its twenty child views. Callers either call inflate, which inflates the layout and passes the
 * root to bind, or call bind directly on a tree that is already inflated. bind looks each id up in
 * a fixed order and stops at the first one it cannot find, throwing an exception that names that
 * id, so an instance only exists when every listed view was found. Fields are final and set once,
 * so a binding stays tied to the tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class FragmentCallVoiceNormalBinding implements ViewBinding {
  /**
   * The inflated root is kept private and is reached through getRoot(), the method the ViewBinding
   * interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mErrorBottomBtn;

  @NonNull
  public final FrescoImageView mFinishLeaveBtn;

  @NonNull
  public final FrameLayout mFlPrivateBtn;

  @NonNull
  public final FrescoImageView mFlPrivateIv;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group mGroupCallReplaceView;

  /**
   * Another Group used the same way; which views it references is set in the layout, not in this
   * class.
   */
  @NonNull
  public final Group mGroupErrorView;

  @NonNull
  public final Group mGroupServiceFinishView;

  @NonNull
  public final ImageView mIvwaitHint;

  @NonNull
  public final LinearLayout mLL;

  @NonNull
  public final FrameLayout mLeaveBtn;

  /**
   * Typed as ImageView despite the name, so TextView methods are not available on it; the same
   * holds for mLeaveText2.
   */
  @NonNull
  public final ImageView mLeaveText;

  @NonNull
  public final ImageView mLeaveText2;

  @NonNull
  public final ImageView mPrivateIv;

  @NonNull
  public final FrescoImageView mReplaceLeaveBtn;

  @NonNull
  public final TextView mTvCallReplaceHint;

  @NonNull
  public final TextView mTvCallTime;

  @NonNull
  public final TextView mTvLeaveCountDown;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private FragmentCallVoiceNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mErrorBottomBtn, @NonNull FrescoImageView mFinishLeaveBtn,
      @NonNull FrameLayout mFlPrivateBtn, @NonNull FrescoImageView mFlPrivateIv,
      @NonNull Group mGroupCallReplaceView, @NonNull Group mGroupErrorView,
      @NonNull Group mGroupServiceFinishView, @NonNull ImageView mIvwaitHint,
      @NonNull LinearLayout mLL, @NonNull FrameLayout mLeaveBtn, @NonNull ImageView mLeaveText,
      @NonNull ImageView mLeaveText2, @NonNull ImageView mPrivateIv,
      @NonNull FrescoImageView mReplaceLeaveBtn, @NonNull TextView mTvCallReplaceHint,
      @NonNull TextView mTvCallTime, @NonNull TextView mTvLeaveCountDown, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.mErrorBottomBtn = mErrorBottomBtn;
    this.mFinishLeaveBtn = mFinishLeaveBtn;
    this.mFlPrivateBtn = mFlPrivateBtn;
    this.mFlPrivateIv = mFlPrivateIv;
    this.mGroupCallReplaceView = mGroupCallReplaceView;
    this.mGroupErrorView = mGroupErrorView;
    this.mGroupServiceFinishView = mGroupServiceFinishView;
    this.mIvwaitHint = mIvwaitHint;
    this.mLL = mLL;
    this.mLeaveBtn = mLeaveBtn;
    this.mLeaveText = mLeaveText;
    this.mLeaveText2 = mLeaveText2;
    this.mPrivateIv = mPrivateIv;
    this.mReplaceLeaveBtn = mReplaceLeaveBtn;
    this.mTvCallReplaceHint = mTvCallReplaceHint;
    this.mTvCallTime = mTvCallTime;
    this.mTvLeaveCountDown = mTvLeaveCountDown;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentCallVoiceNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallVoiceNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is done
    // below by addView, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_call_voice_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root at once, so a layout missing any of the ids fails here rather
    // than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static FragmentCallVoiceNormalBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing one is named in the exception.
    int id;
    // The labelled block is left by break as soon as a lookup returns null; leaving it reaches the
    // throw below, while full success returns from inside it.
    missingId: {
      // Lookups run in field order; if several ids are missing, only the first one in this order
      // is reported.
      id = R.id.mErrorBottomBtn;
      LinearLayout mErrorBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (mErrorBottomBtn == null) {
        break missingId;
      }

      id = R.id.mFinishLeaveBtn;
      FrescoImageView mFinishLeaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFinishLeaveBtn == null) {
        break missingId;
      }

      id = R.id.mFlPrivateBtn;
      FrameLayout mFlPrivateBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFlPrivateBtn == null) {
        break missingId;
      }

      id = R.id.mFlPrivateIv;
      FrescoImageView mFlPrivateIv = ViewBindings.findChildViewById(rootView, id);
      if (mFlPrivateIv == null) {
        break missingId;
      }

      id = R.id.mGroupCallReplaceView;
      // Group is a View subclass, so the same child lookup finds it like any other view.
      Group mGroupCallReplaceView = ViewBindings.findChildViewById(rootView, id);
      if (mGroupCallReplaceView == null) {
        break missingId;
      }

      id = R.id.mGroupErrorView;
      Group mGroupErrorView = ViewBindings.findChildViewById(rootView, id);
      if (mGroupErrorView == null) {
        break missingId;
      }

      id = R.id.mGroupServiceFinishView;
      Group mGroupServiceFinishView = ViewBindings.findChildViewById(rootView, id);
      if (mGroupServiceFinishView == null) {
        break missingId;
      }

      id = R.id.mIvwaitHint;
      ImageView mIvwaitHint = ViewBindings.findChildViewById(rootView, id);
      if (mIvwaitHint == null) {
        break missingId;
      }

      id = R.id.mLL;
      LinearLayout mLL = ViewBindings.findChildViewById(rootView, id);
      if (mLL == null) {
        break missingId;
      }

      id = R.id.mLeaveBtn;
      FrameLayout mLeaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLeaveBtn == null) {
        break missingId;
      }

      id = R.id.mLeaveText;
      ImageView mLeaveText = ViewBindings.findChildViewById(rootView, id);
      if (mLeaveText == null) {
        break missingId;
      }

      id = R.id.mLeaveText2;
      ImageView mLeaveText2 = ViewBindings.findChildViewById(rootView, id);
      if (mLeaveText2 == null) {
        break missingId;
      }

      id = R.id.mPrivateIv;
      ImageView mPrivateIv = ViewBindings.findChildViewById(rootView, id);
      if (mPrivateIv == null) {
        break missingId;
      }

      id = R.id.mReplaceLeaveBtn;
      FrescoImageView mReplaceLeaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (mReplaceLeaveBtn == null) {
        break missingId;
      }

      id = R.id.mTvCallReplaceHint;
      TextView mTvCallReplaceHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvCallReplaceHint == null) {
        break missingId;
      }

      id = R.id.mTvCallTime;
      TextView mTvCallTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvCallTime == null) {
        break missingId;
      }

      id = R.id.mTvLeaveCountDown;
      TextView mTvLeaveCountDown = ViewBindings.findChildViewById(rootView, id);
      if (mTvLeaveCountDown == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a different root type throws
      // ClassCastException here, even after all children were found.
      return new FragmentCallVoiceNormalBinding((ConstraintLayout) rootView, mErrorBottomBtn,
          mFinishLeaveBtn, mFlPrivateBtn, mFlPrivateIv, mGroupCallReplaceView, mGroupErrorView,
          mGroupServiceFinishView, mIvwaitHint, mLL, mLeaveBtn, mLeaveText, mLeaveText2,
          mPrivateIv, mReplaceLeaveBtn, mTvCallReplaceHint, mTvCallTime, mTvLeaveCountDown, tv, tv1,
          tv2);
    }
    // getResourceName gives the full name in package:type/entry form, ending for example in
    // id/mLeaveBtn, so the message shows which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
