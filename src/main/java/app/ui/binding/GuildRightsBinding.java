/*
 * Wraps the activity_guild_rights layout, exposing its root RelativeLayout and five child views
 * found by id. The inflate overloads inflate the layout, optionally add it to a parent, then pass
 * it to bind. bind either returns a fully populated instance or throws a NullPointerException
 * naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.tab.SlidingTabLayout;

public final class GuildRightsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final RelativeLayout rltit;

  @NonNull
  public final View viewStatus;

  private GuildRightsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull SlidingTabLayout mSlidTab, @NonNull ViewPager mViewPager,
      @NonNull RelativeLayout rltit, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mSlidTab = mSlidTab;
    this.mViewPager = mViewPager;
    this.rltit = rltit;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuildRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_guild_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildRightsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id holding the
    // view that was missing. The lookup order ivBack, mSlidTab, mViewPager, rltit, viewStatus
    // decides which id is named when several are absent.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mSlidTab;
      SlidingTabLayout mSlidTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlidTab == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.rltit;
      RelativeLayout rltit = ViewBindings.findChildViewById(rootView, id);
      if (rltit == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups pass, so a root that is not a
      // RelativeLayout throws ClassCastException here instead of a missing-id error.
      return new GuildRightsBinding((RelativeLayout) rootView, ivBack, mSlidTab, mViewPager, rltit,
          viewStatus);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
