package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;

import annotation.NonNull2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the live party fragment; field names drop the leading m of their resource IDs.
 */
public final class FragmentHomeLivePartyBinding implements ViewBinding {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final RelativeLayout rlSlide;

  @NonNull2
  public final ViewPager viewPager;

  @NonNull2
  public final View viewTop;

  private FragmentHomeLivePartyBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 RelativeLayout rlSlide, @NonNull2 ViewPager viewPager, @NonNull2 View viewTop) {
    this.rootView = rootView;
    this.rlSlide = rlSlide;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static FragmentHomeLivePartyBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static FragmentHomeLivePartyBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_live_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static FragmentHomeLivePartyBinding bind(@NonNull2 View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookup order sets which missing view is reported: the first absent one in this sequence
    // wins.
    missingId: {
      id = R.id.mRlSlide;
      RelativeLayout rlSlide = ViewBindings.findChildViewById(rootView, id);
      if (rlSlide == null) {
        break missingId;
      }

      // The resource ID is mViewPager while the field is viewPager; both spellings must be kept in
      // step with the layout.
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

      // The root must be a RelativeLayout or this cast throws before the binding exists.
      return new FragmentHomeLivePartyBinding((RelativeLayout) rootView, rlSlide, viewPager,
          viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
