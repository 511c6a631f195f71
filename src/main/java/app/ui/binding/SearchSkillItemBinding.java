/*
 * Binds the adapter_search_skill item layout: a RelativeLayout root with a head image, two
 * HnImageView voice images, a voice container and four text views. inflate produces the view tree
 * and hands its root to bind, which looks up the eight children by id one after another. Each
 * lookup must succeed before the next runs, and the first failure stops the sequence and becomes a
 * NullPointerException naming that id. Once built, every field points at a view inside the root
 * and stays fixed, since each one is final.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.image.HnImageView;

/**
 * @Description 技能列表项
 */

public final class SearchSkillItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout root;

  @androidx.annotation.NonNull
  public final FrescoImageView headImage;

  /**
   * voiceAnimImage and voicePlayImage have the same type and are distinguished only by their ids,
   * mIvVoiceAnim and mIvVoicePlay.
   */
  @androidx.annotation.NonNull
  public final HnImageView voiceAnimImage;

  @androidx.annotation.NonNull
  public final HnImageView voicePlayImage;

  /**
   * Looked up under mRlSkillVoice among the root's descendants, so it is never the root itself.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout skillLayout;

  @androidx.annotation.NonNull
  public final TextView longText;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView priceText;

  @androidx.annotation.NonNull
  public final TextView skillNameText;

  private SearchSkillItemBinding(@androidx.annotation.NonNull RelativeLayout root,
      @androidx.annotation.NonNull FrescoImageView headImage, @androidx.annotation.NonNull HnImageView voiceAnimImage,
      @androidx.annotation.NonNull HnImageView voicePlayImage, @androidx.annotation.NonNull RelativeLayout skillLayout,
      @androidx.annotation.NonNull TextView longText, @androidx.annotation.NonNull TextView nameText,
      @androidx.annotation.NonNull TextView priceText, @androidx.annotation.NonNull TextView skillNameText) {
    this.root = root;
    this.headImage = headImage;
    this.voiceAnimImage = voiceAnimImage;
    this.voicePlayImage = voicePlayImage;
    this.skillLayout = skillLayout;
    this.longText = longText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.skillNameText = skillNameText;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static SearchSkillItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the item root is created without container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SearchSkillItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because the inflater would otherwise return the parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.adapter_search_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SearchSkillItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id is declared without a value. The compiler accepts this because every break follows an
    // assignment, and after a break id is the first id whose view was absent.
    missingId: {
      id = R.id.mIvHead;
      FrescoImageView headImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.mIvVoiceAnim;
      HnImageView voiceAnimImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (voiceAnimImage == null) {
        break missingId;
      }

      id = R.id.mIvVoicePlay;
      HnImageView voicePlayImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (voicePlayImage == null) {
        break missingId;
      }

      id = R.id.mRlSkillVoice;
      RelativeLayout skillLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (skillLayout == null) {
        break missingId;
      }

      id = R.id.mTvLong;
      TextView longText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (longText == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView nameText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView priceText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.mTvSkillName;
      TextView skillNameText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (skillNameText == null) {
        break missingId;
      }

      // The root cast is the last check. A layout whose children all match but whose root is not a
      // RelativeLayout fails here with ClassCastException.
      return new SearchSkillItemBinding((RelativeLayout) rootView, headImage, voiceAnimImage,
          voicePlayImage, skillLayout, longText, nameText, priceText, skillNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
