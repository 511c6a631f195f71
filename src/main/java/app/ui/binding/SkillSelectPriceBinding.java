/*
 * Binds the activity_skill_select_price layout, rooted in a RelativeLayout, to an HnLoadingLayout,
 * a TextView under R.id.mTvSave, a PtrClassicFrameLayout and a RecyclerView. inflate creates the
 * view and passes it to bind. bind looks up the four children by id in a fixed order and throws an
 * exception naming the first missing one; otherwise each reference is stored once in a final
 * field.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkillSelectPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private SkillSelectPriceBinding(@NonNull RelativeLayout rootLayout,
      @NonNull HnLoadingLayout loadingLayout, @NonNull TextView tvSave,
      @NonNull PtrClassicFrameLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.loadingLayout = loadingLayout;
    this.tvSave = tvSave;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SkillSelectPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkillSelectPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the parent gives layout params only; attaching happens below when
    // requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_skill_select_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkillSelectPriceBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the absent view; the
    // order is loading, mTvSave, ptr_refresh, recyclerview, and only the earliest missing one is
    // reported.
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
      // A view at ptr_refresh that is not a PtrClassicFrameLayout throws ClassCastException rather
      // than the missing-view exception.
      PtrClassicFrameLayout refreshLayout = (PtrClassicFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new SkillSelectPriceBinding((RelativeLayout) rootView, loadingLayout, tvSave,
          refreshLayout, recyclerView);
    }
    // Turns the leftover id into its full resource name, e.g. ":id/recyclerview" after the package
    // prefix when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
