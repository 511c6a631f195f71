/*
 * Binds activity_skill_edit_voice_and_intro, whose HnLoadingLayout root holds fifteen views found
 * by id; the root itself is exposed a second time as loadingLayout. inflate creates the tree and
 * passes it to bind. bind resolves each id in a fixed order and either returns a binding whose
 * fields are all non-null or throws naming the first absent view. Callers get the root through
 * getRoot, typed as HnLoadingLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.image.HnImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding to give you the activity_skill_edit_voice_and_intro.xml as-is but with easier access to the
 * views inside contained in them if any have IDs assigned to them.
 */
public final class SkillEditVoiceBinding implements ViewBinding {
  /**
   * This is the same instance as loadingLayout. It is kept private and returned by getRoot.
   */
  @NonNull
  private final HnLoadingLayout root;

  @NonNull
  public final ImageView layer1Image;

  @NonNull
  public final ImageView layer2Image;

  @NonNull
  public final HnImageView voiceAnimImage;

  @NonNull
  public final HnImageView voicePlayImage;

  /**
   * Aliases root, so any change made through either reference affects the one view.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  /**
   * Found under id mRecycler. Nothing in this binding sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout skillVoiceLayout;

  @NonNull
  public final RelativeLayout voiceRecordLayout;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView longText;

  @NonNull
  public final TextView noVoiceText;

  @NonNull
  public final TextView remarkNumText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView timeLoneText;

  /**
   * Declared as EditText, so the view under mTvWordIntro must be an EditText, or its lookup throws
   * ClassCastException.
   */
  @NonNull
  public final EditText wordIntroInput;

  @NonNull
  public final TextView tvText;

  /**
   * Takes seventeen views in field order. Only bind calls it, and only after every lookup has
   * succeeded.
   */
  private SkillEditVoiceBinding(@NonNull final HnLoadingLayout root,
      @NonNull final ImageView layer1Image, @NonNull final ImageView layer2Image,
      @NonNull final HnImageView voiceAnimImage, @NonNull final HnImageView voicePlayImage,
      @NonNull final HnLoadingLayout loadingLayout, @NonNull final RecyclerView recycler,
      @NonNull final RelativeLayout skillVoiceLayout, @NonNull final RelativeLayout voiceRecordLayout,
      @NonNull final TextView bottomText, @NonNull final TextView longText,
      @NonNull final TextView noVoiceText, @NonNull final TextView remarkNumText,
      @NonNull final TextView saveText, @NonNull final TextView timeLoneText,
      @NonNull final EditText wordIntroInput, @NonNull final TextView tvText) {
    this.root = root;
    this.layer1Image = layer1Image;
    this.layer2Image = layer2Image;
    this.voiceAnimImage = voiceAnimImage;
    this.voicePlayImage = voicePlayImage;
    this.loadingLayout = loadingLayout;
    this.recycler = recycler;
    this.skillVoiceLayout = skillVoiceLayout;
    this.voiceRecordLayout = voiceRecordLayout;
    this.bottomText = bottomText;
    this.longText = longText;
    this.noVoiceText = noVoiceText;
    this.remarkNumText = remarkNumText;
    this.saveText = saveText;
    this.timeLoneText = timeLoneText;
    this.wordIntroInput = wordIntroInput;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkillEditVoiceBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillEditVoiceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated HnLoadingLayout rather than
    // parent, and bind needs that view for its cast.
    final View root = inflater.inflate(R.layout.activity_skill_edit_voice_and_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillEditVoiceBinding bind(@NonNull final View rootView) {
    // The first required view that is missing breaks out with its id for the error message.
    int id;
    missingId: {
      // Fifteen lookups follow in this order, and the first absent id ends the block. For example,
      // if mTvSave and tv are both missing, only mTvSave is reported, and the views after it are
      // never searched.
      id = R.id.mIvLayer1;
      final ImageView layer1Image = ViewBindings.findChildViewById(rootView, id);
      if (layer1Image == null) {
        break missingId;
      }

      id = R.id.mIvLayer2;
      final ImageView layer2Image = ViewBindings.findChildViewById(rootView, id);
      if (layer2Image == null) {
        break missingId;
      }

      // mIvVoiceAnim and mIvVoicePlay must resolve to HnImageView. A plain ImageView under either
      // id throws ClassCastException on assignment.
      id = R.id.mIvVoiceAnim;
      final HnImageView voiceAnimImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnimImage == null) {
        break missingId;
      }

      id = R.id.mIvVoicePlay;
      final HnImageView voicePlayImage = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayImage == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById checks only
      // descendants. A root of another type throws ClassCastException here, after the four image
      // lookups but before mRecycler.
      final HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      id = R.id.mRecycler;
      final RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mRlSkillVoice;
      final RelativeLayout skillVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillVoiceLayout == null) {
        break missingId;
      }

      id = R.id.mRlVoiceRecord;
      final RelativeLayout voiceRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordLayout == null) {
        break missingId;
      }

      id = R.id.mTvBottom;
      final TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.mTvLong;
      final TextView longText = ViewBindings.findChildViewById(rootView, id);
      if (longText == null) {
        break missingId;
      }

      id = R.id.mTvNoVoice;
      final TextView noVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (noVoiceText == null) {
        break missingId;
      }

      id = R.id.mTvRemarkNum;
      final TextView remarkNumText = ViewBindings.findChildViewById(rootView, id);
      if (remarkNumText == null) {
        break missingId;
      }

      id = R.id.mTvSave;
      final TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.mTvTimeLone;
      final TextView timeLoneText = ViewBindings.findChildViewById(rootView, id);
      if (timeLoneText == null) {
        break missingId;
      }

      id = R.id.mTvWordIntro;
      final EditText wordIntroInput = ViewBindings.findChildViewById(rootView, id);
      if (wordIntroInput == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor below means all fifteen ids were found.
      id = R.id.tv;
      final TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // root and loadingLayout receive the same object.
      return new SkillEditVoiceBinding((HnLoadingLayout) rootView, layer1Image, layer2Image,
          voiceAnimImage, voicePlayImage, loadingLayout, recycler, skillVoiceLayout,
          voiceRecordLayout, bottomText, longText, noVoiceText, remarkNumText, saveText,
          timeLoneText, wordIntroInput, tvText);
    }
    // getResourceName yields a package:type/entry string, so the message ends in id/ and the entry
    // name, for example id/mTvSave.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
