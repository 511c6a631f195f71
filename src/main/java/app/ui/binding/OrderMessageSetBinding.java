/*
 * Wraps the adapter_order_message_set layout, a RelativeLayout root holding an HnImageView and a
 * TextView, in a binding object. The inflate overloads create the view tree and pass its root to
 * bind, which looks for mIvOpen and then mTvName and throws on the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.view.image.HnImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code adapter_order_message_set.xml}
 */
public final class OrderMessageSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HnImageView openImage;

  @NonNull
  public final TextView name;

  private OrderMessageSetBinding(@NonNull RelativeLayout rootView,
      @NonNull HnImageView openImage, @NonNull TextView name) {
    this.rootView = rootView;
    this.openImage = openImage;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMessageSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMessageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only to shape its layout params.
    // Attaching happens through addView, so bind still gets this layout's root.
    View root = inflater.inflate(R.layout.adapter_order_message_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMessageSetBinding bind(@NonNull View rootView) {
    int id;
    // If mIvOpen is missing, the block exits before mTvName is looked up, so the exception reports
    // the earlier ID even when both are absent.
    missingId: {
      id = R.id.mIvOpen;
      HnImageView openImage = ViewBindings.findChildViewById(rootView, id);
      if (openImage == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new OrderMessageSetBinding((RelativeLayout) rootView, openImage, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
