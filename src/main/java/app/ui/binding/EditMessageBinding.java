/*
 * Holds typed references to the views of the activity_edit_message layout, whose root is an
 * HnLoadingLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind, and both paths end in bind. bind looks up each required
 * child view under the root and passes them all to the private constructor. It fails fast with a
 * NullPointerException naming the first view it cannot find, so a returned binding never holds a
 * null field. All fields are final and set once, so a binding stays tied to the one view tree it
 * was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnMeaRecyclerView;

public final class EditMessageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as mLoallayout.
   */
  @NonNull
  private final HnLoadingLayout rootView;

  /**
   * Looked up under R.id.ivHeaderStatus, whose name differs from this field's.
   */
  @NonNull
  public final ImageView headerStatusIv;

  @NonNull
  public final FrescoImageView ivVoiceWave;

  /**
   * Looked up under R.id.iviii; match it to the layout by that id, not by the field name.
   */
  @NonNull
  public final ImageView ivviii;

  /**
   * Looked up under R.id.ll_info.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llVoice;

  /**
   * Never looked up: bind casts the root view itself into this field, so it is the same instance
   * that getRoot returns.
   */
  @NonNull
  public final HnLoadingLayout mLoallayout;

  @NonNull
  public final TextView mEtName;

  @NonNull
  public final FrescoImageView mIvHead;

  @NonNull
  public final ImageView mIvVoicePlay;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final TextView mTvBirth;

  @NonNull
  public final TextView mTvCity;

  @NonNull
  public final TextView mTvJob;

  @NonNull
  public final TextView mTvLong;

  @NonNull
  public final TextView mTvSex;

  @NonNull
  public final TextView mTvSign;

  @NonNull
  public final TextView mTvSoundType;

  @NonNull
  public final RelativeLayout rlVoiceToEdit;

  /**
   * Looked up under R.id.rvAlbum, which differs in case from this field's name.
   */
  @NonNull
  public final HnMeaRecyclerView rvALbum;

  @NonNull
  public final TextView tvVoiceHint;

  /**
   * Private so that instances come only from bind, after every view has been found; it stores its
   * arguments without checking them again.
   */
  private EditMessageBinding(@NonNull HnLoadingLayout rootView, @NonNull ImageView headerStatusIv,
      @NonNull FrescoImageView ivVoiceWave, @NonNull ImageView ivviii, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llVoice, @NonNull HnLoadingLayout mLoallayout,
      @NonNull TextView mEtName, @NonNull FrescoImageView mIvHead, @NonNull ImageView mIvVoicePlay,
      @NonNull RelativeLayout mRlHead, @NonNull TextView mTvBirth, @NonNull TextView mTvCity,
      @NonNull TextView mTvJob, @NonNull TextView mTvLong, @NonNull TextView mTvSex,
      @NonNull TextView mTvSign, @NonNull TextView mTvSoundType, @NonNull RelativeLayout rlVoiceToEdit,
      @NonNull HnMeaRecyclerView rvALbum, @NonNull TextView tvVoiceHint) {
    this.rootView = rootView;
    this.headerStatusIv = headerStatusIv;
    this.ivVoiceWave = ivVoiceWave;
    this.ivviii = ivviii;
    this.llInfo = llInfo;
    this.llTop = llTop;
    this.llVoice = llVoice;
    this.mLoallayout = mLoallayout;
    this.mEtName = mEtName;
    this.mIvHead = mIvHead;
    this.mIvVoicePlay = mIvVoicePlay;
    this.mRlHead = mRlHead;
    this.mTvBirth = mTvBirth;
    this.mTvCity = mTvCity;
    this.mTvJob = mTvJob;
    this.mTvLong = mTvLong;
    this.mTvSex = mTvSex;
    this.mTvSign = mTvSign;
    this.mTvSoundType = mTvSoundType;
    this.rlVoiceToEdit = rlVoiceToEdit;
    this.rvALbum = rvALbum;
    this.tvVoiceHint = tvVoiceHint;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout params and
    // returns the layout's own root rather than the parent. bind relies on that when it casts the
    // root; attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_edit_message, parent, false);
    if (attachToParent) {
      // Runs only when attaching is requested, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block as soon as a lookup returns null, and id still holds the
    // id that failed, so the code after the block can report it. The block's own return is reached
    // only when every lookup succeeded.
    missingId: {
      id = R.id.ivHeaderStatus;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // the root is never matched by a lookup.
      ImageView headerStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (headerStatusIv == null) {
        break missingId;
      }

      id = R.id.ivVoiceWave;
      FrescoImageView ivVoiceWave = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceWave == null) {
        break missingId;
      }

      id = R.id.iviii;
      ImageView ivviii = ViewBindings.findChildViewById(rootView, id);
      if (ivviii == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llVoice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      // The root cannot be found by a child search, so it is taken directly. This step sets no id
      // because it cannot produce a null. The cast throws ClassCastException if the layout's root
      // is not an HnLoadingLayout.
      HnLoadingLayout mLoallayout = (HnLoadingLayout) rootView;

      id = R.id.mEtName;
      TextView mEtName = ViewBindings.findChildViewById(rootView, id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvVoicePlay;
      ImageView mIvVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (mIvVoicePlay == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlHead == null) {
        break missingId;
      }

      id = R.id.mTvBirth;
      TextView mTvBirth = ViewBindings.findChildViewById(rootView, id);
      if (mTvBirth == null) {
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

      id = R.id.mTvLong;
      TextView mTvLong = ViewBindings.findChildViewById(rootView, id);
      if (mTvLong == null) {
        break missingId;
      }

      id = R.id.mTvSex;
      TextView mTvSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvSex == null) {
        break missingId;
      }

      id = R.id.mTvSign;
      TextView mTvSign = ViewBindings.findChildViewById(rootView, id);
      if (mTvSign == null) {
        break missingId;
      }

      id = R.id.mTvSoundType;
      TextView mTvSoundType = ViewBindings.findChildViewById(rootView, id);
      if (mTvSoundType == null) {
        break missingId;
      }

      id = R.id.rlVoiceToEdit;
      RelativeLayout rlVoiceToEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceToEdit == null) {
        break missingId;
      }

      id = R.id.rvAlbum;
      HnMeaRecyclerView rvALbum = ViewBindings.findChildViewById(rootView, id);
      if (rvALbum == null) {
        break missingId;
      }

      id = R.id.tvVoiceHint;
      TextView tvVoiceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceHint == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, which gives the same object as
      // mLoallayout.
      return new EditMessageBinding((HnLoadingLayout) rootView, headerStatusIv, ivVoiceWave, ivviii,
          llInfo, llTop, llVoice, mLoallayout, mEtName, mIvHead, mIvVoicePlay, mRlHead, mTvBirth,
          mTvCity, mTvJob, mTvLong, mTvSex, mTvSign, mTvSoundType, rlVoiceToEdit, rvALbum,
          tvVoiceHint);
    }
    // For example, if the layout lacks mTvCity, every earlier lookup succeeds and id holds
    // R.id.mTvCity. The message then reads "Missing required view with ID: <package>:id/mTvCity".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, so after that one is fixed, the next
    // run may report another.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
