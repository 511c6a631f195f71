/*
 * Holds the header views of a room list: two empty-state containers and a ConvenientBanner, under
 * a LinearLayout root. inflate builds the tree from the layout resource and passes its root to
 * bind, which looks up the three children by id and keeps them in public final fields. Nothing
 * here decides which of the empty views or the banner is shown; the binding only gives callers
 * typed references to all three.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dudubj.gmy.R;
import com.hn.library.banner.convenientbanner.ConvenientBanner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code R.layout.header_room_pk}
 */
public final class HeaderRoomPkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both empty-state views are required children, so bind fails if the layout lacks either one,
   * even when the banner is present.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final RelativeLayout emptyPkRoom;

  private HeaderRoomPkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyView,
      @NonNull ConvenientBanner banner, @NonNull RelativeLayout emptyPkRoom) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.banner = banner;
    this.emptyPkRoom = emptyPkRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRoomPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRoomPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root instead of the parent; attaching is done by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_room_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRoomPkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id left at that lookup's id; the order
    // llEmptyView, mBanner, rlEmptyPkRoom decides which id is named when several are absent.
    missingId: {
      id = R.id.llEmptyView;
      LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mBanner;
      // The cast is checked here, so a view under mBanner that is not a ConvenientBanner throws
      // ClassCastException before the next lookup.
      ConvenientBanner banner = (ConvenientBanner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rlEmptyPkRoom;
      RelativeLayout emptyPkRoom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyPkRoom == null) {
        break missingId;
      }

      return new HeaderRoomPkBinding((LinearLayout) rootView, emptyView, banner, emptyPkRoom);
    }
    // getResourceName gives the full package:type/entry name, for example ending in id/mBanner
    // when the banner is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
