/*
 * Binds the fragment_skill_data layout, whose root is an HnLoadingLayout, to fourteen descendant
 * views found by id, plus a loadingLayout field that holds the root itself. The inflate overloads
 * build the tree and pass its root to bind. bind runs the fourteen lookups in a fixed order inside
 * a labelled block, leaves the block at the first null result and throws a NullPointerException
 * naming that id. Only when every lookup succeeds does bind call the private constructor, so each
 * field refers to a view that was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.image.HnImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillDataBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootLayout;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final ImageView ivLayer1;

  @NonNull
  public final ImageView ivLayer2;

  @NonNull
  public final HnImageView ivVoiceAnim;

  @NonNull
  public final HnImageView ivVoicePlay;

  /**
   * Not found by id: bind casts the root into this field, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlSkillVoice;

  @NonNull
  public final RelativeLayout rlVoiceRecord;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvNoVoice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTimeLone;

  @NonNull
  public final TextView tv;

  /**
   * Private: instances come only from bind, after all fourteen lookups and the root cast have
   * succeeded.
   */
  private SkillDataBinding(@NonNull HnLoadingLayout rootLayout,
      @NonNull LinearLayout llRootView, @NonNull ImageView ivLayer1,
      @NonNull ImageView ivLayer2, @NonNull HnImageView ivVoiceAnim,
      @NonNull HnImageView ivVoicePlay, @NonNull HnLoadingLayout loadingLayout,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlSkillVoice,
      @NonNull RelativeLayout rlVoiceRecord, @NonNull TextView tvBottom,
      @NonNull TextView tvLong, @NonNull TextView tvNoVoice, @NonNull TextView tvSave,
      @NonNull TextView tvTimeLone, @NonNull TextView tv) {
    this.rootLayout = rootLayout;
    this.llRootView = llRootView;
    this.ivLayer1 = ivLayer1;
    this.ivLayer2 = ivLayer2;
    this.ivVoiceAnim = ivVoiceAnim;
    this.ivVoicePlay = ivVoicePlay;
    this.loadingLayout = loadingLayout;
    this.recycler = recycler;
    this.rlSkillVoice = rlSkillVoice;
    this.rlVoiceRecord = rlVoiceRecord;
    this.tvBottom = tvBottom;
    this.tvLong = tvLong;
    this.tvNoVoice = tvNoVoice;
    this.tvSave = tvSave;
    this.tvTimeLone = tvTimeLone;
    this.tv = tv;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SkillDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps root as the layout's own root for bind to cast.
    // Attaching is done by addView and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_skill_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.llRootView;
      // llRootView is a descendant found by id, and it is a different field from the root, which
      // is typed HnLoadingLayout.
      LinearLayout llRootView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.mIvLayer1;
      ImageView ivLayer1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLayer1 == null) {
        break missingId;
      }

      id = R.id.mIvLayer2;
      ImageView ivLayer2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLayer2 == null) {
        break missingId;
      }

      id = R.id.mIvVoiceAnim;
      HnImageView ivVoiceAnim = (HnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceAnim == null) {
        break missingId;
      }

      id = R.id.mIvVoicePlay;
      HnImageView ivVoicePlay = (HnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlay == null) {
        break missingId;
      }

      // The root cast sits between the lookups. If any of the first five ids is missing, the error
      // is the missing-view one; only after those five are found does a wrongly typed root throw
      // ClassCastException.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;
      id = R.id.mRecycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mRlSkillVoice;
      RelativeLayout rlSkillVoice = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSkillVoice == null) {
        break missingId;
      }

      id = R.id.mRlVoiceRecord;
      RelativeLayout rlVoiceRecord = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceRecord == null) {
        break missingId;
      }

      id = R.id.mTvBottom;
      TextView tvBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.mTvLong;
      TextView tvLong = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLong == null) {
        break missingId;
      }

      id = R.id.mTvNoVoice;
      TextView tvNoVoice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoVoice == null) {
        break missingId;
      }

      id = R.id.mTvSave;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.mTvTimeLone;
      TextView tvTimeLone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLone == null) {
        break missingId;
      }

      // This is the last lookup. If only tv is missing, thirteen views were found first, id equals
      // R.id.tv and the message names that entry.
      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Six are TextViews and several
      // others share types, so swapping two of them still compiles but binds fields to the wrong
      // views.
      return new SkillDataBinding((HnLoadingLayout) rootView, llRootView, ivLayer1, ivLayer2,
          ivVoiceAnim, ivVoicePlay, loadingLayout, recycler, rlSkillVoice, rlVoiceRecord, tvBottom,
          tvLong, tvNoVoice, tvSave, tvTimeLone, tv);
    }
    // getResourceName expands id to its full package:type/entry name, and concat appends it to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
