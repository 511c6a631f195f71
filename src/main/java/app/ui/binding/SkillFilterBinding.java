/*
 * Binds the layout_skill_filter layout, a LinearLayout root holding a RecyclerView and three
 * SuperTextViews, to public final fields. inflate builds the tree without attaching it, adds it to
 * the parent when attachToParent is true and hands the root to bind. bind looks up mRecyclerPrice,
 * mTvOnline, mTvReset and mTvSure in that order. It returns a fully populated binding or throws a
 * NullPointerException that names the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;

public final class SkillFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerPrice;

  @NonNull
  public final SuperTextView mTvOnline;

  @NonNull
  public final SuperTextView mTvReset;

  @NonNull
  public final SuperTextView mTvSure;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private SkillFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerPrice, @NonNull SuperTextView mTvOnline,
      @NonNull SuperTextView mTvReset, @NonNull SuperTextView mTvSure) {
    this.rootView = rootView;
    this.mRecyclerPrice = mRecyclerPrice;
    this.mTvOnline = mTvOnline;
    this.mTvReset = mTvReset;
    this.mTvSure = mTvSure;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only contributes layout parameters; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_skill_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.mRecyclerPrice;
      RecyclerView mRecyclerPrice = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerPrice == null) {
        break missingId;
      }

      id = R.id.mTvOnline;
      SuperTextView mTvOnline = ViewBindings.findChildViewById(rootView, id);
      if (mTvOnline == null) {
        break missingId;
      }

      id = R.id.mTvReset;
      SuperTextView mTvReset = ViewBindings.findChildViewById(rootView, id);
      if (mTvReset == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      SuperTextView mTvSure = ViewBindings.findChildViewById(rootView, id);
      if (mTvSure == null) {
        break missingId;
      }

      // The root cast runs last, so a missing child is reported before a root of the wrong type
      // would be.
      return new SkillFilterBinding((LinearLayout) rootView, mRecyclerPrice, mTvOnline, mTvReset,
          mTvSure);
    }
    // For example, with mRecyclerPrice and mTvOnline found but mTvReset absent, id holds
    // R.id.mTvReset and mTvSure is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
