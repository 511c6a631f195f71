/*
 * Binds R.layout.fragment_home_room, a RelativeLayout root, to a container LinearLayout, a network
 * hint TextView, a ViewPager and an untyped status View. inflate loads the layout unattached,
 * optionally adds it to a parent, then calls bind. bind requires all four children and throws with
 * the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 首页——房间
 */
public final class FragmentHomeRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView netHintText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as plain View, so any view class with id viewStatus satisfies bind.
   */
  @NonNull
  public final View statusView;

  private FragmentHomeRoomBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout container, @NonNull TextView netHintText,
      @NonNull ViewPager viewPager, @NonNull View statusView) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.netHintText = netHintText;
    this.viewPager = viewPager;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned View is the layout root that bind casts, even
    // when a parent is supplied for layout params.
    View root = inflater.inflate(R.layout.fragment_home_room, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRoomBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checked in the order llContainer, mTvNetHint, viewPager, viewStatus. For example, if only
    // viewStatus is missing, the first three succeed and the message names viewStatus.
    missingId: {
      id = R.id.llContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mTvNetHint;
      TextView netHintText = ViewBindings.findChildViewById(rootView, id);
      if (netHintText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new FragmentHomeRoomBinding((RelativeLayout) rootView, container, netHintText,
          viewPager, statusView);
    }
    // id holds whichever lookup last ran before the break, so it is the failed one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
