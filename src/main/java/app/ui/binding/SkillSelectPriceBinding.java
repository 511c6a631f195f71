package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_skill_select_price. All four children are required; bind throws if
 * any one is absent.
 */
public final class SkillSelectPriceBinding implements c_2 {
  @b0_2
  private final RelativeLayout rootLayout;

  @b0_2
  public final HnLoadingLayout loadingLayout;

  @b0_2
  public final TextView tvSave;

  @b0_2
  public final PtrClassicFrameLayout refreshLayout;

  @b0_2
  public final RecyclerView recyclerView;

  private SkillSelectPriceBinding(@b0_2 RelativeLayout rootLayout,
      @b0_2 HnLoadingLayout loadingLayout, @b0_2 TextView tvSave,
      @b0_2 PtrClassicFrameLayout refreshLayout, @b0_2 RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.loadingLayout = loadingLayout;
    this.tvSave = tvSave;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @b0_2
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @b0_2
  public static SkillSelectPriceBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static SkillSelectPriceBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached first; the optional addView below keeps a single attach step.
    View root = inflater.inflate(R.layout.activity_skill_select_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static SkillSelectPriceBinding bind(@b0_2 View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one missing ID is reported
    // even when several are absent.
    missingId: {
      id = R.id.loading;
      HnLoadingLayout loadingLayout = (HnLoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mTvSave;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.ptr_refresh;
      PtrClassicFrameLayout refreshLayout = (PtrClassicFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SkillSelectPriceBinding((RelativeLayout) rootView, loadingLayout, tvSave,
          refreshLayout, recyclerView);
    }
    // id still holds the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
