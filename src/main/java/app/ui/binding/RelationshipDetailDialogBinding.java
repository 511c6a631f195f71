/*
 * Gives typed access to the eighteen named views of the dialog_relationship_detail layout under
 * its RelativeLayout root. inflate builds the tree and hands it to bind. bind looks up each view
 * in turn, then passes all of them to the private constructor, so a binding exists only when every
 * view was found. Each field is final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class RelationshipDetailDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView fivRelationHeader;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final ProgressBar mProgressRb;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHo;

  @NonNull
  public final TextView tvLvHint;

  @NonNull
  public final TextView tvLvHintLv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRelationName;

  @NonNull
  public final TextView tvRelationText;

  @NonNull
  public final TextView tvSky;

  @NonNull
  public final TextView tvSpace;

  /**
   * Private so that bind is the only way in. Its argument order matches the alphabetical order of
   * the lookups in bind. Many arguments share the TextView type, so a reordering here must be
   * mirrored at the call site, because the compiler would not catch a swap.
   */
  private RelationshipDetailDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView fivRelationHeader, @NonNull ImageView ivEdit,
      @NonNull ImageView ivRemove, @NonNull ImageView ivTopBg, @NonNull LinearLayout llBg,
      @NonNull ProgressBar mProgressRb, @NonNull RelativeLayout rlTop, @NonNull TextView tv1,
      @NonNull TextView tvDays, @NonNull TextView tvHo, @NonNull TextView tvLvHint,
      @NonNull TextView tvLvHintLv, @NonNull TextView tvName, @NonNull TextView tvProgress,
      @NonNull TextView tvRelationName, @NonNull TextView tvRelationText, @NonNull TextView tvSky,
      @NonNull TextView tvSpace) {
    this.rootView = rootView;
    this.fivRelationHeader = fivRelationHeader;
    this.ivEdit = ivEdit;
    this.ivRemove = ivRemove;
    this.ivTopBg = ivTopBg;
    this.llBg = llBg;
    this.mProgressRb = mProgressRb;
    this.rlTop = rlTop;
    this.tv1 = tv1;
    this.tvDays = tvDays;
    this.tvHo = tvHo;
    this.tvLvHint = tvLvHint;
    this.tvLvHintLv = tvLvHintLv;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvRelationName = tvRelationName;
    this.tvRelationText = tvRelationText;
    this.tvSky = tvSky;
    this.tvSpace = tvSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationshipDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not converted to layout params
    // and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationshipDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind runs on the bare root either way. When attachToParent is
    // true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_relationship_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationshipDetailDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The labeled block lets every failed lookup jump to one error path. Lookups go in
    // alphabetical order of the ids, so when several are missing only the first is reported: with
    // tvDays and tvSpace both absent, id stops at R.id.tvDays.
    missingId: {
      id = R.id.fivRelationHeader;
      // findChildViewById searches only the descendants of rootView and returns null when rootView
      // is not a ViewGroup. In that case this first lookup already fails.
      FrescoImageView fivRelationHeader = ViewBindings.findChildViewById(rootView, id);
      if (fivRelationHeader == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.mProgressRb;
      ProgressBar mProgressRb = ViewBindings.findChildViewById(rootView, id);
      if (mProgressRb == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvHo;
      TextView tvHo = ViewBindings.findChildViewById(rootView, id);
      if (tvHo == null) {
        break missingId;
      }

      id = R.id.tvLvHint;
      TextView tvLvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLvHint == null) {
        break missingId;
      }

      id = R.id.tvLvHintLv;
      TextView tvLvHintLv = ViewBindings.findChildViewById(rootView, id);
      if (tvLvHintLv == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRelationName;
      TextView tvRelationName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationName == null) {
        break missingId;
      }

      id = R.id.tvRelationText;
      TextView tvRelationText = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationText == null) {
        break missingId;
      }

      id = R.id.tvSky;
      TextView tvSky = ViewBindings.findChildViewById(rootView, id);
      if (tvSky == null) {
        break missingId;
      }

      id = R.id.tvSpace;
      TextView tvSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvSpace == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups succeed. A root of another ViewGroup
      // type throws ClassCastException here instead of the missing-view error.
      return new RelationshipDetailDialogBinding((RelativeLayout) rootView, fivRelationHeader,
          ivEdit, ivRemove, ivTopBg, llBg, mProgressRb, rlTop, tv1, tvDays, tvHo, tvLvHint,
          tvLvHintLv, tvName, tvProgress, tvRelationName, tvRelationText, tvSky, tvSpace);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the view, for example package:id/tvDays.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
