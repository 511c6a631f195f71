/*
 * Binds the popwind_point_exchange layout: a LinearLayout root that holds an explain icon and a
 * RecyclerView. bind finds both and keeps them as final fields. The inflate overloads inflate the
 * layout and then delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 积分兑换 弹窗
 */
public final class PointExchangePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView explainIcon;

  @NonNull
  public final RecyclerView recycler;

  private PointExchangePopupBinding(@NonNull LinearLayout root, @NonNull ImageView explainIcon,
      @NonNull RecyclerView recycler) {
    this.root = root;
    this.explainIcon = explainIcon;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PointExchangePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so bind receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointExchangePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popwind_point_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointExchangePopupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mIvExplain;
      ImageView explainIcon = ViewBindings.findChildViewById(rootView, id);
      if (explainIcon == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast requires the layout root to be a LinearLayout, or it
      // throws ClassCastException.
      return new PointExchangePopupBinding((LinearLayout) rootView, explainIcon, recycler);
    }
    // id still holds the lookup that failed. For example, it is R.id.mRecycler when the explain
    // icon was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
