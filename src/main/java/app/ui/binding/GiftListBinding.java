/*
 * Holds typed references for a layout whose root view is itself an HnMeaRecyclerView. inflate
 * builds the view tree and hands it to bind, which casts the root and stores that one object as
 * both the root and the recyclerView field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dudubj.gmy.R;
import com.hn.library.recycler.HnMeaRecyclerView;

import java.util.Objects;

public final class GiftListBinding implements ViewBinding {
  @NonNull
  private final HnMeaRecyclerView rootView;

  @NonNull
  public final HnMeaRecyclerView recyclerView;

  private GiftListBinding(@NonNull HnMeaRecyclerView rootView,
      @NonNull HnMeaRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public HnMeaRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the new view, not parent, is returned, while parent still
    // supplies layout params. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftListBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // No child lookup is needed here; a root of any other class fails with ClassCastException.
    HnMeaRecyclerView recyclerView = (HnMeaRecyclerView) rootView;

    return new GiftListBinding((HnMeaRecyclerView) rootView, recyclerView);
  }
}
