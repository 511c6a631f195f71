/*
 * Binds expand_chat_gold_info, whose root is itself a RecyclerView. bind therefore just checks the
 * view for null and casts it, with no child search. The one object serves as both root and
 * recycler.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;

public final class ExpandChatGoldInfoBinding implements ViewBinding {
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  private ExpandChatGoldInfoBinding(@NonNull androidx.recyclerview.widget.RecyclerView rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public androidx.recyclerview.widget.RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandChatGoldInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandChatGoldInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating. A true attachToParent with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.expand_chat_gold_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandChatGoldInfoBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail here. A bare cast of null would pass and store
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    androidx.recyclerview.widget.RecyclerView recycler = (androidx.recyclerview.widget.RecyclerView) rootView;

    // Root and recycler are the same view. A root of any other type throws ClassCastException at
    // the cast above.
    return new ExpandChatGoldInfoBinding((androidx.recyclerview.widget.RecyclerView) rootView, recycler);
  }
}
