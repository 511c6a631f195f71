/*
 * Holds typed references to the views of the activity_guild_member layout, so callers look each
 * one up only once. Either inflate overload inflates the layout and hands the root to bind. bind
 * finds each required child by id in a fixed order and builds the instance through the private
 * constructor, or throws naming the first id it could not find. The root view is itself the
 * loading layout, so rootView and loadingLayout refer to one object. Every field is final and set
 * once.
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
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.edit.HnEditText;

public final class GuildMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it from the same root view as loadingLayout, so the two always
   * match.
   */
  @NonNull
  private final HnLoadingLayout rootView;

  @NonNull
  public final HnLoadingLayout loadingLayout;

  @NonNull
  public final HnEditText search;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView members;

  @NonNull
  public final TextView exitGuild;

  private GuildMemberBinding(@NonNull HnLoadingLayout rootView,
      @NonNull HnLoadingLayout loadingLayout, @NonNull HnEditText search,
      @NonNull RelativeLayout searchLayout, @NonNull TextView cancel, @NonNull RecyclerView members,
      @NonNull TextView exitGuild) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.search = search;
    this.searchLayout = searchLayout;
    this.cancel = cancel;
    this.members = members;
    this.exitGuild = exitGuild;
  }

  @Override
  @NonNull
  public HnLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuildMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view and returning the parent, so root
    // is always the inflated layout, while parent still supplies layout params. When
    // attachToParent is true, the caller must pass a non-null parent, because it is added by hand
    // on the next lines.
    View root = inflater.inflate(R.layout.activity_guild_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that failed. For
    // example, if the search field is found but the search layout is not, id ends as
    // R.id.mRlSearch and the later checks never run.
    missingId: {
      // findChildViewById searches only below the root, so the root-level loading layout comes
      // from a cast, not a lookup. A root of another type fails here with ClassCastException.
      HnLoadingLayout loadingLayout = (HnLoadingLayout) rootView;

      id = R.id.mEtSearch;
      HnEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.mRlSearch;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.rvMember;
      RecyclerView members = ViewBindings.findChildViewById(rootView, id);
      if (members == null) {
        break missingId;
      }

      id = R.id.tvExitGuild;
      TextView exitGuild = ViewBindings.findChildViewById(rootView, id);
      if (exitGuild == null) {
        break missingId;
      }

      return new GuildMemberBinding((HnLoadingLayout) rootView, loadingLayout, search, searchLayout,
          cancel, members, exitGuild);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
