/*
 * Wraps the fragment_live_room_normal_mic_seat layout, whose root is itself an HnMeaRecyclerView.
 * The binding therefore holds one view under two names, the private root returned by getRoot and
 * the public micSeatRecycler, and bind needs no id lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dudubj.gmy.R;
import com.hn.library.recycler.HnMeaRecyclerView;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LiveRoomNormalMicSeatBinding implements ViewBinding {
  @NonNull
  private final HnMeaRecyclerView rootView;

  @NonNull
  public final HnMeaRecyclerView micSeatRecycler;

  private LiveRoomNormalMicSeatBinding(@NonNull HnMeaRecyclerView rootView,
      @NonNull HnMeaRecyclerView micSeatRecycler) {
    this.rootView = rootView;
    this.micSeatRecycler = micSeatRecycler;
  }

  @Override
  @NonNull
  public HnMeaRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomNormalMicSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomNormalMicSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_room_normal_mic_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomNormalMicSeatBinding bind(@NonNull View rootView) {
    // The only checks are this one, which throws NullPointerException naming rootView, and the
    // following cast, which throws ClassCastException for any other root type.
    Objects.requireNonNull(rootView, "rootView");
    // The root view is also the only bound view.
    HnMeaRecyclerView micSeatRecycler = (HnMeaRecyclerView) rootView;

    return new LiveRoomNormalMicSeatBinding(micSeatRecycler, micSeatRecycler);
  }
}
