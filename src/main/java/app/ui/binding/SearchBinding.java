/*
 * Binds the search screen layout to typed references for its seven required child views. inflate
 * creates the tree and passes its LinearLayout root to bind. bind checks those views in a fixed
 * order and throws a NullPointerException naming the first one absent. Callers use the returned
 * binding's public final fields, and getRoot gives back the root passed to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnEditText;

public final class SearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final HnEditText searchInput;

  @NonNull
  public final RecyclerView flowTagList;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * Distinct from flowTagList; the two lists are found by different IDs, mFlowTag and mRecycler.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView findText;

  private SearchBinding(@NonNull LinearLayout rootLayout, @NonNull HnEditText searchInput,
      @NonNull RecyclerView flowTagList, @NonNull ImageView deleteIcon,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout historyLayout,
      @NonNull TextView cancelText, @NonNull TextView findText) {
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.flowTagList = flowTagList;
    this.deleteIcon = deleteIcon;
    this.recyclerView = recyclerView;
    this.historyLayout = historyLayout;
    this.cancelText = cancelText;
    this.findText = findText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the root rather than the parent is returned; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The search field is checked first, so its absence is reported even if other views are
      // missing too.
      id = R.id.mEtSearch;
      HnEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.mFlowTag;
      RecyclerView flowTagList = ViewBindings.findChildViewById(rootView, id);
      if (flowTagList == null) {
        break missingId;
      }

      id = R.id.mIvDelete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mRlHistory;
      RelativeLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.mTvFind;
      TextView findText = ViewBindings.findChildViewById(rootView, id);
      if (findText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the two RecyclerView and the two TextView
      // parameters could be swapped without a compile error.
      return new SearchBinding((LinearLayout) rootView, searchInput, flowTagList, deleteIcon,
          recyclerView, historyLayout, cancelText, findText);
    }
    // For example, a layout lacking only mRlHistory leaves id at R.id.mRlHistory, and the message
    // ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
