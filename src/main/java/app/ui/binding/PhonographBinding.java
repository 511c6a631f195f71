/*
 * Binds the activity_phonograph layout to one holder of typed views. The root is an
 * HnLoadingLayout, and the holder exposes it as loadingLayout and through getRoot. inflate builds
 * the tree and calls bind. bind walks 23 id lookups in field order and stores each result, after
 * checking it is not null. The first missing id stops the walk and is reported by name in a
 * NullPointerException, so every field of a returned holder is set. Several fields carry names
 * that differ from their layout ids, so search by the id constant in bind when renaming layout
 * views.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.bellenor.live.widget.HaveAnimationText;
import com.bellenor.live.widget.voice.ProgressRecordView;

public final class PhonographBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bottomBtnGroup;

  @NonNull
  public final TextView checkState;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final HaveAnimationText fadeInTextView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FrescoImageView hearIcon;

  @NonNull
  public final ImageView ivRecord;

  /**
   * Found as a TextView, so the view with this id in the layout must be a TextView or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivRerecord;

  /**
   * Holds the same object as rootView. bind takes it from the cast root rather than from an id
   * lookup.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final ImageView noteLeft;

  @NonNull
  public final ImageView noteRightOne;

  @NonNull
  public final ImageView pointerIv;

  /**
   * Its layout id is prv, not the field name.
   */
  @NonNull
  public final ProgressRecordView progressRecordView;

  @NonNull
  public final ImageView recordIv;

  @NonNull
  public final RelativeLayout recordLayout;

  /**
   * Its layout id is rlProgres, not the field name.
   */
  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * Found under the layout id rootView. This is a child view, distinct from the private rootView
   * field that getRoot returns.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  /**
   * Needs an AppCompatTextView or subclass in the layout; a plain TextView under this id would
   * make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final AppCompatTextView viewExamplesTv;

  @NonNull
  public final View viewStatus;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so the arguments
   * are not checked again here.
   */
  private PhonographBinding(@NonNull HnLoadingLayout rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout bottomBtnGroup, @NonNull TextView checkState,
      @NonNull TextView durationTv, @NonNull HaveAnimationText fadeInTextView,
      @NonNull FrameLayout fl, @NonNull FrescoImageView hearIcon, @NonNull ImageView ivRecord,
      @NonNull TextView ivRerecord, @NonNull HnLoadingLayout loadingLayout,
      @NonNull ImageView noteLeft, @NonNull ImageView noteRightOne, @NonNull ImageView pointerIv,
      @NonNull ProgressRecordView progressRecordView, @NonNull ImageView recordIv,
      @NonNull RelativeLayout recordLayout, @NonNull RelativeLayout progressLayout,
      @NonNull RelativeLayout contentRoot, @NonNull AppCompatTextView titleTv,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvFinish, @NonNull TextView tvPlay,
      @NonNull AppCompatTextView viewExamplesTv, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomBtnGroup = bottomBtnGroup;
    this.checkState = checkState;
    this.durationTv = durationTv;
    this.fadeInTextView = fadeInTextView;
    this.fl = fl;
    this.hearIcon = hearIcon;
    this.ivRecord = ivRecord;
    this.ivRerecord = ivRerecord;
    this.loadingLayout = loadingLayout;
    this.noteLeft = noteLeft;
    this.noteRightOne = noteRightOne;
    this.pointerIv = pointerIv;
    this.progressRecordView = progressRecordView;
    this.recordIv = recordIv;
    this.recordLayout = recordLayout;
    this.progressLayout = progressLayout;
    this.contentRoot = contentRoot;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.tvFinish = tvFinish;
    this.tvPlay = tvPlay;
    this.viewExamplesTv = viewExamplesTv;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhonographBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhonographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is activity_phonograph, although the class name does not follow it. A
    // true attachToParent needs a non-null parent because of the direct addView call.
    View root = inflater.inflate(R.layout.activity_phonograph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhonographBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first failure, and only that id is reported. If, say, recordIv and
    // toolbar were both missing, the break at recordIv would leave id at R.id.recordIv, and
    // toolbar would never be searched.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottomBtnGroup;
      LinearLayout bottomBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnGroup == null) {
        break missingId;
      }

      id = R.id.checkState;
      TextView checkState = ViewBindings.findChildViewById(rootView, id);
      if (checkState == null) {
        break missingId;
      }

      id = R.id.durationTv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.fadeInTextView;
      HaveAnimationText fadeInTextView = ViewBindings.findChildViewById(rootView, id);
      if (fadeInTextView == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.hearIcon;
      FrescoImageView hearIcon = ViewBindings.findChildViewById(rootView, id);
      if (hearIcon == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivRerecord;
      TextView ivRerecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRerecord == null) {
        break missingId;
      }

      // findChildViewById only searches the root's children, so the root cannot be found by its
      // own id. It is cast directly instead, with no id assigned and no null check.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      id = R.id.noteLeft;
      ImageView noteLeft = ViewBindings.findChildViewById(rootView, id);
      if (noteLeft == null) {
        break missingId;
      }

      id = R.id.noteRightOne;
      ImageView noteRightOne = ViewBindings.findChildViewById(rootView, id);
      if (noteRightOne == null) {
        break missingId;
      }

      id = R.id.pointerIv;
      ImageView pointerIv = ViewBindings.findChildViewById(rootView, id);
      if (pointerIv == null) {
        break missingId;
      }

      id = R.id.prv;
      ProgressRecordView progressRecordView = ViewBindings.findChildViewById(rootView, id);
      if (progressRecordView == null) {
        break missingId;
      }

      id = R.id.recordIv;
      ImageView recordIv = ViewBindings.findChildViewById(rootView, id);
      if (recordIv == null) {
        break missingId;
      }

      id = R.id.recordLayout;
      RelativeLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.rlProgres;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The id named rootView is looked up below the root. If the layout ever gave this id to the
      // root itself, this search would fail and bind would throw.
      id = R.id.rootView;
      RelativeLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.viewExamplesTv;
      AppCompatTextView viewExamplesTv = ViewBindings.findChildViewById(rootView, id);
      if (viewExamplesTv == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast root is passed as both rootView and loadingLayout. The cast throws
      // ClassCastException if the layout's root is not an HnLoadingLayout.
      return new PhonographBinding((HnLoadingLayout) rootView, backIv, bottomBtnGroup, checkState,
          durationTv, fadeInTextView, fl, hearIcon, ivRecord, ivRerecord, loadingLayout, noteLeft,
          noteRightOne, pointerIv, progressRecordView, recordIv, recordLayout, progressLayout,
          contentRoot, titleTv, toolbar, tvFinish, tvPlay, viewExamplesTv, viewStatus);
    }
    // getResourceName yields a package:type/entry name. It throws Resources.NotFoundException if
    // the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
