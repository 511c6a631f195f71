/*
 * Binds the lucky-bag dialog layout to typed view references. The inflate methods inflate
 * dialog_live_room_lucky_bag_layout and pass its root to bind. bind looks up each required child
 * of that ConstraintLayout root by resource id, in a fixed order inside a labeled block. The first
 * lookup that returns null jumps to one exit that throws with that view's resource name, so a
 * binding is either fully populated or never created. An instance holds only final references and
 * keeps no state of its own; callers read the public fields once bind has returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so one
 * binding always describes the single view tree it was built from and cannot be pointed at
 * another.
 */
public final class LiveRoomLuckyBagDialogBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
     * view passed to bind, cast to ConstraintLayout.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Not looked up by id: bind passes the root layout for this argument as well, so contentLayout
     * and getRoot() are the same object, and changes made through either apply to the whole
     * dialog.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final LinearLayout countSelectorContainer;

    @androidx.annotation.NonNull
    public final EditText etCount;

    /**
     * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
     * references in the XML, so this one call shows or hides several widgets without touching them
     * one by one.
     */
    @androidx.annotation.NonNull
    public final Group groupCurrentCount;

    /**
     * Also a Group, so visibility set here spreads to its referenced views in the same way as
     * groupCurrentCount.
     */
    @androidx.annotation.NonNull
    public final Group groupRecharge;

    @androidx.annotation.NonNull
    public final Group groupSend;

    @androidx.annotation.NonNull
    public final ImageView ivBg;

    @androidx.annotation.NonNull
    public final ImageView ivCloseLog;

    @androidx.annotation.NonNull
    public final ImageView ivCloseRule;

    @androidx.annotation.NonNull
    public final ImageView ivCoin;

    @androidx.annotation.NonNull
    public final ImageView ivCount1;

    @androidx.annotation.NonNull
    public final ImageView ivCount10;

    @androidx.annotation.NonNull
    public final ImageView ivCount66;

    @androidx.annotation.NonNull
    public final ImageView ivCount99;

    @androidx.annotation.NonNull
    public final ImageView ivLuckyBagArrows;

    @androidx.annotation.NonNull
    public final ImageView ivLuckyBagCount;

    @androidx.annotation.NonNull
    public final ImageView ivLuckyBagSend;

    @androidx.annotation.NonNull
    public final ImageView ivLuckyBagTitle;

    @androidx.annotation.NonNull
    public final LinearLayout currentCoinLayout;

    @androidx.annotation.NonNull
    public final ConstraintLayout logContainer;

    @androidx.annotation.NonNull
    public final ConstraintLayout ruleContainer;

    /**
     * bind only finds this RecyclerView and sets no adapter or layout manager on it, so a caller
     * must supply both before it can show rows.
     */
    @androidx.annotation.NonNull
    public final RecyclerView rvLogList;

    /**
     * These animation views come from the SVGA player library; bind loads and starts nothing on
     * them, so they stay empty until a caller gives them content.
     */
    @androidx.annotation.NonNull
    public final SVGAImageView svgaBag;

    @androidx.annotation.NonNull
    public final SVGAImageView svgaGlowworm;

    @androidx.annotation.NonNull
    public final SVGAImageView svgaOpenBag;

    @androidx.annotation.NonNull
    public final TextView tvCoin;

    @androidx.annotation.NonNull
    public final TextView tvCurrentCoin;

    @androidx.annotation.NonNull
    public final TextView tvCurrentCount;

    @androidx.annotation.NonNull
    public final TextView tvCurrentJungleStarCount;

    @androidx.annotation.NonNull
    public final TextView tvEmptyLayout;

    @androidx.annotation.NonNull
    public final TextView tvGameTips;

    @androidx.annotation.NonNull
    public final TextView tvLogTitle;

    @androidx.annotation.NonNull
    public final TextView tvLuckyBagAwardsTips;

    @androidx.annotation.NonNull
    public final TextView tvLuckyBagLog;

    @androidx.annotation.NonNull
    public final TextView tvLuckyBagRule;

    @androidx.annotation.NonNull
    public final TextView tvRecharge;

    @androidx.annotation.NonNull
    public final TextView tvTotalJungleStarCount;

    /**
     * Assigns the references in parameter order. Many neighbouring parameters share a type (runs
     * of ImageView and TextView), so swapping two of them would still compile and silently cross
     * the fields; keep this order matched to the call at the end of bind.
     */
    private LiveRoomLuckyBagDialogBinding(
            @androidx.annotation.NonNull ConstraintLayout rootLayout,
            @androidx.annotation.NonNull ConstraintLayout contentLayout,
            @androidx.annotation.NonNull LinearLayout countSelectorContainer,
            @androidx.annotation.NonNull EditText etCount,
            @androidx.annotation.NonNull Group groupCurrentCount,
            @androidx.annotation.NonNull Group groupRecharge,
            @androidx.annotation.NonNull Group groupSend,
            @androidx.annotation.NonNull ImageView ivBg,
            @androidx.annotation.NonNull ImageView ivCloseLog,
            @androidx.annotation.NonNull ImageView ivCloseRule,
            @androidx.annotation.NonNull ImageView ivCoin,
            @androidx.annotation.NonNull ImageView ivCount1,
            @androidx.annotation.NonNull ImageView ivCount10,
            @androidx.annotation.NonNull ImageView ivCount66,
            @androidx.annotation.NonNull ImageView ivCount99,
            @androidx.annotation.NonNull ImageView ivLuckyBagArrows,
            @androidx.annotation.NonNull ImageView ivLuckyBagCount,
            @androidx.annotation.NonNull ImageView ivLuckyBagSend,
            @androidx.annotation.NonNull ImageView ivLuckyBagTitle,
            @androidx.annotation.NonNull LinearLayout currentCoinLayout,
            @androidx.annotation.NonNull ConstraintLayout logContainer,
            @androidx.annotation.NonNull ConstraintLayout ruleContainer,
            @androidx.annotation.NonNull RecyclerView rvLogList,
            @androidx.annotation.NonNull SVGAImageView svgaBag,
            @androidx.annotation.NonNull SVGAImageView svgaGlowworm,
            @androidx.annotation.NonNull SVGAImageView svgaOpenBag,
            @androidx.annotation.NonNull TextView tvCoin,
            @androidx.annotation.NonNull TextView tvCurrentCoin,
            @androidx.annotation.NonNull TextView tvCurrentCount,
            @androidx.annotation.NonNull TextView tvCurrentJungleStarCount,
            @androidx.annotation.NonNull TextView tvEmptyLayout,
            @androidx.annotation.NonNull TextView tvGameTips,
            @androidx.annotation.NonNull TextView tvLogTitle,
            @androidx.annotation.NonNull TextView tvLuckyBagAwardsTips,
            @androidx.annotation.NonNull TextView tvLuckyBagLog,
            @androidx.annotation.NonNull TextView tvLuckyBagRule,
            @androidx.annotation.NonNull TextView tvRecharge,
            @androidx.annotation.NonNull TextView tvTotalJungleStarCount) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.countSelectorContainer = countSelectorContainer;
        this.etCount = etCount;
        this.groupCurrentCount = groupCurrentCount;
        this.groupRecharge = groupRecharge;
        this.groupSend = groupSend;
        this.ivBg = ivBg;
        this.ivCloseLog = ivCloseLog;
        this.ivCloseRule = ivCloseRule;
        this.ivCoin = ivCoin;
        this.ivCount1 = ivCount1;
        this.ivCount10 = ivCount10;
        this.ivCount66 = ivCount66;
        this.ivCount99 = ivCount99;
        this.ivLuckyBagArrows = ivLuckyBagArrows;
        this.ivLuckyBagCount = ivLuckyBagCount;
        this.ivLuckyBagSend = ivLuckyBagSend;
        this.ivLuckyBagTitle = ivLuckyBagTitle;
        this.currentCoinLayout = currentCoinLayout;
        this.logContainer = logContainer;
        this.ruleContainer = ruleContainer;
        this.rvLogList = rvLogList;
        this.svgaBag = svgaBag;
        this.svgaGlowworm = svgaGlowworm;
        this.svgaOpenBag = svgaOpenBag;
        this.tvCoin = tvCoin;
        this.tvCurrentCoin = tvCurrentCoin;
        this.tvCurrentCount = tvCurrentCount;
        this.tvCurrentJungleStarCount = tvCurrentJungleStarCount;
        this.tvEmptyLayout = tvEmptyLayout;
        this.tvGameTips = tvGameTips;
        this.tvLogTitle = tvLogTitle;
        this.tvLuckyBagAwardsTips = tvLuckyBagAwardsTips;
        this.tvLuckyBagLog = tvLuckyBagLog;
        this.tvLuckyBagRule = tvLuckyBagRule;
        this.tvRecharge = tvRecharge;
        this.tvTotalJungleStarCount = tvTotalJungleStarCount;
    }

    /**
     * The cast of rootView runs first, so a root that is not a ConstraintLayout fails with
     * ClassCastException before any lookup. Each child is then found with
     * ViewBindings.findChildViewById, which returns null when nothing under rootView carries that
     * id.
     */
    @androidx.annotation.NonNull
    public static LiveRoomLuckyBagDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the id of the lookup in progress; it is written before each search so that, after
        // a break, it names the view that was not found.
        int id;
        // The root is not searched for by id; it must be the layout's top-level ConstraintLayout,
        // and it fills both the rootLayout and contentLayout slots.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // Every break missingId leaves this block and lands on the throw below, skipping the
        // constructor call; reaching the return means all lookups succeeded. The String declared
        // after the block can reuse the label's name because Java keeps labels and variables in
        // separate namespaces.
        missingId: {
        // Lookups stop at the first miss. If both et_count and tv_recharge were absent, only
        // et_count would be reported, and restoring it would expose tv_recharge on the next run.
        id = R.id.count_selector_container;
        LinearLayout countSelectorContainer = ViewBindings.findChildViewById(rootView, id);
        if (countSelectorContainer == null) {
            break missingId;
        }

        id = R.id.et_count;
        EditText etCount = ViewBindings.findChildViewById(rootView, id);
        if (etCount == null) {
            break missingId;
        }

        id = R.id.group_current_count;
        Group groupCurrentCount = ViewBindings.findChildViewById(rootView, id);
        if (groupCurrentCount == null) {
            break missingId;
        }

        id = R.id.group_recharge;
        Group groupRecharge = ViewBindings.findChildViewById(rootView, id);
        if (groupRecharge == null) {
            break missingId;
        }

        id = R.id.group_send;
        Group groupSend = ViewBindings.findChildViewById(rootView, id);
        if (groupSend == null) {
            break missingId;
        }

        id = R.id.iv_bg;
        ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
        if (ivBg == null) {
            break missingId;
        }

        id = R.id.iv_close_log;
        ImageView ivCloseLog = ViewBindings.findChildViewById(rootView, id);
        if (ivCloseLog == null) {
            break missingId;
        }

        id = R.id.iv_close_rule;
        ImageView ivCloseRule = ViewBindings.findChildViewById(rootView, id);
        if (ivCloseRule == null) {
            break missingId;
        }

        id = R.id.iv_coin;
        ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
        if (ivCoin == null) {
            break missingId;
        }

        id = R.id.iv_count_1;
        ImageView ivCount1 = ViewBindings.findChildViewById(rootView, id);
        if (ivCount1 == null) {
            break missingId;
        }

        id = R.id.iv_count_10;
        ImageView ivCount10 = ViewBindings.findChildViewById(rootView, id);
        if (ivCount10 == null) {
            break missingId;
        }

        id = R.id.iv_count_66;
        ImageView ivCount66 = ViewBindings.findChildViewById(rootView, id);
        if (ivCount66 == null) {
            break missingId;
        }

        id = R.id.iv_count_99;
        ImageView ivCount99 = ViewBindings.findChildViewById(rootView, id);
        if (ivCount99 == null) {
            break missingId;
        }

        id = R.id.iv_lucky_bag_arrows;
        ImageView ivLuckyBagArrows = ViewBindings.findChildViewById(rootView, id);
        if (ivLuckyBagArrows == null) {
            break missingId;
        }

        id = R.id.iv_lucky_bag_count;
        ImageView ivLuckyBagCount = ViewBindings.findChildViewById(rootView, id);
        if (ivLuckyBagCount == null) {
            break missingId;
        }

        id = R.id.iv_lucky_bag_send;
        ImageView ivLuckyBagSend = ViewBindings.findChildViewById(rootView, id);
        if (ivLuckyBagSend == null) {
            break missingId;
        }

        id = R.id.iv_lucky_bag_title;
        ImageView ivLuckyBagTitle = ViewBindings.findChildViewById(rootView, id);
        if (ivLuckyBagTitle == null) {
            break missingId;
        }

        // The XML id here is ll_current_coin while the field is currentCoinLayout, so searching
        // the layout for the field name will not find this view.
        id = R.id.ll_current_coin;
        LinearLayout currentCoinLayout = ViewBindings.findChildViewById(rootView, id);
        if (currentCoinLayout == null) {
            break missingId;
        }

        id = R.id.log_container;
        ConstraintLayout logContainer = ViewBindings.findChildViewById(rootView, id);
        if (logContainer == null) {
            break missingId;
        }

        id = R.id.rule_container;
        ConstraintLayout ruleContainer = ViewBindings.findChildViewById(rootView, id);
        if (ruleContainer == null) {
            break missingId;
        }

        id = R.id.rv_log_list;
        RecyclerView rvLogList = ViewBindings.findChildViewById(rootView, id);
        if (rvLogList == null) {
            break missingId;
        }

        id = R.id.svga_bag;
        SVGAImageView svgaBag = ViewBindings.findChildViewById(rootView, id);
        if (svgaBag == null) {
            break missingId;
        }

        id = R.id.svga_glowworm;
        SVGAImageView svgaGlowworm = ViewBindings.findChildViewById(rootView, id);
        if (svgaGlowworm == null) {
            break missingId;
        }

        id = R.id.svga_open_bag;
        SVGAImageView svgaOpenBag = ViewBindings.findChildViewById(rootView, id);
        if (svgaOpenBag == null) {
            break missingId;
        }

        id = R.id.tv_coin;
        TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
        if (tvCoin == null) {
            break missingId;
        }

        id = R.id.tv_current_coin;
        TextView tvCurrentCoin = ViewBindings.findChildViewById(rootView, id);
        if (tvCurrentCoin == null) {
            break missingId;
        }

        id = R.id.tv_current_count;
        TextView tvCurrentCount = ViewBindings.findChildViewById(rootView, id);
        if (tvCurrentCount == null) {
            break missingId;
        }

        id = R.id.tv_current_jungle_star_count;
        TextView tvCurrentJungleStarCount = ViewBindings.findChildViewById(rootView, id);
        if (tvCurrentJungleStarCount == null) {
            break missingId;
        }

        id = R.id.tv_empty_layout;
        TextView tvEmptyLayout = ViewBindings.findChildViewById(rootView, id);
        if (tvEmptyLayout == null) {
            break missingId;
        }

        id = R.id.tv_game_tips;
        TextView tvGameTips = ViewBindings.findChildViewById(rootView, id);
        if (tvGameTips == null) {
            break missingId;
        }

        id = R.id.tv_log_title;
        TextView tvLogTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvLogTitle == null) {
            break missingId;
        }

        id = R.id.tv_lucky_bag_awards_tips;
        TextView tvLuckyBagAwardsTips = ViewBindings.findChildViewById(rootView, id);
        if (tvLuckyBagAwardsTips == null) {
            break missingId;
        }

        id = R.id.tv_lucky_bag_log;
        TextView tvLuckyBagLog = ViewBindings.findChildViewById(rootView, id);
        if (tvLuckyBagLog == null) {
            break missingId;
        }

        id = R.id.tv_lucky_bag_rule;
        TextView tvLuckyBagRule = ViewBindings.findChildViewById(rootView, id);
        if (tvLuckyBagRule == null) {
            break missingId;
        }

        id = R.id.tv_recharge;
        TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
        if (tvRecharge == null) {
            break missingId;
        }

        id = R.id.tv_total_jungle_star_count;
        TextView tvTotalJungleStarCount = ViewBindings.findChildViewById(rootView, id);
        if (tvTotalJungleStarCount == null) {
            break missingId;
        }

        // Reached only when no lookup above broke out. The argument order must match the
        // constructor exactly; rootLayout appears twice because it fills both the private root and
        // the public contentLayout.
        return new LiveRoomLuckyBagDialogBinding(
            rootLayout,
            rootLayout,
            countSelectorContainer,
            etCount,
            groupCurrentCount,
            groupRecharge,
            groupSend,
            ivBg,
            ivCloseLog,
            ivCloseRule,
            ivCoin,
            ivCount1,
            ivCount10,
            ivCount66,
            ivCount99,
            ivLuckyBagArrows,
            ivLuckyBagCount,
            ivLuckyBagSend,
            ivLuckyBagTitle,
            currentCoinLayout,
            logContainer,
            ruleContainer,
            rvLogList,
            svgaBag,
            svgaGlowworm,
            svgaOpenBag,
            tvCoin,
            tvCurrentCoin,
            tvCurrentCount,
            tvCurrentJungleStarCount,
            tvEmptyLayout,
            tvGameTips,
            tvLogTitle,
            tvLuckyBagAwardsTips,
            tvLuckyBagLog,
            tvLuckyBagRule,
            tvRecharge,
            tvTotalJungleStarCount);
        }

        // Reached only through a break, with id still holding the failed lookup. getResourceName
        // turns it into the full package:type/entry form; for example, when tv_recharge is absent
        // the message ends with that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers are not forced to catch it; it means the
        // XML and this class no longer list the same views, and no binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from the XML have no parent to be
     * resolved against and are not turned into LayoutParams; use inflateWithParent when they
     * matter.
     */
    @androidx.annotation.NonNull
    public static LiveRoomLuckyBagDialogBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LiveRoomLuckyBagDialogBinding inflateWithParent(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the inflater returns the layout's own root and not
        // the parent. Passing parent still lets the inflater build LayoutParams of that parent's
        // type from the root's layout_ attributes.
        View root = inflater.inflate(R.layout.dialog_live_room_lucky_bag_layout, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly; the view is added after inflation so that bind still receives the layout root.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a required view is missing the exception is thrown
        // while the root is already inside parent.
        return bind(root);
    }

    /**
     * Returns the same ConstraintLayout object as contentLayout, the top-level view of the
     * inflated layout.
     */
    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
