/*
 * Binds the dialog_skill_edit_price layout, a LinearLayout root holding one RecyclerView and four
 * TextViews, to typed fields. Either inflate method creates the tree and passes its root to bind.
 * bind resolves the five children in a fixed order and either returns the finished binding or
 * throws when any id is absent. The fields are final and set once by the private constructor, so a
 * binding can only come from bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class DialogSkillEditPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvSure;

  @NonNull
  public final TextView mTvTitle;

  private DialogSkillEditPriceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycler, @NonNull TextView mTvCancel, @NonNull TextView mTvHint,
      @NonNull TextView mTvSure, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.mTvCancel = mTvCancel;
    this.mTvHint = mTvHint;
    this.mTvSure = mTvSure;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkillEditPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkillEditPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. The addView below then
    // attaches it when asked, and that call fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_skill_edit_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillEditPriceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still holding that view's id, and the
    // return runs only when all five views are found.
    missingId: {
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView mTvSure = ViewBindings.findChildViewById(rootView, id);
      if (mTvSure == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogSkillEditPriceBinding((LinearLayout) rootView, mRecycler, mTvCancel, mTvHint,
          mTvSure, mTvTitle);
    }
    // Only the first missing view is reported: if mTvHint and mTvSure are both absent, the message
    // names mTvHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
