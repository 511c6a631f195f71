/*
 * Binds the gender-editing dialog layout, a RelativeLayout root with ten required descendants:
 * image views, two ShapeViews, text views and an inner RelativeLayout. The inflate overloads build
 * the tree and then hand it to bind. bind resolves every child by id in declaration order before
 * calling the private constructor. The first id that resolves to null aborts binding with an
 * exception naming that id, so a returned binding always has all eleven references set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hjq.shape.view.ShapeView;

/**
 * ViewBinding for {@link R.layout#dialog_edit_user_gender}
 */
public final class EditUserGenderDialogBinding implements ViewBinding {

  /**
   * The cast root view, handed back by getRoot. It is distinct from rlGender, which is a
   * descendant found by id.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivBody;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivGirl;

  /**
   * ShapeView rather than ImageView, despite the iv prefix. Code that reads it must treat it as
   * that library view type.
   */
  @NonNull
  public final ShapeView ivSelectBoy;

  @NonNull
  public final ShapeView ivSelectGirl;

  @NonNull
  public final TextView tvSelectBoy;

  @NonNull
  public final TextView tvSelectGirl;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * at the end of bind.
   */
  private EditUserGenderDialogBinding(@NonNull final RelativeLayout root,
      @NonNull final ImageView ivBody, @NonNull final ImageView ivCancel,
      @NonNull final ImageView ivGirl, @NonNull final ShapeView ivSelectBoy,
      @NonNull final ShapeView ivSelectGirl, @NonNull final TextView tvSelectBoy,
      @NonNull final TextView tvSelectGirl, @NonNull final RelativeLayout rlGender,
      @NonNull final TextView tvSave, @NonNull final TextView tvTitle) {
    this.root = root;
    this.ivBody = ivBody;
    this.ivCancel = ivCancel;
    this.ivGirl = ivGirl;
    this.ivSelectBoy = ivSelectBoy;
    this.ivSelectGirl = ivSelectGirl;
    this.tvSelectBoy = tvSelectBoy;
    this.tvSelectGirl = tvSelectGirl;
    this.rlGender = rlGender;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.root;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static EditUserGenderDialogBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link
   * NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static EditUserGenderDialogBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // parent only provides layout params here. Attaching is left to the explicit addView, so the
    // returned binding always wraps the layout's own root.
    final View root = inflater.inflate(R.layout.dialog_edit_user_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an inflated view to a {@link EditUserGenderDialogBinding}. Throw {@link
   * NullPointerException} if {@code rootView} is null.
   */
  @NonNull
  public static EditUserGenderDialogBinding bind(@NonNull final View rootView) {
    int id;
    // Every lookup first stores its id in the shared local, so when a check breaks out, the throw
    // reports exactly the view that failed. For example, if mTvSelectGirl is missing, six views
    // resolve, the seventh lookup is null, and the error names mTvSelectGirl.
    missingId: {
      id = R.id.ivBody;
      // findChildViewById returns null when no descendant carries the id, or when rootView is not
      // a ViewGroup.
      final ImageView ivBody = ViewBindings.findChildViewById(rootView, id);
      if (ivBody == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      final ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivGirl;
      final ImageView ivGirl = ViewBindings.findChildViewById(rootView, id);
      if (ivGirl == null) {
        break missingId;
      }

      id = R.id.mIvSelectBoy;
      final ShapeView ivSelectBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBoy == null) {
        break missingId;
      }

      id = R.id.mIvSelectGirl;
      final ShapeView ivSelectGirl = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectGirl == null) {
        break missingId;
      }

      id = R.id.mTvSelectBoy;
      final TextView tvSelectBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBoy == null) {
        break missingId;
      }

      id = R.id.mTvSelectGirl;
      final TextView tvSelectGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGirl == null) {
        break missingId;
      }

      id = R.id.rlGender;
      final RelativeLayout rlGender = ViewBindings.findChildViewById(rootView, id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.tvSave;
      final TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after all ten lookups succeed. A root that is not a RelativeLayout
      // therefore raises ClassCastException here, not the missing-view exception.
      return new EditUserGenderDialogBinding((RelativeLayout) rootView, ivBody, ivCancel, ivGirl,
          ivSelectBoy, ivSelectGirl, tvSelectBoy, tvSelectGirl, rlGender, tvSave, tvTitle);
    }
    // Only a break reaches this point, with id set to the missing view's id.
    final String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
