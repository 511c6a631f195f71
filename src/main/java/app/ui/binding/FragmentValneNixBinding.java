/*
 * Binds the fragment_love_wall layout, a LinearLayout root, to a ConvenientBanner, an
 * HnLoadingLayout, a PtrClassicFrameLayout, a RecyclerView and a TextView. The class name does not
 * match the layout name, so the layout cannot be found by searching for the class name. inflate
 * inflates the layout and hands the root to bind; bind checks each id in turn and throws naming
 * the first missing one, so an instance only exists when all five views were found.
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
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public final class FragmentValneNixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner cbBanner;

  @NonNull
  public final HnLoadingLayout loading;

  /**
   * Bound from the id ptr_refresh; the field uses the camel-case spelling, so the layout and the
   * code spell it differently.
   */
  @NonNull
  public final PtrClassicFrameLayout ptrRefresh;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvValneNixQuestion;

  private FragmentValneNixBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner cbBanner, @NonNull HnLoadingLayout loading,
      @NonNull PtrClassicFrameLayout ptrRefresh, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvValneNixQuestion) {
    this.rootView = rootView;
    this.cbBanner = cbBanner;
    this.loading = loading;
    this.ptrRefresh = ptrRefresh;
    this.recyclerview = recyclerview;
    this.tvValneNixQuestion = tvValneNixQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValneNixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValneNixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true, parent must not be
    // null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_love_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValneNixBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing one is named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, which skips
    // the return.
    missingId: {
      id = R.id.cbBanner;
      ConvenientBanner cbBanner = ViewBindings.findChildViewById(rootView, id);
      if (cbBanner == null) {
        break missingId;
      }

      id = R.id.loading;
      HnLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.ptr_refresh;
      PtrClassicFrameLayout ptrRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ptrRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvValneNixQuestion;
      TextView tvValneNixQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvValneNixQuestion == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new FragmentValneNixBinding((LinearLayout) rootView, cbBanner, loading, ptrRefresh,
          recyclerview, tvValneNixQuestion);
    }
    // Throws instead of returning null, naming the missing id through getResourceName in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
