/*
 * Binds layout_userhome_community_tab, a LinearLayout root holding one SlidingTabLayout, and
 * exposes that tab view as mSlidTab. Either inflate overload ends in bind, which resolves the
 * single id and throws NullPointerException naming it when it is absent.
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
import com.hn.library.tab.SlidingTabLayout;

public final class UserhomeCommunityTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  private UserhomeCommunityTabBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout mSlidTab) {
    this.rootView = rootView;
    this.mSlidTab = mSlidTab;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserhomeCommunityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserhomeCommunityTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching, so the inflater returns the new root for
    // bind. A true flag with a null parent then throws at addView.
    View root = inflater.inflate(R.layout.layout_userhome_community_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserhomeCommunityTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id.
    int id;
    missingId: {
      SlidingTabLayout mSlidTab = ViewBindings.findChildViewById(rootView, R.id.mSlidTab);
      if (mSlidTab == null) {
        id = R.id.mSlidTab;
        break missingId;
      }
      // The root is cast to LinearLayout only after mSlidTab is found, and any other root type
      // throws ClassCastException.
      return new UserhomeCommunityTabBinding((LinearLayout) rootView, mSlidTab);
    }
    // The qualified name, for example package:id/mSlidTab, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
