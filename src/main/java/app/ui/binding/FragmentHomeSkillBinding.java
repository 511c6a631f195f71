/*
 * Binds the fragment_home_skill layout: a loading-state container as root, holding a
 * SlidingTabLayout and a ViewPager. inflate builds the tree and calls bind, which reuses the root
 * as loadingLayout and finds the tab strip and the pager beneath it. A missing child stops binding
 * with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.tab.SlidingTabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeSkillBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout root;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final SlidingTabLayout slidingTab;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeSkillBinding(@NonNull HnLoadingLayout root,
      @NonNull HnLoadingLayout loadingLayout, @NonNull SlidingTabLayout slidingTab,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.loadingLayout = loadingLayout;
    this.slidingTab = slidingTab;
    this.viewPager = viewPager;
  }

  @NonNull
  @Override
  public HnLoadingLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // Attaching is the separate addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSkillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view doubles as the loading layout.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      // mSlidTab is checked before mViewPager, so if both are missing only mSlidTab is named in
      // the exception.
      id = R.id.mSlidTab;
      SlidingTabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
      if (slidingTab == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // root and loadingLayout get the same instance, so either reference reaches the container.
      return new FragmentHomeSkillBinding(loadingLayout, loadingLayout,
          slidingTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
