/*
 * Binds the adpater_guild_rank layout, whose root is a LinearLayout, to nine typed child views
 * looked up by id. inflate inflates the layout and passes the root to bind. bind finds ivLogo,
 * ivRankNum, mIvHead, mIvRankHead, mIvRankLab1, mIvRankLab2, tvName, tvNameLogo and tvRankNum in
 * that order, and builds the binding only when all nine exist. The first id that is not found is
 * reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;

public final class GuildRankItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout root;
    @androidx.annotation.NonNull
    public final FrescoImageView logo;
    /**
     * ImageView from ivRankNum. The TextView from tvRankNum is held separately in rankNumText, so
     * the two ids keep distinct fields.
     */
    @androidx.annotation.NonNull
    public final ImageView rankNum;
    @androidx.annotation.NonNull
    public final FrescoImageView head;
    @androidx.annotation.NonNull
    public final ImageView rankHead;
    /**
     * rankLab1 and rankLab2 come from mIvRankLab1 and mIvRankLab2. logo is ivLogo, head is mIvHead
     * and rankHead is mIvRankHead.
     */
    @androidx.annotation.NonNull
    public final FrescoImageView rankLab1;
    @androidx.annotation.NonNull
    public final FrescoImageView rankLab2;
    /**
     * name and nameLogo come from tvName and tvNameLogo.
     */
    @androidx.annotation.NonNull
    public final TextView name;
    @androidx.annotation.NonNull
    public final TextView nameLogo;
    @androidx.annotation.NonNull
    public final TextView rankNumText;
    private GuildRankItemBinding(@androidx.annotation.NonNull LinearLayout root,
            @androidx.annotation.NonNull FrescoImageView logo, @androidx.annotation.NonNull ImageView rankNum,
            @androidx.annotation.NonNull FrescoImageView head, @androidx.annotation.NonNull ImageView rankHead,
            @androidx.annotation.NonNull FrescoImageView rankLab1, @androidx.annotation.NonNull FrescoImageView rankLab2,
            @androidx.annotation.NonNull TextView name, @androidx.annotation.NonNull TextView nameLogo,
            @androidx.annotation.NonNull TextView rankNumText) {
        this.root = root;
        this.logo = logo;
        this.rankNum = rankNum;
        this.head = head;
        this.rankHead = rankHead;
        this.rankLab1 = rankLab1;
        this.rankLab2 = rankLab2;
        this.name = name;
        this.nameLogo = nameLogo;
        this.rankNumText = rankNumText;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Convenience overload with no parent and no attachment.
     */
    @androidx.annotation.NonNull
    public static GuildRankItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static GuildRankItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can create matching layout params. attachToRoot
        // stays false, and attachment is done by hand below.
        View root = inflater.inflate(R.layout.adpater_guild_rank, parent, false);
        // Requires a non-null parent when true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static GuildRankItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Every lookup below assigns id first. A break leaves the block carrying the failing id,
        // and the resource name is resolved only on that path.
        missingId: {
            id = R.id.ivLogo;
            // A matching view of another class throws ClassCastException from the cast rather than
            // taking the break.
            FrescoImageView logo = (FrescoImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivLogo);
            if (logo == null) {
                break missingId;
            }

            id = R.id.ivRankNum;
            ImageView rankNum = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivRankNum);
            if (rankNum == null) {
                break missingId;
            }

            id = R.id.mIvHead;
            FrescoImageView head = (FrescoImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.mIvHead);
            if (head == null) {
                break missingId;
            }

            id = R.id.mIvRankHead;
            ImageView rankHead = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.mIvRankHead);
            if (rankHead == null) {
                break missingId;
            }

            id = R.id.mIvRankLab1;
            FrescoImageView rankLab1 = (FrescoImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.mIvRankLab1);
            if (rankLab1 == null) {
                break missingId;
            }

            id = R.id.mIvRankLab2;
            FrescoImageView rankLab2 = (FrescoImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.mIvRankLab2);
            if (rankLab2 == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvName);
            if (name == null) {
                break missingId;
            }

            id = R.id.tvNameLogo;
            TextView nameLogo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvNameLogo);
            if (nameLogo == null) {
                break missingId;
            }

            id = R.id.tvRankNum;
            TextView rankNumText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvRankNum);
            if (rankNumText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all nine lookups have succeeded. A
            // root of another class fails at this point.
            return new GuildRankItemBinding((LinearLayout) rootView, logo, rankNum, head, rankHead, rankLab1, rankLab2, name, nameLogo, rankNumText);
        }
        // getResourceName yields the full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
