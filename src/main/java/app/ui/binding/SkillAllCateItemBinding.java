/*
 * Binds the adpater_skill_all_cate_hs2 layout, a RelativeLayout root with sixteen looked-up
 * children: ImageViews, a FrescoImageView, TextViews, an HnRelativeLayout, a LinearLayout and a
 * nested RelativeLayout. The root is exposed both through getRoot and as container. inflate builds
 * the tree and passes its root to bind, which resolves every child in a fixed order and throws on
 * the first one absent; only then does it call the private constructor, so an instance always has
 * all seventeen public fields set.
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
import com.hn.library.view.group.HnRelativeLayout;

public final class SkillAllCateItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final FrescoImageView ivHead;

  @NonNull
  public final ImageView ivImgGifSkill;

  @NonNull
  public final ImageView ivLv;

  /**
   * container is the root view itself, not a child, so changes through it apply to the whole item.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * tvOnline is found under id mSpTvOnline, while most other fields drop the m prefix of their
   * ids, as ivAnim does for mIvAnim.
   */
  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSexAndAge;

  @NonNull
  public final TextView tvSkillPrice;

  @NonNull
  public final TextView tvTechIntro;

  /**
   * tvTime is declared as an ImageView, so the view under mTvTime must be an ImageView or a
   * subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final ImageView tvTime;

  @NonNull
  public final HnRelativeLayout rlHeade;

  /**
   * rlVoice is a LinearLayout while rlll is a RelativeLayout, so code that changes their layout
   * params must use the matching LayoutParams types.
   */
  @NonNull
  public final LinearLayout rlVoice;

  @NonNull
  public final RelativeLayout rlll;

  @NonNull
  public final TextView tvSkillName;

  /**
   * All eighteen parameters are positional and many share a type (nine TextViews, four plain
   * ImageViews), so swapping two arguments of one type still compiles but wires the wrong views;
   * bind's call must keep this order.
   */
  private SkillAllCateItemBinding(@NonNull RelativeLayout root, @NonNull ImageView ivAnim,
      @NonNull FrescoImageView ivHead, @NonNull ImageView ivImgGifSkill,
      @NonNull ImageView ivLv, @NonNull RelativeLayout container, @NonNull TextView tvOnline,
      @NonNull TextView tvCoinName, @NonNull TextView tvLong, @NonNull TextView tvName,
      @NonNull TextView tvSexAndAge, @NonNull TextView tvSkillPrice,
      @NonNull TextView tvTechIntro, @NonNull ImageView tvTime,
      @NonNull HnRelativeLayout rlHeade, @NonNull LinearLayout rlVoice,
      @NonNull RelativeLayout rlll, @NonNull TextView tvSkillName) {
    this.root = root;
    this.ivAnim = ivAnim;
    this.ivHead = ivHead;
    this.ivImgGifSkill = ivImgGifSkill;
    this.ivLv = ivLv;
    this.container = container;
    this.tvOnline = tvOnline;
    this.tvCoinName = tvCoinName;
    this.tvLong = tvLong;
    this.tvName = tvName;
    this.tvSexAndAge = tvSexAndAge;
    this.tvSkillPrice = tvSkillPrice;
    this.tvTechIntro = tvTechIntro;
    this.tvTime = tvTime;
    this.rlHeade = rlHeade;
    this.rlVoice = rlVoice;
    this.rlll = rlll;
    this.tvSkillName = tvSkillName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkillAllCateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillAllCateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; when parent is given, the root's
    // layout attributes are read for parent's type, and attachToParent true requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.adpater_skill_all_cate_hs2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillAllCateItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run top to bottom from mIvAnim to tvSkillName; the first null ends the block, so
    // only one absent id is ever reported even if several are absent.
    missingId: {
      id = R.id.mIvAnim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.mIvImgGifSkill;
      ImageView ivImgGifSkill = ViewBindings.findChildViewById(rootView, id);
      if (ivImgGifSkill == null) {
        break missingId;
      }

      id = R.id.mIvLv;
      ImageView ivLv = ViewBindings.findChildViewById(rootView, id);
      if (ivLv == null) {
        break missingId;
      }

      // The root is cast after the first four lookups, so a root of another type throws
      // ClassCastException once mIvLv is found, ahead of any later missing child.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.mSpTvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.mTvCoinName;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.mTvLong;
      TextView tvLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLong == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.mTvSexAndAge;
      TextView tvSexAndAge = ViewBindings.findChildViewById(rootView, id);
      if (tvSexAndAge == null) {
        break missingId;
      }

      id = R.id.mTvSkillPrice;
      TextView tvSkillPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillPrice == null) {
        break missingId;
      }

      id = R.id.mTvTechIntro;
      TextView tvTechIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvTechIntro == null) {
        break missingId;
      }

      // The generic lookup casts to ImageView here despite the tv prefix of the id.
      id = R.id.mTvTime;
      ImageView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.rlHeade;
      HnRelativeLayout rlHeade = ViewBindings.findChildViewById(rootView, id);
      if (rlHeade == null) {
        break missingId;
      }

      id = R.id.rlVoice;
      LinearLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.rlll;
      RelativeLayout rlll = ViewBindings.findChildViewById(rootView, id);
      if (rlll == null) {
        break missingId;
      }

      id = R.id.tvSkillName;
      TextView tvSkillName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillName == null) {
        break missingId;
      }

      // The (RelativeLayout) rootView argument and the local root are the same object, passed as
      // the root field and as container.
      return new SkillAllCateItemBinding((RelativeLayout) rootView, ivAnim, ivHead, ivImgGifSkill,
          ivLv, root, tvOnline, tvCoinName, tvLong, tvName, tvSexAndAge, tvSkillPrice, tvTechIntro,
          tvTime, rlHeade, rlVoice, rlll, tvSkillName);
    }
    // For example, with every view up to mTvSkillPrice found and mTvTechIntro absent, id holds
    // mTvTechIntro's id when the block is left, so the message names it and the last five lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
