/*
 * Holds the views of a room-entry layout: a Fresco head image, a background LinearLayout and a
 * name text, under a RelativeLayout root. inflate builds the tree from the layout resource and
 * passes its root to bind, which finds the three children by id in a fixed order and stores them
 * in public final fields. The binding starts no animation and sets no content; it only gives
 * callers typed references, and only when all three views are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code R.layout.layout_room_enter_anim}
 */
public final class RoomEnterAnimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView headImage;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView nameText;

  private RoomEnterAnimBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView headImage, @NonNull LinearLayout bgLayout,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.bgLayout = bgLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no container layout
   * params.
   */
  @NonNull
  public static RoomEnterAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomEnterAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root instead of the parent; attaching happens
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_room_enter_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomEnterAnimBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run mIvHead, mLlBg, mTvName; a null result breaks out with id still set to that
    // lookup's id, so only the first missing view is named.
    missingId: {
      id = R.id.mIvHead;
      FrescoImageView headImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.mLlBg;
      // The cast is checked here: a view under mLlBg that is not a LinearLayout throws
      // ClassCastException before mTvName is looked up.
      LinearLayout bgLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new RoomEnterAnimBinding((RelativeLayout) rootView, headImage, bgLayout, nameText);
    }
    // getResourceName returns the package:id/entry form of the failed id, e.g. ending in id/mLlBg
    // when the background layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
