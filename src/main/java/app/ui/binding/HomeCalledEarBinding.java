/*
 * Wraps the fragment_home_called_ear layout, a RelativeLayout with an SVGAImageView, a
 * RecyclerView and two TextViews. Callers either inflate a fresh copy or call bind on a view
 * already inflated from this layout. Both paths go through the same checks in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * 根据布局文件fragment_home_called_ear.xml生成的视图绑定类
 */
public final class HomeCalledEarBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to RelativeLayout. A root of another view type fails in
   * bind with a ClassCastException before this field is set.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final SVGAImageView animView;

  @NonNull
  public final RecyclerView userCardList;

  @NonNull
  public final TextView headText;

  @NonNull
  public final TextView timeCountText;

  private HomeCalledEarBinding(@NonNull RelativeLayout rootLayout, @NonNull SVGAImageView animView,
      @NonNull RecyclerView userCardList, @NonNull TextView headText,
      @NonNull TextView timeCountText) {
    this.rootLayout = rootLayout;
    this.animView = animView;
    this.userCardList = userCardList;
    this.headText = headText;
    this.timeCountText = timeCountText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeCalledEarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root carries no layout params from a container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCalledEarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_called_ear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCalledEarBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in a fixed order and the first null ends the block. For example, if
    // mSVGAAnim and rvUserCard are found but tvHeadText is not, id equals R.id.tvHeadText at the
    // break and tvTimeCount is not searched.
    missingId: {
      id = R.id.mSVGAAnim;
      SVGAImageView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.rvUserCard;
      RecyclerView userCardList = ViewBindings.findChildViewById(rootView, id);
      if (userCardList == null) {
        break missingId;
      }

      id = R.id.tvHeadText;
      TextView headText = ViewBindings.findChildViewById(rootView, id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.tvTimeCount;
      TextView timeCountText = ViewBindings.findChildViewById(rootView, id);
      if (timeCountText == null) {
        break missingId;
      }

      return new HomeCalledEarBinding((RelativeLayout) rootView, animView, userCardList, headText,
          timeCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
