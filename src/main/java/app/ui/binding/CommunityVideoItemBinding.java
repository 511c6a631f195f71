/*
 * Wraps an inflated bbs_adapter_community_type_video layout and gives typed access to its root
 * LinearLayout, a RelativeLayout and a JzvdStd player. inflate builds the tree, and bind finds
 * each required child by ID, throwing if one is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.dalriro.jzvd.JzvdStd;

public final class CommunityVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout mRlVideo;

  @NonNull
  public final JzvdStd mVideoplayer;

  private CommunityVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout mRlVideo,
      @NonNull JzvdStd mVideoplayer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mRlVideo = mRlVideo;
    this.mVideoplayer = mVideoplayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the inflated root, not the parent; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.bbs_adapter_community_type_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityVideoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // contentLayout is the root view itself, not a child, so it needs no lookup and cannot be
      // missing; contentLayout and getRoot() return the same object.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Only two children are searched, so when the block is left early id is either R.id.mRlVideo
      // or R.id.mVideoplayer.
      id = R.id.mRlVideo;
      RelativeLayout mRlVideo = ViewBindings.findChildViewById(rootView, id);
      if (mRlVideo == null) {
        break missingId;
      }

      id = R.id.mVideoplayer;
      JzvdStd mVideoplayer = ViewBindings.findChildViewById(rootView, id);
      if (mVideoplayer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here and on the line above; another root element type
      // throws ClassCastException before this point.
      return new CommunityVideoItemBinding((LinearLayout) rootView, contentLayout, mRlVideo,
          mVideoplayer);
    }
    // Turns the failing numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
