/*
 * Gives typed access to the layout_home_head layout: a LinearLayout root plus a SuperTextView and
 * two TextViews found by id. inflate builds the views, optionally adds the root to a parent, and
 * calls bind. bind casts the root, finds each child in turn, and returns a binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dudubj.gmy.R;

import androidx.viewbinding.ViewBindings;

public final class HomeHeadBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout itself, the same object as rootView.
   */
  @androidx.annotation.NonNull
  public final LinearLayout layout;

  @androidx.annotation.NonNull
  public final SuperTextView spTvPublish;

  @androidx.annotation.NonNull
  public final TextView tvPublishContent;

  @androidx.annotation.NonNull
  public final TextView tvPublishTitle;

  private HomeHeadBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout layout,
      @androidx.annotation.NonNull SuperTextView spTvPublish,
      @androidx.annotation.NonNull TextView tvPublishContent,
      @androidx.annotation.NonNull TextView tvPublishTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.spTvPublish = spTvPublish;
    this.tvPublishContent = tvPublishContent;
    this.tvPublishTitle = tvPublishTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static HomeHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HomeHeadBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params that fit it. Attaching is left to the
    // flag below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static HomeHeadBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when child views are also missing.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.mSpTvPublish;
      SuperTextView spTvPublish = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (spTvPublish == null) {
        break missingId;
      }

      id = R.id.mTvPublishContent;
      TextView tvPublishContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPublishContent == null) {
        break missingId;
      }

      id = R.id.mTvPublishTitle;
      TextView tvPublishTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTitle == null) {
        break missingId;
      }

      // Constructor arguments are positional and two of them are TextViews, so swapping
      // tvPublishContent and tvPublishTitle here would still compile but bind each field to the
      // other view.
      return new HomeHeadBinding((LinearLayout) rootView, layout, spTvPublish, tvPublishContent,
          tvPublishTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
