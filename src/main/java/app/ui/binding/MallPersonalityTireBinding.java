/*
 * Binds the adapter_mall_personality_tire layout, a LinearLayout root containing an
 * HnMeaRecyclerView, a RelativeLayout and three TextViews, to typed fields. bind resolves the five
 * children by id in declaration order and returns an instance only when every one exists; the
 * first absent id ends the labeled block and is reported by resource name in a
 * NullPointerException. The inflate overloads build the view tree and then defer to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.recycler.HnMeaRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MallPersonalityTireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HnMeaRecyclerView recyclerFrame;

  @NonNull
  public final RelativeLayout rlFrame;

  @NonNull
  public final TextView tvFrameMore;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private MallPersonalityTireBinding(@NonNull LinearLayout root,
      @NonNull HnMeaRecyclerView recyclerFrame, @NonNull RelativeLayout rlFrame,
      @NonNull TextView tvFrameMore, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.root = root;
    this.recyclerFrame = recyclerFrame;
    this.rlFrame = rlFrame;
    this.tvFrameMore = tvFrameMore;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MallPersonalityTireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallPersonalityTireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is inflated with parent for layout
    // params and attached only by the explicit addView below, which throws NullPointerException
    // when parent is null.
    View root = inflater.inflate(R.layout.adapter_mall_personality_tire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallPersonalityTireBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mRecyclerFrame;
      // A view with this id that is not an HnMeaRecyclerView throws ClassCastException at the
      // cast, before the null check runs.
      HnMeaRecyclerView recyclerFrame = (HnMeaRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerFrame == null) {
        break missingId;
      }

      id = R.id.mRlFrame;
      RelativeLayout rlFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFrame == null) {
        break missingId;
      }

      id = R.id.mTvFrameMore;
      TextView tvFrameMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFrameMore == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded, so every field passed here is non-null.
      return new MallPersonalityTireBinding((LinearLayout) rootView, recyclerFrame, rlFrame,
          tvFrameMore, tvHint, tvTitle);
    }
    // E.g. with mTvHint missing, the message is the prefix followed by mTvHint's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
