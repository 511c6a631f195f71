/*
 * Binds fragment_search_all, whose root is an HnLoadingLayout, to seventeen public fields. Sixteen
 * are child views found by id: three plain Views, four HnMeaRecyclerViews, a
 * PtrClassicFrameLayout, four RelativeLayouts and four TextViews. The seventeenth is
 * loadingLayout, which is the root itself. Room, Skill, Tip and User each get a recycler, a
 * RelativeLayout and a more TextView, and every one except Tip also gets a line View. bind looks
 * the children up in a fixed order and throws naming the first absent id, while inflate only
 * creates the tree and calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.refresh.PtrClassicFrameLayout;

public final class SearchAllBinding implements ViewBinding {
  /**
   * Root of the inflated tree, and the same object that loadingLayout holds.
   */
  @NonNull
  private final HnLoadingLayout root;

  /**
   * Typed as plain View, so any view class with id mLineRoom satisfies the lookup. The same holds
   * for lineSkill and lineUser.
   */
  @NonNull
  public final View lineRoom;

  @NonNull
  public final View lineSkill;

  @NonNull
  public final View lineUser;

  /**
   * This field is not found by id; bind casts rootView to fill it, so it always equals root.
   */
  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final HnMeaRecyclerView roomRecycler;

  @NonNull
  public final HnMeaRecyclerView skillRecycler;

  @NonNull
  public final HnMeaRecyclerView tipRecycler;

  @NonNull
  public final HnMeaRecyclerView userRecycler;

  /**
   * The view with id mRefresh, looked up among the children like the rest.
   */
  @NonNull
  public final PtrClassicFrameLayout refresh;

  @NonNull
  public final RelativeLayout roomLayout;

  @NonNull
  public final RelativeLayout skillLayout;

  @NonNull
  public final RelativeLayout tipLayout;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final TextView roomMore;

  @NonNull
  public final TextView skillMore;

  @NonNull
  public final TextView tipMore;

  @NonNull
  public final TextView userMore;

  /**
   * Private; bind passes rootView as both the first and fifth arguments. All other arguments are
   * views it has checked for null.
   */
  private SearchAllBinding(@NonNull HnLoadingLayout root, @NonNull View lineRoom,
      @NonNull View lineSkill, @NonNull View lineUser, @NonNull HnLoadingLayout loadingLayout,
      @NonNull HnMeaRecyclerView roomRecycler, @NonNull HnMeaRecyclerView skillRecycler,
      @NonNull HnMeaRecyclerView tipRecycler, @NonNull HnMeaRecyclerView userRecycler,
      @NonNull PtrClassicFrameLayout refresh, @NonNull RelativeLayout roomLayout,
      @NonNull RelativeLayout skillLayout, @NonNull RelativeLayout tipLayout,
      @NonNull RelativeLayout userLayout, @NonNull TextView roomMore,
      @NonNull TextView skillMore, @NonNull TextView tipMore, @NonNull TextView userMore) {
    this.root = root;
    this.lineRoom = lineRoom;
    this.lineSkill = lineSkill;
    this.lineUser = lineUser;
    this.loadingLayout = loadingLayout;
    this.roomRecycler = roomRecycler;
    this.skillRecycler = skillRecycler;
    this.tipRecycler = tipRecycler;
    this.userRecycler = userRecycler;
    this.refresh = refresh;
    this.roomLayout = roomLayout;
    this.skillLayout = skillLayout;
    this.tipLayout = tipLayout;
    this.userLayout = userLayout;
    this.roomMore = roomMore;
    this.skillMore = skillMore;
    this.tipMore = tipMore;
    this.userMore = userMore;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching follows only attachToParent, while parent can still
    // supply layout params.
    View root = inflater.inflate(R.layout.fragment_search_all, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAllBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported by name.
    int id;
    // The order is the three line ids, then the four recyclers, mRefresh, the four RelativeLayouts
    // and the four more TextViews. For example, if mRlTip and mTvMoreUser are both absent, id
    // holds R.id.mRlTip at the break, so only mRlTip is named.
    missingId: {
      id = R.id.mLineRoom;
      View lineRoom = ViewBindings.findChildViewById(rootView, id);
      if (lineRoom == null) {
        break missingId;
      }

      id = R.id.mLineSkill;
      View lineSkill = ViewBindings.findChildViewById(rootView, id);
      if (lineSkill == null) {
        break missingId;
      }

      id = R.id.mLineUser;
      View lineUser = ViewBindings.findChildViewById(rootView, id);
      if (lineUser == null) {
        break missingId;
      }

      // The root is cast here instead of searched for, because findChildViewById looks only
      // beneath rootView. The cast throws ClassCastException, not the NullPointerException below,
      // if the root is not an HnLoadingLayout. Because it runs after the three line lookups, a
      // missing line id is reported before a wrong root type.
      HnLoadingLayout loadingLayoutView = (HnLoadingLayout) rootView;

      id = R.id.mRecyclerRoom;
      HnMeaRecyclerView roomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (roomRecycler == null) {
        break missingId;
      }

      id = R.id.mRecyclerSkill;
      HnMeaRecyclerView skillRecycler = ViewBindings.findChildViewById(rootView, id);
      if (skillRecycler == null) {
        break missingId;
      }

      id = R.id.mRecyclerTip;
      HnMeaRecyclerView tipRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tipRecycler == null) {
        break missingId;
      }

      id = R.id.mRecyclerUser;
      HnMeaRecyclerView userRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userRecycler == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      PtrClassicFrameLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.mRlRoom;
      RelativeLayout roomLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomLayout == null) {
        break missingId;
      }

      id = R.id.mRlSkill;
      RelativeLayout skillLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillLayout == null) {
        break missingId;
      }

      id = R.id.mRlTip;
      RelativeLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.mRlUser;
      RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.mTvMoreRoom;
      TextView roomMore = ViewBindings.findChildViewById(rootView, id);
      if (roomMore == null) {
        break missingId;
      }

      id = R.id.mTvMoreSkill;
      TextView skillMore = ViewBindings.findChildViewById(rootView, id);
      if (skillMore == null) {
        break missingId;
      }

      id = R.id.mTvMoreTip;
      TextView tipMore = ViewBindings.findChildViewById(rootView, id);
      if (tipMore == null) {
        break missingId;
      }

      id = R.id.mTvMoreUser;
      TextView userMore = ViewBindings.findChildViewById(rootView, id);
      if (userMore == null) {
        break missingId;
      }

      // The same rootView fills both root and loadingLayout, so the two fields always refer to one
      // view.
      return new SearchAllBinding((HnLoadingLayout) rootView, lineRoom, lineSkill, lineUser,
          loadingLayoutView, roomRecycler, skillRecycler, tipRecycler, userRecycler, refresh,
          roomLayout, skillLayout, tipLayout, userLayout, roomMore, skillMore, tipMore, userMore);
    }
    // Only the id stored at the break is named, however many views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
