/*
 * Binds the views of R.layout.dialog_community_tip to typed final fields, so callers can reach
 * them without repeated lookups. Either inflate overload inflates the layout and passes its root
 * to bind. bind looks up fourteen child ids in a fixed order, casts the root to LinearLayout and
 * builds the instance through the private constructor. Each field is assigned once and never
 * changes, and getRoot returns the same view that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.view.edit.HnEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommunityTipBinding3 implements ViewBinding {
  /**
   * Holds the view passed to bind and is exposed only through getRoot. bind casts it to
   * LinearLayout, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HnEditText mEtSearch;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvDeleteHistory;

  @NonNull
  public final HnMeaRecyclerView mRecyclerCreate;

  @NonNull
  public final HnMeaRecyclerView mRecyclerHistory;

  @NonNull
  public final HnMeaRecyclerView mRecyclerMore;

  @NonNull
  public final HnMeaRecyclerView mRecyclerRecomm;

  @NonNull
  public final HnMeaRecyclerView mRecyclerSelect;

  @NonNull
  public final TextView mTvAdd;

  @NonNull
  public final TextView mTvCreateTip;

  /**
   * This field is typed RelativeLayout, and bind assigns the lookup for R.id.mTvHistoryTip to that
   * type. If the layout element under that id is changed to another type, the assignment in bind
   * throws a ClassCastException, so this field must change with it.
   */
  @NonNull
  public final RelativeLayout mTvHistoryTip;

  @NonNull
  public final TextView mTvMoreTip;

  @NonNull
  public final TextView mTvRecommTip;

  @NonNull
  public final TextView mTvSelectTip;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected a
   * null result for every argument.
   */
  private CommunityTipBinding3(@NonNull LinearLayout rootView, @NonNull HnEditText mEtSearch,
      @NonNull ImageView mIvClose, @NonNull ImageView mIvDeleteHistory,
      @NonNull HnMeaRecyclerView mRecyclerCreate, @NonNull HnMeaRecyclerView mRecyclerHistory,
      @NonNull HnMeaRecyclerView mRecyclerMore, @NonNull HnMeaRecyclerView mRecyclerRecomm,
      @NonNull HnMeaRecyclerView mRecyclerSelect, @NonNull TextView mTvAdd,
      @NonNull TextView mTvCreateTip, @NonNull RelativeLayout mTvHistoryTip,
      @NonNull TextView mTvMoreTip, @NonNull TextView mTvRecommTip,
      @NonNull TextView mTvSelectTip) {
    this.rootView = rootView;
    this.mEtSearch = mEtSearch;
    this.mIvClose = mIvClose;
    this.mIvDeleteHistory = mIvDeleteHistory;
    this.mRecyclerCreate = mRecyclerCreate;
    this.mRecyclerHistory = mRecyclerHistory;
    this.mRecyclerMore = mRecyclerMore;
    this.mRecyclerRecomm = mRecyclerRecomm;
    this.mRecyclerSelect = mRecyclerSelect;
    this.mTvAdd = mTvAdd;
    this.mTvCreateTip = mTvCreateTip;
    this.mTvHistoryTip = mTvHistoryTip;
    this.mTvMoreTip = mTvMoreTip;
    this.mTvRecommTip = mTvRecommTip;
    this.mTvSelectTip = mTvSelectTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into layout params. A
   * container that adds the root later supplies its own default params.
   */
  @NonNull
  public static CommunityTipBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so the parent only supplies layout
   * params. LayoutInflater returns the parent, not the layout root, when it attaches, so attaching
   * separately keeps bind working on the layout's own root.
   */
  @NonNull
  public static CommunityTipBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_community_tip, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order listed and stops at the first absent one, so a layout missing
   * several views reports only the earliest. For example, with both mIvClose and mTvAdd absent, id
   * still holds R.id.mIvClose when the block is left.
   */
  @NonNull
  public static CommunityTipBinding3 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step assigns id before its lookup, so after a break the variable names the view that
    // failed. The return inside the block is the only way out on success, so the code after the
    // block runs only after a break.
    missingId: {
      id = R.id.mEtSearch;
      HnEditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvDeleteHistory;
      ImageView mIvDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (mIvDeleteHistory == null) {
        break missingId;
      }

      id = R.id.mRecyclerCreate;
      HnMeaRecyclerView mRecyclerCreate = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerCreate == null) {
        break missingId;
      }

      id = R.id.mRecyclerHistory;
      HnMeaRecyclerView mRecyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerHistory == null) {
        break missingId;
      }

      id = R.id.mRecyclerMore;
      HnMeaRecyclerView mRecyclerMore = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerMore == null) {
        break missingId;
      }

      id = R.id.mRecyclerRecomm;
      HnMeaRecyclerView mRecyclerRecomm = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerRecomm == null) {
        break missingId;
      }

      id = R.id.mRecyclerSelect;
      HnMeaRecyclerView mRecyclerSelect = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerSelect == null) {
        break missingId;
      }

      id = R.id.mTvAdd;
      TextView mTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (mTvAdd == null) {
        break missingId;
      }

      id = R.id.mTvCreateTip;
      TextView mTvCreateTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvCreateTip == null) {
        break missingId;
      }

      id = R.id.mTvHistoryTip;
      RelativeLayout mTvHistoryTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvHistoryTip == null) {
        break missingId;
      }

      id = R.id.mTvMoreTip;
      TextView mTvMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoreTip == null) {
        break missingId;
      }

      id = R.id.mTvRecommTip;
      TextView mTvRecommTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecommTip == null) {
        break missingId;
      }

      id = R.id.mTvSelectTip;
      TextView mTvSelectTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvSelectTip == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups returned non-null. The cast of
      // rootView is checked only here, after the lookups.
      return new CommunityTipBinding3((LinearLayout) rootView, mEtSearch, mIvClose, mIvDeleteHistory,
          mRecyclerCreate, mRecyclerHistory, mRecyclerMore, mRecyclerRecomm, mRecyclerSelect,
          mTvAdd, mTvCreateTip, mTvHistoryTip, mTvMoreTip, mTvRecommTip, mTvSelectTip);
    }
    // getResourceName turns the numeric id into its resource name for the message. An id unknown
    // to these resources would raise Resources.NotFoundException here instead of the exception
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, so the absent view can be identified from the
    // message alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
