/*
 * Binds the fragment_room_rank layout, a RelativeLayout holding a SegmentTabLayout and a
 * ViewPager. inflate builds the tree and passes the root to bind. bind finds both children by id
 * and either returns the holder or throws with the name of the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.tab.SegmentTabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRoomRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SegmentTabLayout slidTab;

  /**
   * Looked up by the id mVp, not by a name matching the field.
   */
  @NonNull
  public final ViewPager pager;

  private FragmentRoomRankBinding(@NonNull RelativeLayout rootView,
      @NonNull SegmentTabLayout slidTab, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.slidTab = slidTab;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attach is false. A non-null parent still
    // provides layout params; when attaching is requested, the parent must be present.
    View root = inflater.inflate(R.layout.fragment_room_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mSlidTab is checked first, so if both ids are missing the exception names mSlidTab.
      id = R.id.mSlidTab;
      SegmentTabLayout slidTab = ViewBindings.findChildViewById(rootView, id);
      if (slidTab == null) {
        break missingId;
      }

      id = R.id.mVp;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when both lookups found views. The root cast fails with ClassCastException if
      // the layout's top element is not a RelativeLayout.
      return new FragmentRoomRankBinding((RelativeLayout) rootView, slidTab, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
