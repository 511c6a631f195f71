package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import annotation.NonNull2;
import androidx.annotation.Nullable;

import com.dudubj.gmy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for dialog_skill_now_call_more, which holds a RelativeLayout root and fourteen required
 * children. A layout variant that leaves any of them out cannot be bound.
 */
public final class SkillNowCallMoreBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout root;

  @NonNull2
  public final ImageView ivCancel;

  @NonNull2
  public final RelativeLayout rlSkillPro;

  @NonNull2
  public final RecyclerView rvLevel;

  @NonNull2
  public final RecyclerView rvSex;

  @NonNull2
  public final RecyclerView rvTime;

  @NonNull2
  public final RecyclerView rvType;

  @NonNull2
  public final TextView tvLevelHint;

  @NonNull2
  public final TextView tvSexHint;

  @NonNull2
  public final TextView tvSkillProject;

  @NonNull2
  public final TextView tvSkillTime;

  @NonNull2
  public final TextView tvSure;

  @NonNull2
  public final TextView tvTimeHint;

  @NonNull2
  public final TextView tvTitle;

  @NonNull2
  public final TextView tvTypeHint;

  private SkillNowCallMoreBinding(@NonNull2 RelativeLayout root, @NonNull2 ImageView ivCancel,
      @NonNull2 RelativeLayout rlSkillPro, @NonNull2 RecyclerView rvLevel,
      @NonNull2 RecyclerView rvSex, @NonNull2 RecyclerView rvTime,
      @NonNull2 RecyclerView rvType, @NonNull2 TextView tvLevelHint,
      @NonNull2 TextView tvSexHint, @NonNull2 TextView tvSkillProject,
      @NonNull2 TextView tvSkillTime, @NonNull2 TextView tvSure,
      @NonNull2 TextView tvTimeHint, @NonNull2 TextView tvTitle,
      @NonNull2 TextView tvTypeHint) {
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
  @NonNull2
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull2
  public static SkillNowCallMoreBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static SkillNowCallMoreBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false on purpose so that the inflater returns the layout root and not parent.
    // The attach step happens below.
    View root = inflater.inflate(R.layout.dialog_skill_now_call_more, parent, false);
    if (attachToParent) {
      // Passing true together with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static SkillNowCallMoreBinding bind(@NonNull2 View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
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

      // The cast requires a RelativeLayout root. A mismatched root throws ClassCastException
      // instead of the named-id error.
      return new SkillNowCallMoreBinding((RelativeLayout) rootView, ivCancel, rlSkillPro, rvLevel,
          rvSex, rvTime, rvType, tvLevelHint, tvSexHint, tvSkillProject, tvSkillTime, tvSure,
          tvTimeHint, tvTitle, tvTypeHint);
    }
    // id still holds the last lookup that was tried, which is the one that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
