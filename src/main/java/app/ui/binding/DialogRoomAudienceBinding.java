/*
 * Binds R.layout.dialog_room_audience, whose root must be a LinearLayout, and exposes its segment
 * tab strip and ViewPager as fields. inflate builds the layout, optionally attaches it, and
 * delegates to bind. bind requires both children and throws with the resource name of the first
 * one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.tab.SegmentTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 房间观众弹窗
 */
public final class DialogRoomAudienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final SegmentTabLayout titleTab;

  @NonNull
  public final ViewPager viewPager;

  private DialogRoomAudienceBinding(@NonNull LinearLayout rootLayout,
      @NonNull SegmentTabLayout titleTab, @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.titleTab = titleTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogRoomAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent. A non-null
    // parent is still used for layout params, and the view is attached by hand below.
    View root = inflater.inflate(R.layout.dialog_room_audience, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomAudienceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // mSlidTitleTab is checked before mViewPager, so if both are absent the error names
    // mSlidTitleTab.
    missingId: {
      id = R.id.mSlidTitleTab;
      SegmentTabLayout titleTab = ViewBindings.findChildViewById(rootView, id);
      if (titleTab == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a LinearLayout
      // raises ClassCastException here.
      return new DialogRoomAudienceBinding((LinearLayout) rootView, titleTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
