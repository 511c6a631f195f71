/*
 * Binds the layout_head_skill_order layout, a LinearLayout root with an HnMeaRecyclerView and two
 * TextViews, to final fields. inflate creates the tree detached, adds it to the parent when asked
 * and delegates to bind. bind looks up mRecyclerRun, mTvFinish and mTvRuning in that order, so a
 * failure reports the first absent one. The root is cast to LinearLayout only after all three are
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.recycler.HnMeaRecyclerView;

public final class HeadSkillOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HnMeaRecyclerView mRecyclerRun;

  @NonNull
  public final TextView mTvFinish;

  @NonNull
  public final TextView mTvRuning;

  private HeadSkillOrderBinding(@NonNull LinearLayout rootView,
      @NonNull HnMeaRecyclerView mRecyclerRun, @NonNull TextView mTvFinish,
      @NonNull TextView mTvRuning) {
    this.rootView = rootView;
    this.mRecyclerRun = mRecyclerRun;
    this.mTvFinish = mTvFinish;
    this.mTvRuning = mTvRuning;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadSkillOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSkillOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout parameters here; passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_head_skill_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSkillOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.mRecyclerRun;
      HnMeaRecyclerView mRecyclerRun = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerRun == null) {
        break missingId;
      }

      id = R.id.mTvFinish;
      TextView mTvFinish = ViewBindings.findChildViewById(rootView, id);
      if (mTvFinish == null) {
        break missingId;
      }

      id = R.id.mTvRuning;
      TextView mTvRuning = ViewBindings.findChildViewById(rootView, id);
      if (mTvRuning == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a LinearLayout but has all three children
      // throws ClassCastException rather than the missing-view error.
      return new HeadSkillOrderBinding((LinearLayout) rootView, mRecyclerRun, mTvFinish, mTvRuning);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
