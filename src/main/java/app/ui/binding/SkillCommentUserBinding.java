/*
 * Binds the activity_skill_comment_user layout: a LinearLayout root with six child views held in
 * public fields. inflate inflates without attaching, optionally adds the root to the given parent,
 * and hands it to bind. bind resolves the six ids one by one, in the order the fields are
 * declared, and creates the holder only after all are found. A missing view stops the chain at
 * once, so the exception names only the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.HnMeaRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillCommentUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPublic;

  @NonNull
  public final EditText edReason;

  @NonNull
  public final FrescoImageView ivHead;

  @NonNull
  public final RecyclerView recyclerStart;

  /**
   * Declared as HnMeaRecyclerView, while recyclerStart is a plain RecyclerView. Each lookup casts
   * to its declared type, so the layout must use this class under mRecyclerTip.
   */
  @NonNull
  public final HnMeaRecyclerView recyclerTip;

  @NonNull
  public final TextView tvSubmit;

  private SkillCommentUserBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPublic,
      @NonNull EditText edReason, @NonNull FrescoImageView ivHead,
      @NonNull RecyclerView recyclerStart, @NonNull HnMeaRecyclerView recyclerTip,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cbPublic = cbPublic;
    this.edReason = edReason;
    this.ivHead = ivHead;
    this.recyclerStart = recyclerStart;
    this.recyclerTip = recyclerTip;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillCommentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillCommentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. With attachToParent true the root is added below,
    // and parent must not be null.
    View root = inflater.inflate(R.layout.activity_skill_comment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillCommentUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mCbPublic;
      CheckBox cbPublic = ViewBindings.findChildViewById(rootView, id);
      if (cbPublic == null) {
        break missingId;
      }

      id = R.id.mEdReason;
      EditText edReason = ViewBindings.findChildViewById(rootView, id);
      if (edReason == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.mRecyclerStart;
      RecyclerView recyclerStart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStart == null) {
        break missingId;
      }

      id = R.id.mRecyclerTip;
      HnMeaRecyclerView recyclerTip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTip == null) {
        break missingId;
      }

      id = R.id.mTvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Requires a LinearLayout root. The six children must stay in constructor order, because the
      // assignments there are positional.
      return new SkillCommentUserBinding((LinearLayout) rootView, cbPublic, edReason, ivHead,
          recyclerStart, recyclerTip, tvSubmit);
    }
    // For example, if mEdReason is absent, mCbPublic is found, id becomes mEdReason, and the null
    // check breaks out. The message names mEdReason, and mIvHead and the later ids are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
