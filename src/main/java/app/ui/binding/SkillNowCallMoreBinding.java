/*
 * Binds the dialog_skill_now_call_more layout, rooted at a RelativeLayout, to typed fields for a
 * cancel image, a container, four lists and eight text views. inflate creates the view tree and
 * passes it to bind. bind resolves all fourteen children by id, one after another, and only after
 * the last succeeds does it cast the root and build the instance through the private constructor.
 * A missing child ends bind with an exception naming that id, so no caller ever holds a binding
 * with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dudubj.gmy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillNowCallMoreBinding implements ViewBinding {
  /**
   * root is private and exposed only through getRoot, whose return type narrows ViewBinding's View
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RelativeLayout rlSkillPro;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final RecyclerView rvSex;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvLevelHint;

  @NonNull
  public final TextView tvSexHint;

  @NonNull
  public final TextView tvSkillProject;

  @NonNull
  public final TextView tvSkillTime;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTimeHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeHint;

  private SkillNowCallMoreBinding(@NonNull RelativeLayout root, @NonNull ImageView ivCancel,
      @NonNull RelativeLayout rlSkillPro, @NonNull RecyclerView rvLevel,
      @NonNull RecyclerView rvSex, @NonNull RecyclerView rvTime,
      @NonNull RecyclerView rvType, @NonNull TextView tvLevelHint,
      @NonNull TextView tvSexHint, @NonNull TextView tvSkillProject,
      @NonNull TextView tvSkillTime, @NonNull TextView tvSure,
      @NonNull TextView tvTimeHint, @NonNull TextView tvTitle,
      @NonNull TextView tvTypeHint) {
    this.root = root;
    this.ivCancel = ivCancel;
    this.rlSkillPro = rlSkillPro;
    this.rvLevel = rvLevel;
    this.rvSex = rvSex;
    this.rvTime = rvTime;
    this.rvType = rvType;
    this.tvLevelHint = tvLevelHint;
    this.tvSexHint = tvSexHint;
    this.tvSkillProject = tvSkillProject;
    this.tvSkillTime = tvSkillTime;
    this.tvSure = tvSure;
    this.tvTimeHint = tvTimeHint;
    this.tvTitle = tvTitle;
    this.tvTypeHint = tvTypeHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SkillNowCallMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout parameters from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillNowCallMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps attachment under this method's control. addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_skill_now_call_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillNowCallMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups run in the field order below and stop at the first miss. If both rvSex and tvTitle
    // were absent, id would still be R.id.rvSex when control leaves the block, and only that name
    // would be reported.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rlSkillPro;
      RelativeLayout rlSkillPro = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillPro == null) {
        break missingId;
      }

      id = R.id.rvLevel;
      // Each result takes the type of the variable it lands in, so a view under this id that is
      // not a RecyclerView fails here with ClassCastException rather than the missing-view
      // exception.
      RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.rvSex;
      RecyclerView rvSex = ViewBindings.findChildViewById(rootView, id);
      if (rvSex == null) {
        break missingId;
      }

      id = R.id.rvTime;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tvLevelHint;
      TextView tvLevelHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelHint == null) {
        break missingId;
      }

      id = R.id.tvSexHint;
      TextView tvSexHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSexHint == null) {
        break missingId;
      }

      id = R.id.tvSkillProject;
      TextView tvSkillProject = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillProject == null) {
        break missingId;
      }

      id = R.id.tvSkillTime;
      TextView tvSkillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillTime == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTimeHint;
      TextView tvTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeHint;
      TextView tvTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeHint == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root waits until all fourteen children are found, so a
      // wrong root type surfaces only for an otherwise complete layout.
      return new SkillNowCallMoreBinding((RelativeLayout) rootView, ivCancel, rlSkillPro, rvLevel,
          rvSex, rvTime, rvType, tvLevelHint, tvSexHint, tvSkillProject, tvSkillTime, tvSure,
          tvTimeHint, tvTitle, tvTypeHint);
    }
    // This is reached only through a break; getResourceName maps the failing id to its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
