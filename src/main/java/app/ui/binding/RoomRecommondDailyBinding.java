/*
 * Holds the root RelativeLayout of the activity_room_recommond_daily layout and six required
 * descendant views, exposed as final fields so callers reach them without their own findViewById
 * calls. Both inflate overloads inflate the layout and hand its root to bind. bind can also be
 * called on a view that is already inflated. It looks up each descendant, casts it to its field
 * type and builds the binding, or throws a NullPointerException naming the first id it cannot
 * find.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomRecommondDailyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvEnterRoom;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final RecyclerView rvRecommendRoom;

  @NonNull
  public final View viewClose;

  /**
   * Only bind calls this constructor. Arguments are positional and two of them are RecyclerViews,
   * so swapping rvIndicator and rvRecommendRoom would still compile but bind each field to the
   * other list.
   */
  private RoomRecommondDailyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContainer,
      @NonNull TextView tvEnterRoom, @NonNull RecyclerView rvIndicator,
      @NonNull RecyclerView rvRecommendRoom, @NonNull View viewClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.tvEnterRoom = tvEnterRoom;
    this.rvIndicator = rvIndicator;
    this.rvRecommendRoom = rvRecommendRoom;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomRecommondDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRecommondDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step. Whenever attachToParent is true, parent must be non-null because
    // addView is called on it.
    @NonNull
    View root = inflater.inflate(R.layout.activity_room_recommond_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRecommondDailyBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that view's resource
    // id, and every later lookup is skipped. Only a full pass reaches the return; otherwise
    // control falls through to the throw after the block.
    missingId: {
      id = R.id.mIvClose;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent. A view with the id but another type fails the cast with
      // ClassCastException instead.
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mLl;
      // The id here is mLl while the field is llContainer, so renaming either one means changing
      // this line too.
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
      // The layout id is spelled rvRecommondRoom while the field is rvRecommendRoom; the id
      // spelling is the one that must match the layout.
      RecyclerView rvRecommendRoom = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendRoom == null) {
        break missingId;
      }

      id = R.id.viewClose;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a RelativeLayout, even
      // when every child was found.
      return new RoomRecommondDailyBinding((RelativeLayout) rootView, ivClose, llContainer,
          tvEnterRoom, rvIndicator, rvRecommendRoom, viewClose);
    }
    // getResourceName expands the int id to its full package:type/entry name. For example, if
    // mTvEnterRoom is absent, the message names mTvEnterRoom rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
