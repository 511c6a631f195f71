/*
 * Gives typed access to the sixteen views of the dialog_skill_now_call_price layout, whose top
 * view is a ScrollView. inflate builds the tree and hands its root to bind. bind looks up each
 * child by id in declaration order and either returns a binding holding every view or throws,
 * naming the first id not found. Because the lookups stop at the first miss, a layout missing
 * several views reports only the earliest one in this order. The fields are final and set once by
 * the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.recycler.HnMeaRecyclerView;

public final class SkillNowCallPriceBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the layout, returned by getRoot.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final EditText mEdSign;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final RecyclerView rvExpectHer;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final RecyclerView rvSex;

  @NonNull
  public final HnMeaRecyclerView rvSkillProject;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvCoinName;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvLevelHint;

  @NonNull
  public final TextView tvSexHint;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTimeHint;

  @NonNull
  public final TextView tvTypeHint;

  /**
   * Private so that a binding exists only after bind has found all sixteen views.
   */
  private SkillNowCallPriceBinding(@NonNull ScrollView root, @NonNull ImageView ivClose,
      @NonNull EditText mEdSign, @NonNull TextView mTvNum, @NonNull RecyclerView rvExpectHer,
      @NonNull RecyclerView rvLevel, @NonNull RecyclerView rvSex,
      @NonNull HnMeaRecyclerView rvSkillProject, @NonNull RecyclerView rvTime,
      @NonNull RecyclerView rvType, @NonNull TextView tvCoinName, @NonNull TextView tvCoinNum,
      @NonNull TextView tvLevelHint, @NonNull TextView tvSexHint, @NonNull TextView tvSure,
      @NonNull TextView tvTimeHint, @NonNull TextView tvTypeHint) {
    this.root = root;
    this.ivClose = ivClose;
    this.mEdSign = mEdSign;
    this.mTvNum = mTvNum;
    this.rvExpectHer = rvExpectHer;
    this.rvLevel = rvLevel;
    this.rvSex = rvSex;
    this.rvSkillProject = rvSkillProject;
    this.rvTime = rvTime;
    this.rvType = rvType;
    this.tvCoinName = tvCoinName;
    this.tvCoinNum = tvCoinNum;
    this.tvLevelHint = tvLevelHint;
    this.tvSexHint = tvSexHint;
    this.tvSure = tvSure;
    this.tvTimeHint = tvTimeHint;
    this.tvTypeHint = tvTypeHint;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static SkillNowCallPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillNowCallPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent while still
    // returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.dialog_skill_now_call_price, parent, false);
    if (attachToParent) {
      // Done after inflating so that bind receives the layout root. parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillNowCallPriceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, reported below.
    int id;
    // Each step below sets id before its lookup, so when a break leaves the block, id holds the
    // view that was missing.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mEdSign;
      // Typed as EditText; a view of another class under this id fails the cast with
      // ClassCastException rather than reaching the null check.
      EditText mEdSign = ViewBindings.findChildViewById(rootView, id);
      if (mEdSign == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.rvExpectHer;
      RecyclerView rvExpectHer = ViewBindings.findChildViewById(rootView, id);
      if (rvExpectHer == null) {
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

      id = R.id.rvSkillProject;
      HnMeaRecyclerView rvSkillProject = ViewBindings.findChildViewById(rootView, id);
      if (rvSkillProject == null) {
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

      id = R.id.tvCoinName;
      TextView tvCoinName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinName == null) {
        break missingId;
      }

      id = R.id.tvCoinNum;
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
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

      // For example, if only tvSure and tvTypeHint were absent, the lookups through tvSexHint
      // succeed and this one breaks. The message then names tvSure, and tvTypeHint is never tried.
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

      id = R.id.tvTypeHint;
      TextView tvTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeHint == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new SkillNowCallPriceBinding((ScrollView) rootView, ivClose, mEdSign, mTvNum,
          rvExpectHer, rvLevel, rvSex, rvSkillProject, rvTime, rvType, tvCoinName, tvCoinNum,
          tvLevelHint, tvSexHint, tvSure, tvTimeHint, tvTypeHint);
    }
    // getResourceName maps the numeric id stored above to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
