/*
 * Binds home_top_scrollbar, a layout whose root is itself a RecyclerView. bind does no child
 * lookups and exposes that one view both through getRoot and as the public scrollbar field;
 * inflate creates the view and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;

public final class HomeTopScrollbarBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView scrollbar;

  private HomeTopScrollbarBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView scrollbar) {
    this.rootView = rootView;
    this.scrollbar = scrollbar;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopScrollbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopScrollbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_top_scrollbar, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopScrollbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView; the cast throws ClassCastException if the root is of
    // another type.
    RecyclerView mvHScroll = (RecyclerView) rootView;
    return new HomeTopScrollbarBinding((RecyclerView) rootView, mvHScroll);
  }
}
