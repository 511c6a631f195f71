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

public final class SearchSkillItemBinding implements viewbinding.ViewBinding {
  /**
   * Views of adapter_search_skill; every one of the eight children must be present or bind()
   * throws NullPointerException naming the first absent one.
   */
  @annotation.NonNull
  private final RelativeLayout root;

  @annotation.NonNull
  public final FrescoImageView headImage;

  @annotation.NonNull
  public final HnImageView voiceAnimImage;

  @annotation.NonNull
  public final HnImageView voicePlayImage;

  @annotation.NonNull
  public final RelativeLayout skillLayout;

  @annotation.NonNull
  public final TextView longText;

  @annotation.NonNull
  public final TextView nameText;

  @annotation.NonNull
  public final TextView priceText;

  @annotation.NonNull
  public final TextView skillNameText;

  private SearchSkillItemBinding(@annotation.NonNull RelativeLayout root,
      @annotation.NonNull FrescoImageView headImage, @annotation.NonNull HnImageView voiceAnimImage,
      @annotation.NonNull HnImageView voicePlayImage, @annotation.NonNull RelativeLayout skillLayout,
      @annotation.NonNull TextView longText, @annotation.NonNull TextView nameText,
      @annotation.NonNull TextView priceText, @annotation.NonNull TextView skillNameText) {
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
  @annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @annotation.NonNull
  public static SearchSkillItemBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull
  public static SearchSkillItemBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned binding always wraps the item root; attaching is a
    // separate explicit step.
    View root = inflater.inflate(R.layout.adapter_search_skill, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull
  public static SearchSkillItemBinding bind(@annotation.NonNull View rootView) {
    int id;
    // Lookups run in field order and id is reassigned before each, so a break leaves it on the
    // first missing view and skips the rest.
    missingId: {
      id = R.id.mIvHead;
      FrescoImageView headImage = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.mIvVoiceAnim;
      // Both voice views must be HnImageView instances in the layout; a different view type under
      // these ids fails the typed assignment.
      HnImageView voiceAnimImage = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (voiceAnimImage == null) {
        break missingId;
      }

      id = R.id.mIvVoicePlay;
      HnImageView voicePlayImage = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (voicePlayImage == null) {
        break missingId;
      }

      id = R.id.mRlSkillVoice;
      // skillLayout is a child RelativeLayout located by id, distinct from the root.
      RelativeLayout skillLayout = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (skillLayout == null) {
        break missingId;
      }

      id = R.id.mTvLong;
      TextView longText = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (longText == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView nameText = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mTvPrice;
      TextView priceText = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.mTvSkillName;
      TextView skillNameText = viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (skillNameText == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout for this cast.
      return new SearchSkillItemBinding((RelativeLayout) rootView, headImage, voiceAnimImage,
          voicePlayImage, skillLayout, longText, nameText, priceText, skillNameText);
    }
    // getResourceName gives the full package:type/name of the missing id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
