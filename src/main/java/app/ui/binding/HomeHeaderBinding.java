/*
 * Binds the home header layout to typed references. bind finds the guide container and the fun
 * recycler by ID among the root's descendants, and throws with the first missing ID if either is
 * absent. The root LinearLayout is exposed twice, through getRoot and through contentLayout, so
 * both refer to the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.recycler.HnMeaRecyclerView;

public final class HomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout guideContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final HnMeaRecyclerView funRecycler;

  private HomeHeaderBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout guideContainer, @NonNull LinearLayout contentLayout,
      @NonNull HnMeaRecyclerView funRecycler) {
    this.rootLayout = rootLayout;
    this.guideContainer = guideContainer;
    this.contentLayout = contentLayout;
    this.funRecycler = funRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the header root. Attaching is left to
    // the check below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llGuideContainer;
      LinearLayout guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      // Not looked up by ID: the root itself serves as the content layout. This cast needs no null
      // check, but it fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.mRecyclerFun;
      HnMeaRecyclerView funRecycler = ViewBindings.findChildViewById(rootView, id);
      if (funRecycler == null) {
        break missingId;
      }

      return new HomeHeaderBinding((LinearLayout) rootView, guideContainer, contentLayout,
          funRecycler);
    }
    // id holds R.id.llGuideContainer or R.id.mRecyclerFun, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
