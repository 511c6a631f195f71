/*
 * Binds the head_skill_user_center_layout layout, a LinearLayout holding an empty-state group, a
 * recycler, several image views and a column of text views. inflate creates the tree and passes
 * the root to bind, which finds twenty child views one by one and hands them to the private
 * constructor, which stores each in a public final field. The first id that cannot be found ends
 * the lookup and raises NullPointerException with that id's resource name, so no partly bound
 * object is ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.image.HnImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeadSkillUserCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Filled from empty_img, one of the two snake_case ids; the field name is its camel-case form.
   */
  @NonNull
  public final FrescoImageView emptyImg;

  @NonNull
  public final TextView emptyText;

  /**
   * The only field whose name matches its layout id exactly.
   */
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final HnMeaRecyclerView commTabRecycler;

  @NonNull
  public final FrescoImageView ivHead;

  @NonNull
  public final FrescoImageView ivSkillBg;

  /**
   * Shares the FrescoImageView type with emptyImg, ivHead and ivSkillBg, so these four are told
   * apart only by id, not by type.
   */
  @NonNull
  public final FrescoImageView ivVoiceAnim;

  @NonNull
  public final HnImageView ivVoicePlay;

  /**
   * Typed as a LinearLayout even though its id is mRlSkillVoice. The assignment from
   * findChildViewById casts to the declared type, so the layout element must be a LinearLayout or
   * a subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final LinearLayout rlSkillVoice;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvLv;

  /**
   * An HnSkinTextView rather than a plain TextView. Every other text field except tvOnlineState is
   * a TextView.
   */
  @NonNull
  public final HnSkinTextView tvName;

  /**
   * If the element with mTvOnlineState has another type, this lookup fails with
   * ClassCastException, not the missing-id message.
   */
  @NonNull
  public final SuperTextView tvOnlineState;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvSexAndAge;

  @NonNull
  public final TextView tvSkillIntro;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvSkillPrice;

  /**
   * Takes the root first and then the twenty children in field order. Many parameters share the
   * TextView type, so a call with the arguments out of order still compiles and only shows up as
   * text in the wrong view.
   */
  private HeadSkillUserCenterLayoutBinding(@NonNull LinearLayout root,
      @NonNull FrescoImageView emptyImg, @NonNull TextView emptyText,
      @NonNull LinearLayout llEmptyView, @NonNull HnMeaRecyclerView commTabRecycler,
      @NonNull FrescoImageView ivHead, @NonNull FrescoImageView ivSkillBg,
      @NonNull FrescoImageView ivVoiceAnim, @NonNull HnImageView ivVoicePlay,
      @NonNull LinearLayout rlSkillVoice, @NonNull TextView tvCoinName,
      @NonNull TextView tvGrade, @NonNull TextView tvLong, @NonNull TextView tvLv,
      @NonNull HnSkinTextView tvName, @NonNull SuperTextView tvOnlineState,
      @NonNull TextView tvOrderNum, @NonNull TextView tvSexAndAge,
      @NonNull TextView tvSkillIntro, @NonNull TextView tvSkillName,
      @NonNull TextView tvSkillPrice) {
    this.root = root;
    this.emptyImg = emptyImg;
    this.emptyText = emptyText;
    this.llEmptyView = llEmptyView;
    this.commTabRecycler = commTabRecycler;
    this.ivHead = ivHead;
    this.ivSkillBg = ivSkillBg;
    this.ivVoiceAnim = ivVoiceAnim;
    this.ivVoicePlay = ivVoicePlay;
    this.rlSkillVoice = rlSkillVoice;
    this.tvCoinName = tvCoinName;
    this.tvGrade = tvGrade;
    this.tvLong = tvLong;
    this.tvLv = tvLv;
    this.tvName = tvName;
    this.tvOnlineState = tvOnlineState;
    this.tvOrderNum = tvOrderNum;
    this.tvSexAndAge = tvSexAndAge;
    this.tvSkillIntro = tvSkillIntro;
    this.tvSkillName = tvSkillName;
    this.tvSkillPrice = tvSkillPrice;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeadSkillUserCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSkillUserCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.head_skill_user_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSkillUserCenterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The twenty lookups share one pattern: set id, search below the root, break on null. If
    // mTvGrade were the first missing id, the ten lookups before it succeed, the nine after it are
    // skipped, and the message ends with the resource name for mTvGrade.
    missingId: {
      // The search covers only the views below rootView, so an id placed on the root element
      // itself is not found here.
      id = R.id.empty_img;
      FrescoImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.mCommTabRecycler;
      HnMeaRecyclerView commTabRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commTabRecycler == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.mIvSkillBg;
      FrescoImageView ivSkillBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSkillBg == null) {
        break missingId;
      }

      id = R.id.mIvVoiceAnim;
      FrescoImageView ivVoiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceAnim == null) {
        break missingId;
      }

      id = R.id.mIvVoicePlay;
      HnImageView ivVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlay == null) {
        break missingId;
      }

      id = R.id.mRlSkillVoice;
      LinearLayout rlSkillVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillVoice == null) {
        break missingId;
      }

      id = R.id.mTvCoinName;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.mTvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.mTvLong;
      TextView tvLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLong == null) {
        break missingId;
      }

      id = R.id.mTvLv;
      TextView tvLv = ViewBindings.findChildViewById(rootView, id);
      if (tvLv == null) {
        break missingId;
      }

      id = R.id.mTvName;
      HnSkinTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.mTvOnlineState;
      SuperTextView tvOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineState == null) {
        break missingId;
      }

      id = R.id.mTvOrderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.mTvSexAndAge;
      TextView tvSexAndAge = ViewBindings.findChildViewById(rootView, id);
      if (tvSexAndAge == null) {
        break missingId;
      }

      id = R.id.mTvSkillIntro;
      TextView tvSkillIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillIntro == null) {
        break missingId;
      }

      id = R.id.mTvSkillName;
      TextView tvSkillName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.mTvSkillPrice;
      TextView tvSkillPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillPrice == null) {
        break missingId;
      }

      // Reached only when all twenty lookups return non-null. The root cast then needs the
      // layout's top element to be a LinearLayout.
      return new HeadSkillUserCenterLayoutBinding((LinearLayout) rootView, emptyImg, emptyText,
          llEmptyView, commTabRecycler, ivHead, ivSkillBg, ivVoiceAnim, ivVoicePlay,
          rlSkillVoice, tvCoinName, tvGrade, tvLong, tvLv, tvName, tvOnlineState, tvOrderNum,
          tvSexAndAge, tvSkillIntro, tvSkillName, tvSkillPrice);
    }
    // getResourceName returns the full package:type/entry name, so the message shows a readable id
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
