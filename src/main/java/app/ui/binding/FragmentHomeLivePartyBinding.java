/*
 * Wraps the fragment_home_live_party layout: a RelativeLayout root holding a slide container, a
 * ViewPager and a top view. bind finds the three children by id in order and either returns the
 * holder or throws, naming the first id it failed to find. The public fields are fixed at
 * construction and getRoot returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeLivePartyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSlide;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTop;

  private FragmentHomeLivePartyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSlide, @NonNull ViewPager viewPager, @NonNull View viewTop) {
    this.rootView = rootView;
    this.rlSlide = rlSlide;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLivePartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLivePartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The explicit addView below keeps inflate returning the
    // new root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_live_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLivePartyBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Layout ids carry an m prefix that the fields drop, so a failure here reports mRlSlide, not
      // rlSlide. The same holds for mViewPager and mViewTop.
      id = R.id.mRlSlide;
      RelativeLayout rlSlide = ViewBindings.findChildViewById(rootView, id);
      if (rlSlide == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires a RelativeLayout root.
      return new FragmentHomeLivePartyBinding((RelativeLayout) rootView, rlSlide, viewPager,
          viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
