/*
 * Gives typed access to the header_user_home_community layout. It holds an empty-state group (an
 * image and a text inside a container), plus a count text and a release text. The two inflate
 * overloads inflate the layout and pass it to bind. bind resolves the five children in order and
 * constructs the instance, or throws naming the first missing id. Nothing changes after
 * construction, and the root is held privately and exposed only through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class HeaderUserHomeCommunityBinding implements ViewBinding {
  @NonNull
  public final FrescoImageView emptyImg;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Typed as LinearLayout because bind casts the root to that type. A layout with another root
   * type throws ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView communityNum;

  @NonNull
  public final TextView releaseCommunity;

  /**
   * Private, so bind is the only way to create an instance. The argument order in bind must match
   * this parameter list, and several parameters share the TextView type.
   */
  private HeaderUserHomeCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView emptyImg, @NonNull TextView emptyText, @NonNull LinearLayout emptyView,
      @NonNull TextView communityNum, @NonNull TextView releaseCommunity) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.communityNum = communityNum;
    this.releaseCommunity = releaseCommunity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderUserHomeCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUserHomeCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false keeps the returned view as the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.header_user_home_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderUserHomeCommunityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in a fixed order and stop at the first null. If empty_text and tvCommunityNum are
    // both missing, only empty_text is reported.
    missingId: {
      id = R.id.empty_img;
      FrescoImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.tvCommunityNum;
      TextView communityNum = ViewBindings.findChildViewById(rootView, id);
      if (communityNum == null) {
        break missingId;
      }

      id = R.id.tvReleaseCommunity;
      TextView releaseCommunity = ViewBindings.findChildViewById(rootView, id);
      if (releaseCommunity == null) {
        break missingId;
      }

      return new HeaderUserHomeCommunityBinding((LinearLayout) rootView, emptyImg, emptyText,
          emptyView, communityNum, releaseCommunity);
    }
    // getResourceName converts the stored id into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
