/*
 * Binds fragment_room_user_parent: a RelativeLayout root containing a top LinearLayout, a
 * ViewPager and two TextViews. bind finds the four by id in order and throws on the first one
 * missing, while inflate builds the tree from the layout and calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;

public final class RoomUserParentFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TextView tvUserNormal;

  @NonNull
  public final TextView tvUserVip;

  private RoomUserParentFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTop, @NonNull ViewPager mViewPager, @NonNull TextView tvUserNormal,
      @NonNull TextView tvUserVip) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.mViewPager = mViewPager;
    this.tvUserNormal = tvUserNormal;
    this.tvUserVip = tvUserVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomUserParentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomUserParentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_user_parent, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent true needs a real
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomUserParentFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // tvUserNormal is checked before tvUserVip; if both are missing, only tvUserNormal is named
      // in the exception.
      id = R.id.tvUserNormal;
      TextView tvUserNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNormal == null) {
        break missingId;
      }

      id = R.id.tvUserVip;
      TextView tvUserVip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVip == null) {
        break missingId;
      }

      // The arguments follow the lookup order; tvUserNormal and tvUserVip share a type, so
      // swapping them would compile without any warning.
      return new RoomUserParentFragmentBinding((RelativeLayout) rootView, llTop, mViewPager,
          tvUserNormal, tvUserVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example ending in
    // id/llTop when the first lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
