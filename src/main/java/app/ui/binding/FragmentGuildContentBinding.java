/*
 * Binds R.layout.fragment_guild_content, a NestedScrollView root containing two RecyclerViews and
 * two TextViews, to typed fields. inflate creates the layout, optionally attaches it to a parent,
 * and calls bind. bind resolves the four children in a fixed order and builds the binding when all
 * exist; otherwise it throws, naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 公会内容页
 */
public final class FragmentGuildContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView headerList;

  @NonNull
  public final RecyclerView roomList;

  @NonNull
  public final TextView applyGoneText;

  @NonNull
  public final TextView guildTitleText;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found.
   */
  private FragmentGuildContentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView headerList, @NonNull RecyclerView roomList,
      @NonNull TextView applyGoneText, @NonNull TextView guildTitleText) {
    this.rootView = rootView;
    this.headerList = headerList;
    this.roomList = roomList;
    this.applyGoneText = applyGoneText;
    this.guildTitleText = guildTitleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuildContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuildContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the NestedScrollView root, not the parent, and
    // still takes layout params from a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guild_content, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuildContentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run rvHeader, rvRoom, tvApplyGone, tvGuildtitle. If rvRoom and tvGuildtitle are both
    // absent, the error names only rvRoom.
    missingId: {
      id = R.id.rvHeader;
      RecyclerView headerList = ViewBindings.findChildViewById(rootView, id);
      if (headerList == null) {
        break missingId;
      }

      id = R.id.rvRoom;
      RecyclerView roomList = ViewBindings.findChildViewById(rootView, id);
      if (roomList == null) {
        break missingId;
      }

      id = R.id.tvApplyGone;
      TextView applyGoneText = ViewBindings.findChildViewById(rootView, id);
      if (applyGoneText == null) {
        break missingId;
      }

      id = R.id.tvGuildtitle;
      TextView guildTitleText = ViewBindings.findChildViewById(rootView, id);
      if (guildTitleText == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a NestedScrollView; any other type throws
      // ClassCastException.
      return new FragmentGuildContentBinding((NestedScrollView) rootView, headerList, roomList,
          applyGoneText, guildTitleText);
    }
    // Entered only by break, with id set to the child that was not found; getResourceName converts
    // it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
