/*
 * Binds the fragment_mine layout, rooted at a ScrollView, to its banner, its container and a list.
 * inflate builds the view tree and calls bind. bind finds the three children by id in turn and
 * returns a holder, or throws on the first id with no matching view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.banner.mzbanner.MZBannerView;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.view.group.HnRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MZBannerView banner;

  @NonNull
  public final HnMeaRecyclerView recycler;

  @NonNull
  public final HnRelativeLayout rlBanner;

  private FragmentMineBinding(@NonNull ScrollView rootView, @NonNull MZBannerView banner,
      @NonNull HnMeaRecyclerView recycler, @NonNull HnRelativeLayout rlBanner) {
    this.rootView = rootView;
    this.banner = banner;
    this.recycler = recycler;
    this.rlBanner = rlBanner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns this layout's root. attaching is done manually with
    // addView when requested, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message: with both mBanner and mRlBanner missing, the break happens at
    // mBanner and only that name is reported.
    missingId: {
      id = R.id.mBanner;
      MZBannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      HnMeaRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mRlBanner;
      HnRelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      // The ScrollView cast is the only check on the root; a different top element throws
      // ClassCastException after all three lookups succeed.
      return new FragmentMineBinding((ScrollView) rootView, banner, recycler, rlBanner);
    }
    // Reached only through a break, so id is always assigned here and names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
