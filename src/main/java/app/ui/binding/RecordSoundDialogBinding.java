/*
 * Wraps the dialog_record_sound layout, whose root is an HnLoadingLayout, and holds sixteen public
 * views. Fifteen are found by id below the root. The sixteenth, loadingLayout, is the root itself,
 * so it and the private rootView are one object. inflate builds the tree and passes its root to
 * bind. bind checks the ids in a fixed order and throws for the first missing one, so any instance
 * holds every view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.edit.HnSkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecordSoundDialogBinding implements ViewBinding {
  /**
   * The same object as loadingLayout; getRoot returns it.
   */
  @NonNull
  private final HnLoadingLayout rootView;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRecordSuccess;

  @NonNull
  public final ImageView mIvLayer1;

  @NonNull
  public final ImageView mIvLayer2;

  @NonNull
  public final ImageView mIvRecord;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final TextView mTvAgain;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final HnSkinTextView mTvPlay;

  @NonNull
  public final TextView mTvSumbit;

  @NonNull
  public final TextView mTvTimeLone;

  @NonNull
  public final RelativeLayout rlPlayRecord;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final TextView tvRecordHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances; the views are stored unchecked because bind has
   * already thrown for any it could not find.
   */
  private RecordSoundDialogBinding(@NonNull HnLoadingLayout rootView, @NonNull ImageView ivChange,
      @NonNull ImageView ivClose, @NonNull LinearLayout llRecordSuccess, @NonNull ImageView mIvLayer1,
      @NonNull ImageView mIvLayer2, @NonNull ImageView mIvRecord, @NonNull HnLoadingLayout loadingLayout,
      @NonNull TextView mTvAgain, @NonNull TextView mTvHint, @NonNull HnSkinTextView mTvPlay,
      @NonNull TextView mTvSumbit, @NonNull TextView mTvTimeLone, @NonNull RelativeLayout rlPlayRecord,
      @NonNull RelativeLayout rlText, @NonNull TextView tvRecordHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChange = ivChange;
    this.ivClose = ivClose;
    this.llRecordSuccess = llRecordSuccess;
    this.mIvLayer1 = mIvLayer1;
    this.mIvLayer2 = mIvLayer2;
    this.mIvRecord = mIvRecord;
    this.loadingLayout = loadingLayout;
    this.mTvAgain = mTvAgain;
    this.mTvHint = mTvHint;
    this.mTvPlay = mTvPlay;
    this.mTvSumbit = mTvSumbit;
    this.mTvTimeLone = mTvTimeLone;
    this.rlPlayRecord = rlPlayRecord;
    this.rlText = rlText;
    this.tvRecordHint = tvRecordHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordSoundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordSoundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done below, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_record_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordSoundDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.ivChange;
      // findChildViewById is generic, so the type comes from the assignment. A view found under
      // this id but of another class throws ClassCastException here rather than returning null.
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llRecordSuccess;
      LinearLayout llRecordSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llRecordSuccess == null) {
        break missingId;
      }

      id = R.id.mIvLayer1;
      ImageView mIvLayer1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvLayer1 == null) {
        break missingId;
      }

      id = R.id.mIvLayer2;
      ImageView mIvLayer2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvLayer2 == null) {
        break missingId;
      }

      id = R.id.mIvRecord;
      ImageView mIvRecord = ViewBindings.findChildViewById(rootView, id);
      if (mIvRecord == null) {
        break missingId;
      }

      // Not looked up by id, so it can never trigger the missing-view path; the cast throws
      // ClassCastException if the root is not an HnLoadingLayout, before the remaining lookups
      // run.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      id = R.id.mTvAgain;
      TextView mTvAgain = ViewBindings.findChildViewById(rootView, id);
      if (mTvAgain == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvPlay;
      // The declared type is HnSkinTextView, so the view under this id must be that class or a
      // subclass, not just any TextView.
      HnSkinTextView mTvPlay = ViewBindings.findChildViewById(rootView, id);
      if (mTvPlay == null) {
        break missingId;
      }

      id = R.id.mTvSumbit;
      TextView mTvSumbit = ViewBindings.findChildViewById(rootView, id);
      if (mTvSumbit == null) {
        break missingId;
      }

      id = R.id.mTvTimeLone;
      TextView mTvTimeLone = ViewBindings.findChildViewById(rootView, id);
      if (mTvTimeLone == null) {
        break missingId;
      }

      id = R.id.rlPlayRecord;
      RelativeLayout rlPlayRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayRecord == null) {
        break missingId;
      }

      id = R.id.rlText;
      RelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.tvRecordHint;
      TextView tvRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root is cast again here and passed
      // twice, once as rootView and once as loadingLayout.
      return new RecordSoundDialogBinding((HnLoadingLayout) rootView, ivChange, ivClose,
          llRecordSuccess, mIvLayer1, mIvLayer2, mIvRecord, loadingLayout, mTvAgain, mTvHint,
          mTvPlay, mTvSumbit, mTvTimeLone, rlPlayRecord, rlText, tvRecordHint, tvTitle);
    }
    // Turns the failing id into its resource name for the exception text, for example naming
    // mTvHint when that lookup was the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
