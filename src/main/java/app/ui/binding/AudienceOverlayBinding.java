/*
 * Wraps the inflated audience overlay layout, whose root is a LinearLayout, and exposes its
 * loading layout, audience RecyclerView, pull-to-refresh frame, segment tab and title text as
 * final fields. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or pass an already inflated view to bind directly. bind resolves each child by
 * id in a fixed order and builds the object only when all five are found; otherwise it throws, so
 * a constructed binding never holds a null child view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.tab.SegmentTabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AudienceOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView audienceList;

  @NonNull
  public final PtrClassicFrameLayout refreshLayout;

  @NonNull
  public final SegmentTabLayout titleTab;

  @NonNull
  public final TextView titleText;

  /**
   * Private so that instances come only from bind, which has already checked each child argument
   * for null.
   */
  private AudienceOverlayBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull HnLoadingLayout loadingLayout, @NonNull RecyclerView audienceList,
      @NonNull PtrClassicFrameLayout refreshLayout, @NonNull SegmentTabLayout titleTab,
      @NonNull TextView titleText) {
    this.root = root;
    this.container = container;
    this.loadingLayout = loadingLayout;
    this.audienceList = audienceList;
    this.refreshLayout = refreshLayout;
    this.titleTab = titleTab;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AudienceOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudienceOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than the parent,
    // which is what bind needs; a non-null parent only supplies layout params, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.newcore_audience_overlay_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudienceOverlayBinding bind(@NonNull View rootView) {
    // The root itself becomes the container field, so container and getRoot() return the same
    // view; this cast throws ClassCastException before any lookup if the root is not a
    // LinearLayout.
    LinearLayout container = (LinearLayout) rootView;
    int id;
    // Left with id holding the first required view that is missing.
    missingId: {
      id = R.id.loading;
      HnLoadingLayout loadingLayout = (HnLoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recyclerAudience;
      RecyclerView audienceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (audienceList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      PtrClassicFrameLayout refreshLayout =
          (PtrClassicFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.slidTitleTab;
      SegmentTabLayout titleTab = (SegmentTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleTab == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AudienceOverlayBinding((LinearLayout) rootView, container, loadingLayout,
          audienceList, refreshLayout, titleTab, titleText);
    }
    // For example, if every view but tvTitle is found, four lookups succeed, id ends as
    // R.id.tvTitle and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
