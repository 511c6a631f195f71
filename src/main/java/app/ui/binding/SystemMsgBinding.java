/*
 * Binds the adapter_item_room_system_msg layout, a RelativeLayout root with a single TextView, to
 * typed fields. Because only one child is required, bind checks it with a plain if and throws
 * directly instead of using a labeled block; the inflate overloads build the views and call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SystemMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView tvSystem;

  private SystemMsgBinding(@NonNull RelativeLayout root, @NonNull TextView tvSystem) {
    this.root = root;
    this.tvSystem = tvSystem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_room_system_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMsgBinding bind(@NonNull View rootView) {
    int id = R.id.mTvSystem;
    TextView tvSystem = (TextView) ViewBindings.findChildViewById(rootView, id);
    // A missing mTvSystem throws NullPointerException carrying its resource name, so no half-built
    // instance is ever returned.
    if (tvSystem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast happens after the child check, so a wrong root type shows up as
    // ClassCastException only when mTvSystem exists.
    return new SystemMsgBinding((RelativeLayout) rootView, tvSystem);
  }
}
