/*
 * Maps the activity_record_sound layout, whose root is an HnLoadingLayout, to fifteen typed child
 * fields plus the root. Both inflate overloads inflate that layout and pass the view to bind. bind
 * checks fourteen ids in order and stops at the first one missing, turning it into a
 * NullPointerException carrying the resource name. The loading layout is not looked up: it is the
 * root view itself, so getRoot and loadingLayout return the same object. A binding is built only
 * after every lookup succeeds, so no field of a returned binding is null.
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

public final class RecordSoundBinding implements ViewBinding {
  /**
   * The root; the same instance is also stored in loadingLayout.
   */
  @NonNull
  private final HnLoadingLayout root;

  @NonNull
  public final ImageView layer1Image;

  @NonNull
  public final ImageView layer2Image;

  @NonNull
  public final ImageView recordImage;

  @NonNull
  public final LinearLayout hintLayout;

  /**
   * Not a separate child view: bind fills it with the root.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout recordLayout;

  @NonNull
  public final RelativeLayout recordSuccessLayout;

  @NonNull
  public final TextView againText;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView hintUserText;

  @NonNull
  public final HnSkinTextView playButton;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView timeLoneText;

  private RecordSoundBinding(@NonNull HnLoadingLayout root, @NonNull ImageView layer1Image,
      @NonNull ImageView layer2Image, @NonNull ImageView recordImage,
      @NonNull LinearLayout hintLayout, @NonNull HnLoadingLayout loadingLayout,
      @NonNull RelativeLayout recordLayout, @NonNull RelativeLayout recordSuccessLayout,
      @NonNull TextView againText, @NonNull TextView bottomText, @NonNull TextView changeText,
      @NonNull TextView hintText, @NonNull TextView hintUserText,
      @NonNull HnSkinTextView playButton, @NonNull TextView submitText,
      @NonNull TextView timeLoneText) {
    this.root = root;
    this.layer1Image = layer1Image;
    this.layer2Image = layer2Image;
    this.recordImage = recordImage;
    this.hintLayout = hintLayout;
    this.loadingLayout = loadingLayout;
    this.recordLayout = recordLayout;
    this.recordSuccessLayout = recordSuccessLayout;
    this.againText = againText;
    this.bottomText = bottomText;
    this.changeText = changeText;
    this.hintText = hintText;
    this.hintUserText = hintUserText;
    this.playButton = playButton;
    this.submitText = submitText;
    this.timeLoneText = timeLoneText;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecordSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params. The returned view is the
    // layout's own root, which bind casts to HnLoadingLayout.
    View root = inflater.inflate(R.layout.activity_record_sound, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordSoundBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in id for the error message below.
    int id;
    missingId: {
      // Each lookup first stores its id so the failure path below can report it. Dropping an id
      // assignment would make the error name the previous view instead.
      id = R.id.mIvLayer1;
      ImageView layer1Image = ViewBindings.findChildViewById(rootView, id);
      if (layer1Image == null) {
        break missingId;
      }

      id = R.id.mIvLayer2;
      ImageView layer2Image = ViewBindings.findChildViewById(rootView, id);
      if (layer2Image == null) {
        break missingId;
      }

      id = R.id.mIvRecord;
      ImageView recordImage = ViewBindings.findChildViewById(rootView, id);
      if (recordImage == null) {
        break missingId;
      }

      id = R.id.mLlHint;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot break out of the block and
      // leaves id unchanged. A root of another class throws ClassCastException here, before any
      // later lookup runs.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      id = R.id.mRlRecord;
      RelativeLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.mRlRecordSuccess;
      RelativeLayout recordSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordSuccessLayout == null) {
        break missingId;
      }

      id = R.id.mTvAgain;
      TextView againText = ViewBindings.findChildViewById(rootView, id);
      if (againText == null) {
        break missingId;
      }

      id = R.id.mTvBottom;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.mTvChange;
      TextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.mTvHintUser;
      TextView hintUserText = ViewBindings.findChildViewById(rootView, id);
      if (hintUserText == null) {
        break missingId;
      }

      id = R.id.mTvPlay;
      // mTvPlay must be an HnSkinTextView. Another view class under that id throws
      // ClassCastException on assignment instead of taking the missing-view path.
      HnSkinTextView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.mTvSumbit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.mTvTimeLone;
      TextView timeLoneText = ViewBindings.findChildViewById(rootView, id);
      if (timeLoneText == null) {
        break missingId;
      }

      // The root is cast again for the root field, so root and loadingLayout end up as the same
      // object.
      return new RecordSoundBinding((HnLoadingLayout) rootView, layer1Image, layer2Image,
          recordImage, hintLayout, loadingLayout, recordLayout, recordSuccessLayout, againText,
          bottomText, changeText, hintText, hintUserText, playButton, submitText, timeLoneText);
    }
    // Example: if mIvLayer1 and mIvLayer2 exist but mIvRecord does not, id still holds
    // R.id.mIvRecord, and the message ends with a name ending in id/mIvRecord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
