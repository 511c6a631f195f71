/*
 * Binds activity_guild_home and exposes its back button, search text, sliding tab strip and
 * ViewPager, three Fresco image views, and the title and subtitle views. inflate builds the tree
 * without attaching it, adds it to the parent only on request, then delegates to bind. bind looks
 * up the ten children in a fixed order and builds the binding only if every one is found. Every
 * field is assigned once in the private constructor, so a binding either holds all its views or is
 * never created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.tab.SlidingTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuildHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mEtSearch;

  @NonNull
  public final SlidingTabLayout mSlidTab;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final FrescoImageView rlCreate;

  @NonNull
  public final FrescoImageView rlGuide;

  @NonNull
  public final FrescoImageView rlGuild;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final RelativeLayout tvSubtitleLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  private GuildHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView mEtSearch, @NonNull SlidingTabLayout mSlidTab,
      @NonNull ViewPager mViewPager, @NonNull FrescoImageView rlCreate,
      @NonNull FrescoImageView rlGuide, @NonNull FrescoImageView rlGuild,
      @NonNull AppCompatTextView tvSubtitle, @NonNull RelativeLayout tvSubtitleLayout,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mEtSearch = mEtSearch;
    this.mSlidTab = mSlidTab;
    this.mViewPager = mViewPager;
    this.rlCreate = rlCreate;
    this.rlGuide = rlGuide;
    this.rlGuild = rlGuild;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleLayout = tvSubtitleLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuildHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent and no attach, so the returned root is detached and its layout_
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added with addView
    // instead, so parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_guild_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump to the error path with break. Because the
    // remaining lookups are skipped, only the first missing view is ever reported.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Example: ivBack is found but mEtSearch is not. id still holds R.id.mEtSearch at the break,
      // so the exception names mEtSearch, and mSlidTab through tvTitle are never looked up.
      id = R.id.mEtSearch;
      TextView mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mSlidTab;
      SlidingTabLayout mSlidTab = ViewBindings.findChildViewById(rootView, id);
      if (mSlidTab == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.rlCreate;
      FrescoImageView rlCreate = ViewBindings.findChildViewById(rootView, id);
      if (rlCreate == null) {
        break missingId;
      }

      id = R.id.rlGuide;
      FrescoImageView rlGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.rlGuild;
      FrescoImageView rlGuild = ViewBindings.findChildViewById(rootView, id);
      if (rlGuild == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitleLayout;
      RelativeLayout tvSubtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed. A root that is not a LinearLayout
      // fails here with ClassCastException, even though every child was found.
      return new GuildHomeBinding((LinearLayout) rootView, ivBack, mEtSearch, mSlidTab, mViewPager,
          rlCreate, rlGuide, rlGuild, tvSubtitle, tvSubtitleLayout, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
