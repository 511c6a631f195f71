/*
 * Inflates or wraps the adapter_live_room_bg_item layout and exposes its RelativeLayout root, a
 * FrescoImageView and a TextView as typed fields. Both inflate overloads funnel into bind. bind
 * looks up each child by ID in a fixed order and either builds the binding or throws, naming the
 * first ID it could not find. rootLayout and the private rootView hold the same root object.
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
import com.hn.library.fresco.FrescoImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code adapter_live_room_bg_item.xml}
 */
public final class LiveRoomBgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView image;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView name;

  private LiveRoomBgItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView image, @NonNull RelativeLayout rootLayout,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.rootLayout = rootLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomBgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that fit it.
    // Attaching is always left to the explicit addView below, so attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.adapter_live_room_bg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomBgItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup happens here because the root itself serves as rootLayout, so a root that is not
      // a RelativeLayout throws ClassCastException before mTvName is searched.
      RelativeLayout rootLayout = (RelativeLayout) rootView;
      id = R.id.mTvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new LiveRoomBgItemBinding((RelativeLayout) rootView, image, rootLayout, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
