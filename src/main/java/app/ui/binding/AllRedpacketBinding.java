/*
 * Wraps an inflated layout_all_redpacket view tree in typed, final view references. Both inflate
 * overloads lead into bind. bind resolves the three child views by id in a fixed order. It then
 * either constructs the binding or throws a NullPointerException naming the first id it could not
 * find. The root HorizontalScrollView is held twice: as rootView for getRoot and as the public
 * scrollView field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

public final class AllRedpacketBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Same object as rootView; bind gets it by casting the root rather than looking it up by id.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout mLlRedpacketComing;

  @NonNull
  public final TextView mTvAllRedpacketName;

  @NonNull
  public final TextView mTvGoOtherRoom;

  private AllRedpacketBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout mLlRedpacketComing,
      @NonNull TextView mTvAllRedpacketName, @NonNull TextView mTvGoOtherRoom) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.mLlRedpacketComing = mLlRedpacketComing;
    this.mTvAllRedpacketName = mTvAllRedpacketName;
    this.mTvGoOtherRoom = mTvGoOtherRoom;
  }

  @NonNull
  @Override
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters. Because of
    // the manual addView afterward, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_all_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllRedpacketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // child lookup.
      HorizontalScrollView scrollView = (HorizontalScrollView) rootView;
      id = R.id.mLlRedpacketComing;
      LinearLayout mLlRedpacketComing = ViewBindings.findChildViewById(rootView, id);
      if (mLlRedpacketComing == null) {
        break missingId;
      }

      id = R.id.mTvAllRedpacketName;
      TextView mTvAllRedpacketName = ViewBindings.findChildViewById(rootView, id);
      if (mTvAllRedpacketName == null) {
        break missingId;
      }

      id = R.id.mTvGoOtherRoom;
      TextView mTvGoOtherRoom = ViewBindings.findChildViewById(rootView, id);
      if (mTvGoOtherRoom == null) {
        break missingId;
      }

      return new AllRedpacketBinding((HorizontalScrollView) rootView, scrollView,
          mLlRedpacketComing, mTvAllRedpacketName, mTvGoOtherRoom);
    }
    // For example, if mLlRedpacketComing is found but mTvAllRedpacketName is not, id still holds
    // R.id.mTvAllRedpacketName and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
