/*
 * Holds typed references to the LinearLayout root of R.layout.adapter_gift_dot_log and seven
 * required descendants, among them an HnMeaRecyclerView and an HnImageView. Every instance is
 * created through bind, either directly on an existing view or after one of the inflate overloads.
 * bind checks the children in declaration order and throws NullPointerException naming the first
 * id it cannot find, so no partly filled instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.view.image.HnImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftDotLogBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to LinearLayout; llDetail is a separate
   * LinearLayout found below it.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final HnImageView ivType;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final HnMeaRecyclerView recycler;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private GiftDotLogBinding(@NonNull LinearLayout root, @NonNull ImageView ivState,
      @NonNull HnImageView ivType, @NonNull LinearLayout llDetail,
      @NonNull HnMeaRecyclerView recycler, @NonNull TextView tvDot, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.root = root;
    this.ivState = ivState;
    this.ivType = ivType;
    this.llDetail = llDetail;
    this.recycler = recycler;
    this.tvDot = tvDot;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GiftDotLogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftDotLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to the parent afterwards when asked; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_gift_dot_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftDotLogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mIvState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.mIvType;
      HnImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.mLlDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      // The id name mRecycler also appears in CancelAccountBinding, but each lookup is confined to
      // the root passed to bind, so the other layout's view is never picked up here.
      id = R.id.mRecycler;
      HnMeaRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.mTvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new GiftDotLogBinding((LinearLayout) rootView, ivState, ivType, llDetail, recycler,
          tvDot, tvName, tvTime);
    }
    // The message carries only the first missing id, because the block is left at the first failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
