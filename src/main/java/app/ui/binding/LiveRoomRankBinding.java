/*
 * Wraps one inflated live-room rank item and exposes nine views: eight children found by id, and
 * the root itself as container. The inflate overloads build the tree from the layout resource and
 * pass it to bind. bind resolves the children in a fixed order and leaves the labeled block on the
 * first absent one. Otherwise it calls the private constructor, so every field of a built binding
 * is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.edit.HnSkinTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveRoomRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cp;

  /**
   * Refers to the same object as rootView; callers may use either.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout end;

  @NonNull
  public final HnLoadingLayout loading;

  @NonNull
  public final FrescoImageView other;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final HnSkinTextView pay;

  private LiveRoomRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView cp,
      @NonNull LinearLayout container, @NonNull LinearLayout end,
      @NonNull HnLoadingLayout loading, @NonNull FrescoImageView other,
      @NonNull TextView hint, @NonNull TextView name, @NonNull TextView number,
      @NonNull HnSkinTextView pay) {
    this.rootView = rootView;
    this.cp = cp;
    this.container = container;
    this.end = end;
    this.loading = loading;
    this.other = other;
    this.hint = hint;
    this.name = name;
    this.number = number;
    this.pay = pay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the lines below so that the inflater returns the new root instead of
    // parent.
    View root = inflater.inflate(R.layout.adapter_live_room_rank, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomRankBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ivCp;
      ImageView cp = ViewBindings.findChildViewById(rootView, id);
      if (cp == null) {
        break missingId;
      }

      id = R.id.llEnd;
      LinearLayout end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.mIvOther;
      FrescoImageView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      // The root is the container, so it needs no lookup and no null check; only the cast can
      // fail.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.mLoading;
      // The generic lookup result is cast to HnLoadingLayout on assignment. A view with this id
      // but of another class therefore throws ClassCastException here instead of the missing-view
      // error.
      HnLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.mTvNumber;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.mTvPay;
      HnSkinTextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      return new LiveRoomRankBinding((LinearLayout) rootView, cp, container, end, loading, other,
          hint, name, number, pay);
    }
    // For example, if llEnd is absent, only ivCp has been found, id still holds R.id.llEnd, and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
