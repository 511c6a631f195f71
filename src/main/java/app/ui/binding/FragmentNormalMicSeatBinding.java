/*
 * Binds the fragment_normal_mic_seat layout, whose only view is its HnMeaRecyclerView root.
 * inflate builds the view and passes it to bind, which needs no id lookups and simply casts the
 * root.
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

public final class FragmentNormalMicSeatBinding implements ViewBinding {
  @NonNull
  private final HnMeaRecyclerView rootView;

  @NonNull
  public final HnMeaRecyclerView recycler;

  private FragmentNormalMicSeatBinding(@NonNull HnMeaRecyclerView rootView,
      @NonNull HnMeaRecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public HnMeaRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNormalMicSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormalMicSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the root. attachToParent true requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_normal_mic_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNormalMicSeatBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what turns a null root into an exception
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recycler and rootView end up as the same object. A root of another type throws
    // ClassCastException.
    HnMeaRecyclerView recycler = (HnMeaRecyclerView) rootView;

    return new FragmentNormalMicSeatBinding((HnMeaRecyclerView) rootView, recycler);
  }
}
