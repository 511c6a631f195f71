package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;

import c.b0_2;
import c.c0_2;
import i0.c_2;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_room_recommond_daily; all six children are required.
 */
public final class RoomRecommondDailyBinding implements c_2 {
  @b0_2
  private final RelativeLayout rootView;

  @b0_2
  public final ImageView ivClose;

  @b0_2
  public final LinearLayout llContainer;

  @b0_2
  public final TextView tvEnterRoom;

  @b0_2
  public final RecyclerView rvIndicator;

  @b0_2
  public final RecyclerView rvRecommendRoom;

  @b0_2
  public final View viewClose;

  private RoomRecommondDailyBinding(@b0_2 RelativeLayout rootView,
      @b0_2 ImageView ivClose, @b0_2 LinearLayout llContainer,
      @b0_2 TextView tvEnterRoom, @b0_2 RecyclerView rvIndicator,
      @b0_2 RecyclerView rvRecommendRoom, @b0_2 View viewClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.tvEnterRoom = tvEnterRoom;
    this.rvIndicator = rvIndicator;
    this.rvRecommendRoom = rvRecommendRoom;
    this.viewClose = viewClose;
  }

  @Override
  @b0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @b0_2
  public static RoomRecommondDailyBinding inflate(@b0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the view is added afterwards only when attachToParent is true, and
   * parent must then be non-null.
   */
  @b0_2
  public static RoomRecommondDailyBinding inflate(@b0_2 LayoutInflater inflater,
      @c0_2 ViewGroup parent, boolean attachToParent) {
    @b0_2
    View root = inflater.inflate(R.layout.activity_room_recommond_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @b0_2
  public static RoomRecommondDailyBinding bind(@b0_2 View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each lookup sets id before the check, so a break leaves the id of the first missing child
    // for the message below.
    missingId: {
      id = R.id.mIvClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mLl;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.mTvEnterRoom;
      TextView tvEnterRoom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnterRoom == null) {
        break missingId;
      }

      id = R.id.rvIndicator;
      RecyclerView rvIndicator = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.rvRecommondRoom;
      RecyclerView rvRecommendRoom = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendRoom == null) {
        break missingId;
      }

      id = R.id.viewClose;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new RoomRecommondDailyBinding((RelativeLayout) rootView, ivClose, llContainer,
          tvEnterRoom, rvIndicator, rvRecommendRoom, viewClose);
    }
    // Only reached by a break; the resource name makes the error readable instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
