/*
 * Gives typed access to the views of the activity_guild layout, which is inflated straight into a
 * caller-supplied parent instead of getting a root of its own. inflate adds the layout's views to
 * that parent and then hands the same parent to bind, so the parent becomes the binding's root.
 * bind looks up every required id under the root in a fixed order and, once all are found, passes
 * them to the private constructor. The first id not found ends the search and is reported by
 * resource name in a NullPointerException. All fields are final, so a binding keeps the same views
 * for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import com.dudubj.gmy.R;
import com.google.android.material.appbar.AppBarLayout;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.widget.HnCollapsingToolbarLayout;
import com.bellenor.live.widget.NestedViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class GuildActivityBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind; it is typed as plain
   * View because no root element of the layout is cast or checked.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final HnCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrescoImageView headImage;

  @NonNull
  public final FrescoImageView rankImage;

  @NonNull
  public final TextView applyGoneText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final ImageView editNameIcon;

  @NonNull
  public final TextView guildSaysText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView backdropImage;

  @NonNull
  public final NestedViewPager viewPager;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final RelativeLayout subtitleLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Called only from bind after every lookup has returned a non-null view, so each public field is
   * set exactly once and is never null.
   */
  private GuildActivityBinding(@NonNull View rootView, @NonNull AppBarLayout appBar,
      @NonNull HnCollapsingToolbarLayout collapsingToolbar, @NonNull ImageView backIcon,
      @NonNull FrescoImageView headImage, @NonNull FrescoImageView rankImage,
      @NonNull TextView applyGoneText, @NonNull TextView createTimeText,
      @NonNull ImageView editNameIcon, @NonNull TextView guildSaysText,
      @NonNull TextView nameText, @NonNull ImageView backdropImage,
      @NonNull NestedViewPager viewPager, @NonNull RelativeLayout titleBar,
      @NonNull AppCompatTextView subtitleText, @NonNull RelativeLayout subtitleLayout,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.backIcon = backIcon;
    this.headImage = headImage;
    this.rankImage = rankImage;
    this.applyGoneText = applyGoneText;
    this.createTimeText = createTimeText;
    this.editNameIcon = editNameIcon;
    this.guildSaysText = guildSaysText;
    this.nameText = nameText;
    this.backdropImage = backdropImage;
    this.viewPager = viewPager;
    this.titleBar = titleBar;
    this.subtitleText = subtitleText;
    this.subtitleLayout = subtitleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag and no parent-less overload, because the views are attached to
   * parent and the binding is built from parent. A null parent is therefore rejected up front with
   * a NullPointerException whose message is "parent", before any inflation.
   */
  @NonNull
  public static GuildActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, LayoutInflater.inflate attaches the inflated views to parent; its
    // return value is ignored because bind searches from parent.
    inflater.inflate(R.layout.activity_guild, parent);
    return bind(parent);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById and is cast to the declared widget
   * class. A view that has the right id but a different class fails with ClassCastException
   * instead of the missing-view message.
   */
  @NonNull
  public static GuildActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run alphabetically by id name, and that order only decides which id is named when
      // several are absent. With both appbar and ctlRoot missing, the message names appbar because
      // the first failed check breaks out before the second runs.
      id = R.id.appbar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ctlRoot;
      HnCollapsingToolbarLayout collapsingToolbar =
          (HnCollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView headImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.mIvRank;
      FrescoImageView rankImage = (FrescoImageView) ViewBindings.findChildViewById(rootView, id);
      if (rankImage == null) {
        break missingId;
      }

      id = R.id.main_backdrop;
      ImageView backdropImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backdropImage == null) {
        break missingId;
      }

      id = R.id.nvp;
      NestedViewPager viewPager = (NestedViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvApplyGone;
      TextView applyGoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (applyGoneText == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView createTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.tvEditName;
      ImageView editNameIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editNameIcon == null) {
        break missingId;
      }

      id = R.id.tvGuildSays;
      TextView guildSaysText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guildSaysText == null) {
        break missingId;
      }

      id = R.id.tvNmae;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      AppCompatTextView subtitleText =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tvSubtitleLayout;
      RelativeLayout subtitleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (subtitleLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments follow the constructor's parameter
      // order, which is not the lookup order, so match them by name when adding a view.
      return new GuildActivityBinding(rootView, appBar, collapsingToolbar, backIcon, headImage,
          rankImage, applyGoneText, createTimeText, editNameIcon, guildSaysText, nameText,
          backdropImage, viewPager, titleBar, subtitleText, subtitleLayout, titleText);
    }
    // id still holds the value assigned just before the break, which is the id whose lookup
    // returned null; getResourceName renders it as a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and out of inflate, so no partially filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
