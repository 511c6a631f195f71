/*
 * Provides typed access to the adapter_room_rank_head layout: a RelativeLayout root holding a
 * FrescoImageView and an ImageView. inflate creates the tree and delegates to bind, which finds
 * both children, throws a NullPointerException naming the first one missing, and otherwise returns
 * an immutable holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomRankHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrescoImageView guardHead;

  @NonNull
  public final ImageView guardNo;

  private RoomRankHeadBinding(@NonNull RelativeLayout root, @NonNull FrescoImageView guardHead,
      @NonNull ImageView guardNo) {
    this.root = root;
    this.guardHead = guardHead;
    this.guardNo = guardNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomRankHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRankHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater; the code below adds it to parent only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_room_rank_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRankHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Field names differ from the resource IDs (guardHead comes from mIvGuardHead), so error
      // messages carry the ID names.
      id = R.id.mIvGuardHead;
      FrescoImageView guardHead = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (guardHead == null) {
        break missingId;
      }

      id = R.id.mIvGuardNo;
      ImageView guardNo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guardNo == null) {
        break missingId;
      }

      // Casting the root last means a missing child is always reported by ID before any root-type
      // mismatch can surface as a ClassCastException.
      return new RoomRankHeadBinding((RelativeLayout) rootView, guardHead, guardNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
