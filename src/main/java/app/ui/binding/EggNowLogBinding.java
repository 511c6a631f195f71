/*
 * Binds the dialog_egg_now_log layout, a LinearLayout root, to typed fields for its
 * HnLoadingLayout, ImageView and RecyclerView children. inflate creates the tree and passes it to
 * bind. bind finds each child by id in a fixed order and returns an instance only when all three
 * are present. Otherwise it throws with the name of the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;

public final class EggNowLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HnLoadingLayout loading;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RecyclerView mRecycler;

  private EggNowLogBinding(@NonNull LinearLayout rootView, @NonNull HnLoadingLayout loading,
      @NonNull ImageView mIvClose, @NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.loading = loading;
    this.mIvClose = mIvClose;
    this.mRecycler = mRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EggNowLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EggNowLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned View is the layout root rather than
    // the parent; the parent still supplies layout params. attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.dialog_egg_now_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EggNowLogBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Lookups run loading, mIvClose, then mRecycler. If both loading and mRecycler are missing,
      // the message names loading, because the block is left at the first null.
      id = R.id.loading;
      HnLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A tree that lacks a
      // child therefore reports the missing id, even if its root type is also wrong.
      return new EggNowLogBinding((LinearLayout) rootView, loading, mIvClose, mRecycler);
    }
    // id still carries the id of the failed lookup, so the message names that view as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
