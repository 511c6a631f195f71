/*
 * Inflates a home header layout and exposes its banner, title row, two HnMeaRecyclerView lists, a
 * skill image and a more-skills label as typed fields. bind looks up eight children in order and
 * builds the instance only when all are present; otherwise it throws, naming the first missing id.
 * The root view is held twice, as the private root returned by getRoot and as the public
 * rootLayout, both referencing the same LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.banner.mzbanner.MZBannerView;
import com.hn.library.recycler.HnMeaRecyclerView;
import com.hn.library.view.group.HnRelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeHeaderBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final MZBannerView banner;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final HnRelativeLayout bannerLayout;

    @NonNull
    public final HnMeaRecyclerView skillRecycler;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView skillImage;

    @NonNull
    public final TextView moreSkillText;

    @NonNull
    public final HnMeaRecyclerView recyclerFun;

    /**
     * Arguments are positional, so their order must match the call in bind, which lists them in
     * constructor order, not lookup order.
     */
    private HomeHeaderBinding2(@NonNull LinearLayout root, @NonNull MZBannerView banner,
            @NonNull TextView titleText, @NonNull LinearLayout titleLayout,
            @NonNull HnRelativeLayout bannerLayout, @NonNull HnMeaRecyclerView skillRecycler,
            @NonNull LinearLayout rootLayout, @NonNull ImageView skillImage,
            @NonNull TextView moreSkillText, @NonNull HnMeaRecyclerView recyclerFun) {
        this.root = root;
        this.banner = banner;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
        this.bannerLayout = bannerLayout;
        this.skillRecycler = skillRecycler;
        this.rootLayout = rootLayout;
        this.skillImage = skillImage;
        this.moreSkillText = moreSkillText;
        this.recyclerFun = recyclerFun;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_home_header_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeHeaderBinding2 bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of another type throws
            // ClassCastException before the missing-view check runs; this local later becomes
            // rootLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.llttle;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.mBanner;
            MZBannerView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.mRecyclerFun;
            HnMeaRecyclerView recyclerFun = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFun == null) {
                break missingId;
            }

            id = R.id.mRlBanner;
            HnRelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.rvSkillHome;
            HnMeaRecyclerView skillRecycler = ViewBindings.findChildViewById(rootView, id);
            if (skillRecycler == null) {
                break missingId;
            }

            // This id is taken from the R class of the com.hjq.shape library rather than the app's
            // own R; the lookup succeeds only when the view's id equals that constant.
            id = com.hjq.shape.R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvMoreSkill;
            TextView moreSkillText = ViewBindings.findChildViewById(rootView, id);
            if (moreSkillText == null) {
                break missingId;
            }

            id = R.id.tvSkillIMG;
            // findChildViewById is generic, so a view found under tvSkillIMG that is not an
            // ImageView fails with ClassCastException on assignment instead of reaching the
            // missing-view path.
            ImageView skillImage = ViewBindings.findChildViewById(rootView, id);
            if (skillImage == null) {
                break missingId;
            }

            // root and rootLayout receive the same object here, the first through a second cast of
            // rootView and the second from the earlier local.
            return new HomeHeaderBinding2((LinearLayout) rootView, banner, titleText, titleLayout, bannerLayout, skillRecycler, rootLayout, skillImage, moreSkillText, recyclerFun);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
