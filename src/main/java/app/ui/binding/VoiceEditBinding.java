/*
 * Binds the voice-editing layout from dialog_voice_edit and exposes its twelve children. These are
 * two ImageViews, two LinearLayouts, two RelativeLayouts, a ProgressRecordView and five text
 * views. inflate builds the tree and delegates to bind, which looks up each child by ID in field
 * order and builds the binding only when all are present. A missing ID stops it with that ID's
 * resource name, and a root that is not a LinearLayout fails the cast with ClassCastException
 * instead.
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
import com.bellenor.live.widget.voice.ProgressRecordView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VoiceEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivRecord;

  /**
   * llRootHaveVoice and llRootNoVoice are separate children. This class never changes their
   * visibility, so which one shows is decided by the layout and the caller.
   */
  @NonNull
  public final LinearLayout llRootHaveVoice;

  @NonNull
  public final LinearLayout llRootNoVoice;

  /**
   * Resolved from the ID prv, so the field name and the layout ID differ.
   */
  @NonNull
  public final ProgressRecordView recordView;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvRecordAgain;

  @NonNull
  public final TextView tvRecordHint;

  @NonNull
  public final TextView tvSure;

  private VoiceEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivRecord, @NonNull LinearLayout llRootHaveVoice,
      @NonNull LinearLayout llRootNoVoice, @NonNull ProgressRecordView recordView,
      @NonNull RelativeLayout rlRecord, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvDuration, @NonNull TextView tvPlay, @NonNull TextView tvRecordAgain,
      @NonNull TextView tvRecordHint, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivRecord = ivRecord;
    this.llRootHaveVoice = llRootHaveVoice;
    this.llRootNoVoice = llRootNoVoice;
    this.recordView = recordView;
    this.rlRecord = rlRecord;
    this.rlTitle = rlTitle;
    this.tvDuration = tvDuration;
    this.tvPlay = tvPlay;
    this.tvRecordAgain = tvRecordAgain;
    this.tvRecordHint = tvRecordHint;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached; add getRoot() to a container before it can be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it supplies layout params, while false keeps the inflater from
    // attaching. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_voice_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceEditBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its resource name.
    int id;
    // id tracks the current lookup. For example, if tvPlay is missing, the eight views before it
    // are found, the three after it are never searched, and the message names tvPlay.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.llRootHaveVoice;
      LinearLayout llRootHaveVoice = ViewBindings.findChildViewById(rootView, id);
      if (llRootHaveVoice == null) {
        break missingId;
      }

      id = R.id.llRootNoVoice;
      LinearLayout llRootNoVoice = ViewBindings.findChildViewById(rootView, id);
      if (llRootNoVoice == null) {
        break missingId;
      }

      id = R.id.prv;
      // A child with ID prv that is not a ProgressRecordView throws ClassCastException here, not
      // the missing-view error.
      ProgressRecordView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.rlRecord;
      RelativeLayout rlRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvRecordAgain;
      TextView tvRecordAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordAgain == null) {
        break missingId;
      }

      id = R.id.tvRecordHint;
      TextView tvRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordHint == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Arguments are positional and five are TextViews, so their order must match the
      // constructor. Swapping tvRecordAgain and tvRecordHint would compile but bind the wrong
      // views.
      return new VoiceEditBinding((LinearLayout) rootView, ivCancel, ivRecord, llRootHaveVoice,
          llRootNoVoice, recordView, rlRecord, rlTitle, tvDuration, tvPlay, tvRecordAgain,
          tvRecordHint, tvSure);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
