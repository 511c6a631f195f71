/*
 * Binds item_recharge_ext_reward_combo_badge: a FrameLayout root holding a reward FrescoImageView
 * and a StrokeBadgeTextView count. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up both children by id, in order. It builds the binding only when both are
 * present; otherwise it throws a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.ui.account.recharge.widget.StrokeBadgeTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RechargeRewardBadgeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrescoImageView rewardImage;

    @NonNull
    public final StrokeBadgeTextView countBadge;

    private RechargeRewardBadgeBinding(@NonNull FrameLayout rootView,
        @NonNull FrescoImageView rewardImage,
        @NonNull StrokeBadgeTextView countBadge) {
    this.rootView = rootView; this.rewardImage = rewardImage; this.countBadge = countBadge; }

    @Override
    @NonNull
    public FrameLayout getRoot() {
    return rootView; }

    @NonNull
    public static RechargeRewardBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false); }

    @NonNull
    public static RechargeRewardBadgeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand means the returned binding always wraps the item
    // root, never the parent.
    View root = inflater.inflate(R.layout.item_recharge_ext_reward_combo_badge, parent, false);
        if(attachToParent) { parent.addView(root); }
    return bind(root); }

    @NonNull
    public static RechargeRewardBadgeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        // If ivReward is missing, id stays at ivReward and the tvCount lookup is skipped.
        missingId: {
            id = R.id.ivReward;
            FrescoImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
            if(rewardImage == null) { break missingId; }

            id = R.id.tvCount;
            StrokeBadgeTextView countBadge = ViewBindings.findChildViewById(rootView, id);
            if(countBadge == null) { break missingId; }

        // The root must be a FrameLayout; a different top-level type throws ClassCastException
        // here.
        return new RechargeRewardBadgeBinding((FrameLayout) rootView, rewardImage, countBadge);
        }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
}
