/*
 * Gives typed access to the views of the dialog_relationship_update_text layout: a RelativeLayout
 * root with an ImageView, an EditText, two FrescoImageViews and four TextViews. Either inflate
 * overload inflates the layout and passes the root to bind. bind looks up all eight children and
 * only then calls the private constructor, so every public field is non-null once a binding
 * exists. A layout that lacks any of these ids makes bind throw rather than return a partial
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

/**
 * 设定亲密度文字
 */
public final class RelationshipUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText mEdSign;

  @NonNull
  public final FrescoImageView fivHeader1;

  @NonNull
  public final FrescoImageView fivHeader2;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after every lookup succeeded; the fields are final, so the view
   * references never change for the life of the binding.
   */
  private RelationshipUpdateDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull EditText mEdSign, @NonNull FrescoImageView fivHeader1,
      @NonNull FrescoImageView fivHeader2, @NonNull TextView mTvNum, @NonNull TextView tvHint,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mEdSign = mEdSign;
    this.fivHeader1 = fivHeader1;
    this.fivHeader2 = fivHeader2;
    this.mTvNum = mTvNum;
    this.tvHint = tvHint;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationshipUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationshipUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView below keeps the returned value the
    // inflated root rather than the parent; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_relationship_update_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RelationshipUpdateDialogBinding.bind(root);
  }

  @NonNull
  public static RelationshipUpdateDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in id order (fivHeader1, fivHeader2, ivBack, mEdSign, ...), not field order, and
    // stop at the first null; if both mEdSign and tvHint were absent, id would still hold mEdSign
    // on leaving the block, so only mEdSign is reported.
    missingId: {
      id = R.id.fivHeader1;
      FrescoImageView fivHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (fivHeader1 == null) {
        break missingId;
      }

      id = R.id.fivHeader2;
      FrescoImageView fivHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (fivHeader2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mEdSign;
      EditText mEdSign = ViewBindings.findChildViewById(rootView, id);
      if (mEdSign == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new RelationshipUpdateDialogBinding((RelativeLayout) rootView, ivBack, mEdSign,
          fivHeader1, fivHeader2, mTvNum, tvHint, tvSure, tvTitle);
    }
    // Turns the numeric id into its full resource name so the exception message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
