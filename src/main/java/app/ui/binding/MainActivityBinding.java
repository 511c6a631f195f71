/*
 * Inflates the main screen, whose root is a DrawerLayout holding a side menu, a background image,
 * a non-scrolling view pager, a tab bar with five HnHomeTabLayout tabs, a divider and a connection
 * banner TextView. Both inflate methods build the tree and pass it to bind, which resolves twelve
 * children one by one and constructs the instance only when none is missing. Callers get the
 * drawer through getRoot or through rootLayout, which are the same object, and every other field
 * is fixed once bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dudubj.gmy.R;
import com.hn.library.view.HnHomeTabLayout;
import com.hn.library.view.viewpager.HnNoScrollViewPager;
import com.bellenor.live.widget.HomeSideMenuView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout root;

    @NonNull
    public final AppCompatImageView mainBackground;

    @NonNull
    public final HnNoScrollViewPager viewPager;

    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final HomeSideMenuView sideMenu;

    @NonNull
    public final View divider;

    @NonNull
    public final DrawerLayout rootLayout;

    @NonNull
    public final TextView connectionBanner;

    @NonNull
    public final HnHomeTabLayout mineTab;

    @NonNull
    public final HnHomeTabLayout liveTab;

    @NonNull
    public final HnHomeTabLayout msgTab;

    @NonNull
    public final HnHomeTabLayout homeTab;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final HnHomeTabLayout partyTab;

    /**
     * There are fourteen positional parameters, several of the same type: swapping two
     * HnHomeTabLayout arguments would still compile but bind the wrong tab, so the call in bind
     * must keep this order.
     */
    private MainActivityBinding(@NonNull DrawerLayout root, @NonNull AppCompatImageView mainBackground,
            @NonNull HnNoScrollViewPager viewPager, @NonNull LinearLayout tabLayout,
            @NonNull HomeSideMenuView sideMenu, @NonNull View divider,
            @NonNull DrawerLayout rootLayout, @NonNull HnHomeTabLayout mineTab,
            @NonNull HnHomeTabLayout liveTab, @NonNull HnHomeTabLayout msgTab,
            @NonNull HnHomeTabLayout homeTab, @NonNull TextView connectionBanner,
            @NonNull RelativeLayout mainLayout, @NonNull HnHomeTabLayout partyTab) {
        this.root = root;
        this.mainBackground = mainBackground;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.sideMenu = sideMenu;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.connectionBanner = connectionBanner;
        this.mineTab = mineTab;
        this.liveTab = liveTab;
        this.msgTab = msgTab;
        this.homeTab = homeTab;
        this.mainLayout = mainLayout;
        this.partyTab = partyTab;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // The DrawerLayout cast comes first, so a root of any other type throws
            // ClassCastException before a single child is looked up.
            DrawerLayout rootLayout = (DrawerLayout) rootView;

            id = R.id.homeSideMenu;
            HomeSideMenuView sideMenu = ViewBindings.findChildViewById(rootView, id);
            if (sideMenu == null) {
                break missingId;
            }

            id = R.id.mIvMainBg;
            AppCompatImageView mainBackground = ViewBindings.findChildViewById(rootView, id);
            if (mainBackground == null) {
                break missingId;
            }

            id = R.id.mLlTab;
            LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.mRlMain;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            // The five tabs share one type, so only the id tells them apart. For example, a layout
            // lacking mTabLive stops after the home tab succeeds, and the error names mTabLive.
            id = R.id.mTabHome;
            HnHomeTabLayout homeTab = ViewBindings.findChildViewById(rootView, id);
            if (homeTab == null) {
                break missingId;
            }

            id = R.id.mTabLive;
            HnHomeTabLayout liveTab = ViewBindings.findChildViewById(rootView, id);
            if (liveTab == null) {
                break missingId;
            }

            id = R.id.mTabMine;
            HnHomeTabLayout mineTab = ViewBindings.findChildViewById(rootView, id);
            if (mineTab == null) {
                break missingId;
            }

            id = R.id.mTabMsg;
            HnHomeTabLayout msgTab = ViewBindings.findChildViewById(rootView, id);
            if (msgTab == null) {
                break missingId;
            }

            id = R.id.mTabParty;
            HnHomeTabLayout partyTab = ViewBindings.findChildViewById(rootView, id);
            if (partyTab == null) {
                break missingId;
            }

            id = R.id.mTvImConnectionBanner;
            TextView connectionBanner = ViewBindings.findChildViewById(rootView, id);
            if (connectionBanner == null) {
                break missingId;
            }

            id = R.id.mViewLine;
            // divider is typed as a plain View, so any widget carrying mViewLine passes; the other
            // lookups throw ClassCastException if the found view has another type.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            // In this layout mViewPager must be an HnNoScrollViewPager, while other bindings read
            // the same id name as a plain ViewPager; the layout decides which class is created.
            HnNoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView is cast a second time for the private root, so root and rootLayout
            // reference the same drawer.
            return new MainActivityBinding((DrawerLayout) rootView, mainBackground, viewPager, tabLayout, sideMenu, divider, rootLayout, mineTab, liveTab, msgTab, homeTab, connectionBanner, mainLayout, partyTab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
