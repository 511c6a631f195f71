/*
 * Exposes three ImageViews and a plain View from the layout_guide_party layout, whose root is a
 * RelativeLayout. inflate creates the tree and hands it to bind. bind searches the four ids in
 * order and throws a NullPointerException naming the first one that is absent.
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

import com.dudubj.gmy.R;

public final class LayoutGuidePartyBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to RelativeLayout before storing it.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView guideLightParty;

  @NonNull
  public final ImageView lightBottomParty;

  @NonNull
  public final ImageView tt;

  /**
   * Typed only as View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View viewTra;

  private LayoutGuidePartyBinding(@NonNull RelativeLayout root,
      @NonNull ImageView guideLightParty, @NonNull ImageView lightBottomParty,
      @NonNull ImageView tt, @NonNull View viewTra) {
    this.root = root;
    this.guideLightParty = guideLightParty;
    this.lightBottomParty = lightBottomParty;
    this.tt = tt;
    this.viewTra = viewTra;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutGuidePartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuidePartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_guide_party, parent, false);
    // Attaching needs a non-null parent; the view was inflated detached, so it is added here
    // explicitly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuidePartyBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. If both ivTt and viewTra are absent, only
    // ivTt appears in the error, because the block is left at its lookup.
    missingId: {
      id = R.id.ivGuideLightParty;
      ImageView guideLightParty = ViewBindings.findChildViewById(rootView, id);
      if (guideLightParty == null) {
        break missingId;
      }

      id = R.id.ivLightBottomParty;
      ImageView lightBottomParty = ViewBindings.findChildViewById(rootView, id);
      if (lightBottomParty == null) {
        break missingId;
      }

      id = R.id.ivTt;
      ImageView tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      id = R.id.viewTra;
      View viewTra = ViewBindings.findChildViewById(rootView, id);
      if (viewTra == null) {
        break missingId;
      }

      // Reached only when all four views were found; rootView must be a RelativeLayout for the
      // cast.
      return new LayoutGuidePartyBinding((RelativeLayout) rootView, guideLightParty,
          lightBottomParty, tt, viewTra);
    }
    // Only reachable through a break; id names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
