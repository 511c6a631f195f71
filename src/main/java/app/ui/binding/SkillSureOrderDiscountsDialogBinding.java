/*
 * Binds the dialog_skill_sure_order_discounts layout, a LinearLayout root with three TextViews, a
 * RecyclerView, a PtrClassicFrameLayout and an HnLoadingLayout. Both inflate overloads pass the
 * inflated root to bind, which resolves six children and constructs the binding only if none is
 * missing. Several field names differ from their ids (tvCancel comes from R.id.mTvCancel, recycler
 * from R.id.mRecycler, refreshLayout from R.id.ptr_refresh), so edits to the layout must follow
 * the ids in bind.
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
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

/**
 * 下单选择优惠券
 */
public final class SkillSureOrderDiscountsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  @NonNull
  public final HnLoadingLayout loading;

  /**
   * The parameter order differs from the lookup order in bind, where loading is resolved first;
   * only bind calls this.
   */
  private SkillSureOrderDiscountsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView tvCancel, @NonNull TextView tvSure,
      @NonNull TextView tvTitle, @NonNull PtrClassicFrameLayout refreshLayout,
      @NonNull HnLoadingLayout loading) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.refreshLayout = refreshLayout;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkillSureOrderDiscountsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillSureOrderDiscountsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_skill_sure_order_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SkillSureOrderDiscountsDialogBinding.bind(root);
  }

  @NonNull
  public static SkillSureOrderDiscountsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups begin with R.id.loading and stop at the first child not found; with both mTvSure and
    // ptr_refresh absent, the exception names only mTvSure.
    missingId: {
      id = R.id.loading;
      HnLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ptr_refresh;
      PtrClassicFrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException after
      // all six lookups pass.
      return new SkillSureOrderDiscountsDialogBinding((LinearLayout) rootView, recycler, tvCancel,
          tvSure, tvTitle, refreshLayout, loading);
    }
    // Reports the full resource name of the missing id, so the message points at the layout entry
    // to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
