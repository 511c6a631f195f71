package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code R.layout.layout_room_enter_anim}
 */
public final class RoomEnterAnimBinding implements c_2 {
  @b0_2
  private final RelativeLayout rootView;

  @b0_2
  public final FrescoImageView headImage;

  @b0_2
  public final LinearLayout bgLayout;

  @b0_2
  public final TextView nameText;

  private RoomEnterAnimBinding(@b0_2 RelativeLayout rootView,
      @b0_2 FrescoImageView headImage, @b0_2 LinearLayout bgLayout,
      @b0_2 TextView nameText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.bgLayout = bgLayout;
    this.nameText = nameText;
  }

  @Override
  @b0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @b0_2
  public static RoomEnterAnimBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @b0_2
  public static RoomEnterAnimBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching through addView after inflation requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_room_enter_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static RoomEnterAnimBinding bind(@b0_2 View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookup order decides which missing id is reported when several are absent.
    missingId: {
      id = R.id.mIvHead;
      FrescoImageView headImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.mLlBg;
      LinearLayout bgLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new RoomEnterAnimBinding((RelativeLayout) rootView, headImage, bgLayout, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
