/*
 * Binds the activity_hn_fans_group layout, a LinearLayout root holding a SlidingTabLayout and a
 * ViewPager. Both inflate methods funnel into bind, which resolves the two children by id. bind
 * throws NullPointerException naming the first one absent, so a returned binding never holds a
 * null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.tab.SlidingTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HnWelviLioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SlidingTabLayout mSlidTab;

    @NonNull
    public final ViewPager mViewPager;

    private HnWelviLioBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout mSlidTab,
        @NonNull ViewPager mViewPager) {
      this.rootView = rootView;
      this.mSlidTab = mSlidTab;
      this.mViewPager = mViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static HnWelviLioBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static HnWelviLioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so inflate returns the new root rather than parent. With
      // attachToParent true, parent must be non-null for addView.
      View root = inflater.inflate(R.layout.activity_hn_fans_group, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static HnWelviLioBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.mSlidTab;
        SlidingTabLayout mSlidTab = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
        if (mSlidTab == null) {
          break missingId;
        }

        id = R.id.mViewPager;
        ViewPager mViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
        if (mViewPager == null) {
          break missingId;
        }

        return new HnWelviLioBinding((LinearLayout) rootView, mSlidTab, mViewPager);
      }
      // getResourceName gives the full package:type/entry name of the missing id. For example,
      // when mSlidTab is found and mViewPager is not, the message names mViewPager.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
