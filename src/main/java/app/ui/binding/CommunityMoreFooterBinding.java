/*
 * Holds typed references to the views of the footer_community_more layout, a LinearLayout root
 * with one required TextView. Instances come only from bind, which both inflate overloads end in,
 * so a binding never exists with a missing view; a missing child makes bind throw with the name of
 * its id instead.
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

public final class CommunityMoreFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvLookMore;

  private CommunityMoreFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvLookMore) {
    this.rootView = rootView;
    this.mTvLookMore = mTvLookMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply only layout params and keeps the
    // returned view the layout root; parent must be non-null whenever attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.footer_community_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return CommunityMoreFooterBinding.bind(root);
  }

  @NonNull
  public static CommunityMoreFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup leaves this block with id still holding the id that was not found, so the
    // lines after it can name that view.
    missingId: {
      id = R.id.mTvLookMore;
      TextView mTvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (mTvLookMore == null) {
        break missingId;
      }

      return new CommunityMoreFooterBinding((LinearLayout) rootView, mTvLookMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
