/*
 * Binds the activity_guild_room_reward layout into an existing parent instead of creating a
 * standalone root. inflate adds the layout's views to the given parent and then binds the parent
 * itself, so getRoot returns that parent typed as a plain View. bind looks up thirteen views in a
 * fixed order inside a labeled block. The first missing one ends the search with a
 * NullPointerException naming its resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.google.android.material.appbar.AppBarLayout;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.widget.HnCollapsingToolbarLayout;
import com.bellenor.live.widget.NestedViewPager;

public final class GuildRoomRewardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final HnCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrescoImageView head;

  @NonNull
  public final FrescoImageView headCover;

  @NonNull
  public final ImageView guildId;

  @NonNull
  public final TextView guildName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView playerId;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedViewPager viewPager;

  @NonNull
  public final View viewStatus;

  /**
   * The parameters follow field order, which differs from the lookup order in bind. Arguments
   * match by position, so same-typed ones such as head and headCover, or guildName, name and
   * playerId, would be swapped silently if the two lists drifted apart.
   */
  private GuildRoomRewardBinding(@NonNull View rootView, @NonNull AppBarLayout appBar,
      @NonNull HnCollapsingToolbarLayout collapsingToolbar, @NonNull ImageView backButton,
      @NonNull FrescoImageView head, @NonNull FrescoImageView headCover,
      @NonNull ImageView guildId, @NonNull TextView guildName, @NonNull TextView name,
      @NonNull TextView playerId, @NonNull RelativeLayout titleBar, @NonNull Toolbar toolbar,
      @NonNull NestedViewPager viewPager, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.backButton = backButton;
    this.head = head;
    this.headCover = headCover;
    this.guildId = guildId;
    this.guildName = guildName;
    this.name = name;
    this.playerId = playerId;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached form and no attach flag: the layout can only be inflated into a non-null
   * parent.
   */
  @NonNull
  public static GuildRoomRewardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the parent is what bind receives and searches beneath.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to parent. Its
    // return value is ignored because the lookups start from parent.
    inflater.inflate(R.layout.activity_guild_room_reward, parent);
    return bind(parent);
  }

  @NonNull
  public static GuildRoomRewardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The block exits on the first null lookup, with id still set to that view's id. For example,
    // if appbar through rlTitleBlack are found but toolbar is missing, id stays R.id.toolbar and
    // the views after it are never checked.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ctlRoot;
      HnCollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ivBackBlack;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.main_mIvHeadCover;
      FrescoImageView headCover = ViewBindings.findChildViewById(rootView, id);
      if (headCover == null) {
        break missingId;
      }

      id = R.id.nvp;
      NestedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.rlTitleBlack;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvGuildName;
      TextView guildName = ViewBindings.findChildViewById(rootView, id);
      if (guildName == null) {
        break missingId;
      }

      id = R.id.tvId;
      // tvId is bound as an ImageView, so a view of another class under this id throws
      // ClassCastException at this assignment instead of breaking out.
      ImageView guildId = ViewBindings.findChildViewById(rootView, id);
      if (guildId == null) {
        break missingId;
      }

      id = R.id.tvNmae;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvidid;
      TextView playerId = ViewBindings.findChildViewById(rootView, id);
      if (playerId == null) {
        break missingId;
      }

      id = R.id.viewstatus;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View type works as the root here, unlike the bindings
      // that cast their root to a layout class.
      return new GuildRoomRewardBinding(rootView, appBar, collapsingToolbar, backButton, head,
          headCover, guildId, guildName, name, playerId, titleBar, toolbar, viewPager, viewStatus);
    }
    // Converts the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
