/*
 * Binds the fragment_integral_mall layout, whose root is an HnLoadingLayout containing five
 * parallel groups of views named Bubble, Enter, Frame, Mount and Speck, with one
 * HnMeaRecyclerView, one RelativeLayout and one TextView per group. inflate creates the tree and
 * hands its root to bind. bind casts the root, then resolves the fifteen children by id in a fixed
 * order (recyclers, then RelativeLayouts, then TextViews) and passes all of them to the private
 * constructor. Nothing is looked up later, and every field is final and set once. The first absent
 * id stops binding with an exception naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnMeaRecyclerView;

public final class FragmentIntegralMallBinding implements ViewBinding {
  @NonNull
  private final HnLoadingLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it in both positions.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final HnMeaRecyclerView recyclerBubble;

  @NonNull
  public final HnMeaRecyclerView recyclerEnter;

  @NonNull
  public final HnMeaRecyclerView recyclerFrame;

  @NonNull
  public final HnMeaRecyclerView recyclerMount;

  @NonNull
  public final HnMeaRecyclerView recyclerSpeck;

  @NonNull
  public final RelativeLayout rlBubble;

  @NonNull
  public final RelativeLayout rlEnter;

  @NonNull
  public final RelativeLayout rlFrame;

  @NonNull
  public final RelativeLayout rlMount;

  @NonNull
  public final RelativeLayout rlSpeck;

  @NonNull
  public final TextView tvBubbleMore;

  @NonNull
  public final TextView tvEnterMore;

  @NonNull
  public final TextView tvFrameMore;

  @NonNull
  public final TextView tvMountMore;

  @NonNull
  public final TextView tvSpeckMore;

  private FragmentIntegralMallBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout loadingLayout, @NonNull HnMeaRecyclerView recyclerBubble,
      @NonNull HnMeaRecyclerView recyclerEnter, @NonNull HnMeaRecyclerView recyclerFrame,
      @NonNull HnMeaRecyclerView recyclerMount, @NonNull HnMeaRecyclerView recyclerSpeck,
      @NonNull RelativeLayout rlBubble, @NonNull RelativeLayout rlEnter,
      @NonNull RelativeLayout rlFrame, @NonNull RelativeLayout rlMount,
      @NonNull RelativeLayout rlSpeck, @NonNull TextView tvBubbleMore,
      @NonNull TextView tvEnterMore, @NonNull TextView tvFrameMore,
      @NonNull TextView tvMountMore, @NonNull TextView tvSpeckMore) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.recyclerBubble = recyclerBubble;
    this.recyclerEnter = recyclerEnter;
    this.recyclerFrame = recyclerFrame;
    this.recyclerMount = recyclerMount;
    this.recyclerSpeck = recyclerSpeck;
    this.rlBubble = rlBubble;
    this.rlEnter = rlEnter;
    this.rlFrame = rlFrame;
    this.rlMount = rlMount;
    this.rlSpeck = rlSpeck;
    this.tvBubbleMore = tvBubbleMore;
    this.tvEnterMore = tvEnterMore;
    this.tvFrameMore = tvFrameMore;
    this.tvMountMore = tvMountMore;
    this.tvSpeckMore = tvSpeckMore;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so it returns the layout root itself, and parent is
    // still passed so it can supply layout params. When attachToParent is true the root is added
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_integral_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralMallBinding bind(@NonNull View rootView) {
    // The loading layout is the root itself rather than a child, so it needs no id lookup and
    // cannot be missing. The cast throws ClassCastException if the root has another type.
    HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Fifteen lookups follow in the order of the constructor's parameters after loadingLayout. Any
    // null breaks to the throw with id still naming that view.
    missingId: {
      // The ids carry an m prefix that the fields drop; for example, mRecyclerBubble fills
      // recyclerBubble and mTvSpeckMore fills tvSpeckMore. A rename on either side must be matched
      // here.
      id = R.id.mRecyclerBubble;
      HnMeaRecyclerView recyclerBubble = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBubble == null) {
        break missingId;
      }

      id = R.id.mRecyclerEnter;
      HnMeaRecyclerView recyclerEnter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEnter == null) {
        break missingId;
      }

      id = R.id.mRecyclerFrame;
      HnMeaRecyclerView recyclerFrame = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFrame == null) {
        break missingId;
      }

      id = R.id.mRecyclerMount;
      HnMeaRecyclerView recyclerMount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMount == null) {
        break missingId;
      }

      id = R.id.mRecyclerSpeck;
      HnMeaRecyclerView recyclerSpeck = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSpeck == null) {
        break missingId;
      }

      id = R.id.mRlBubble;
      RelativeLayout rlBubble = ViewBindings.findChildViewById(rootView, id);
      if (rlBubble == null) {
        break missingId;
      }

      id = R.id.mRlEnter;
      RelativeLayout rlEnter = ViewBindings.findChildViewById(rootView, id);
      if (rlEnter == null) {
        break missingId;
      }

      id = R.id.mRlFrame;
      RelativeLayout rlFrame = ViewBindings.findChildViewById(rootView, id);
      if (rlFrame == null) {
        break missingId;
      }

      id = R.id.mRlMount;
      RelativeLayout rlMount = ViewBindings.findChildViewById(rootView, id);
      if (rlMount == null) {
        break missingId;
      }

      id = R.id.mRlSpeck;
      RelativeLayout rlSpeck = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeck == null) {
        break missingId;
      }

      // The five More TextViews come last, so they are checked only after all recyclers and
      // RelativeLayouts are present.
      id = R.id.mTvBubbleMore;
      TextView tvBubbleMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleMore == null) {
        break missingId;
      }

      id = R.id.mTvEnterMore;
      TextView tvEnterMore = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterMore == null) {
        break missingId;
      }

      id = R.id.mTvFrameMore;
      TextView tvFrameMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFrameMore == null) {
        break missingId;
      }

      id = R.id.mTvMountMore;
      TextView tvMountMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMountMore == null) {
        break missingId;
      }

      id = R.id.mTvSpeckMore;
      TextView tvSpeckMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeckMore == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside loadingLayout, so getRoot() and
      // loadingLayout return the same view.
      return new FragmentIntegralMallBinding((HnLoadingLayout) rootView, loadingLayout,
          recyclerBubble, recyclerEnter, recyclerFrame, recyclerMount, recyclerSpeck, rlBubble,
          rlEnter, rlFrame, rlMount, rlSpeck, tvBubbleMore, tvEnterMore, tvFrameMore, tvMountMore,
          tvSpeckMore);
    }
    // When several views are absent, only the first in lookup order is named: if mRlEnter and
    // mTvBubbleMore are both gone, the message reports mRlEnter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
