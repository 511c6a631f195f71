/*
 * Wraps the activity_knighthood layout as a view binding whose root is a LinearLayout holding a
 * SlidingTabLayout and a ViewPager. Both inflate overloads inflate the layout and pass the result
 * to bind. bind looks up the two children by id, then either builds the binding or throws an
 * exception naming the first id it could not find. The constructor is private and only bind calls
 * it, so every instance holds non-null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.tab.SlidingTabLayout;

import androidx.viewbinding.ViewBindings;

public final class KnighthoodBinding3 implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final SlidingTabLayout slidingTab;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  private KnighthoodBinding3(@androidx.annotation.NonNull LinearLayout rootLayout,
      @androidx.annotation.NonNull SlidingTabLayout slidingTab, @androidx.annotation.NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.slidingTab = slidingTab;
    this.viewPager = viewPager;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static KnighthoodBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static KnighthoodBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_knighthood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static KnighthoodBinding3 bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw, with id
    // still set to the lookup that failed. For example, if mSlidTab is found but mViewPager is
    // not, the message names mViewPager.
    missingId: {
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

      return new KnighthoodBinding3((LinearLayout) rootView, slidingTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
