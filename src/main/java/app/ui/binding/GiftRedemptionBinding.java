/*
 * Binds the activity_gift_redemption_mvi layout: a RelativeLayout root with a title bar and back
 * image, a gift-code input, a confirm button, two Telegram buttons, and banner and rules texts.
 * inflate builds the tree, optionally adds it to a parent, and passes it to bind. bind resolves
 * all eight children by id in a fixed order and calls the private constructor only after every
 * lookup succeeds. If one is absent, the first missing id is reported in a NullPointerException.
 * Callers reach the root through getRoot and the children through the public final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dudubj.gmy.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftRedemptionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The three button fields are typed LinearLayout because bind assigns the found views to that
     * type. A layout that declares another class under btnConfirm, btnTelegramChannel or
     * btnTelegramGroup would fail with ClassCastException at the assignment, not with the
     * missing-view error.
     */
    @NonNull
    public final LinearLayout confirmButton;

    @NonNull
    public final LinearLayout telegramChannelButton;

    @NonNull
    public final LinearLayout telegramGroupButton;

    @NonNull
    public final EditText giftCodeEditText;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView bannerBonusText;

    @NonNull
    public final TextView rulesText;

    private GiftRedemptionBinding(@NonNull RelativeLayout rootView,
        @NonNull LinearLayout confirmButton,
        @NonNull LinearLayout telegramChannelButton,
        @NonNull LinearLayout telegramGroupButton, @NonNull EditText giftCodeEditText,
        @NonNull ImageView backImage, @NonNull RelativeLayout titleLayout,
        @NonNull TextView bannerBonusText, @NonNull TextView rulesText) {
    this.rootView = rootView; this.confirmButton = confirmButton; this.telegramChannelButton = telegramChannelButton;
        this.telegramGroupButton = telegramGroupButton; this.giftCodeEditText = giftCodeEditText; this.backImage = backImage; this.titleLayout = titleLayout;
        this.bannerBonusText = bannerBonusText; this.rulesText = rulesText; }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
    return rootView; }

    @NonNull
    public static GiftRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params, so the root's own layout width and
    // height attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false); }

    @NonNull
    public static GiftRedemptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gift_redemption_mvi, parent, false);
        if(attachToParent) { parent.addView(root); }
    return bind(root); }

    @NonNull
    public static GiftRedemptionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        // The label lets any failed lookup jump past the constructor call. For example, if
        // etGiftCode is missing, the three button lookups have already succeeded, id stays at
        // etGiftCode, and ivBack through tvRules are never looked up.
        missingId: {
            id = R.id.btnConfirm;
            LinearLayout confirmButton = ViewBindings.findChildViewById(rootView, id);
            if(confirmButton == null) { break missingId; }

            id = R.id.btnTelegramChannel;
            LinearLayout telegramChannelButton = ViewBindings.findChildViewById(rootView, id);
            if(telegramChannelButton == null) { break missingId; }

            id = R.id.btnTelegramGroup;
            LinearLayout telegramGroupButton = ViewBindings.findChildViewById(rootView, id);
            if(telegramGroupButton == null) { break missingId; }

            id = R.id.etGiftCode;
            EditText giftCodeEditText = ViewBindings.findChildViewById(rootView, id);
            if(giftCodeEditText == null) { break missingId; }

            id = R.id.ivBack;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if(backImage == null) { break missingId; }

            id = R.id.titleLayout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if(titleLayout == null) { break missingId; }

            id = R.id.tvBannerBonus;
            TextView bannerBonusText = ViewBindings.findChildViewById(rootView, id);
            if(bannerBonusText == null) { break missingId; }

            id = R.id.tvRules;
            TextView rulesText = ViewBindings.findChildViewById(rootView, id);
            if(rulesText == null) { break missingId; }

        // The root is cast without a check, so a layout whose top view is not a RelativeLayout
        // throws ClassCastException here rather than the missing-view error.
        return new GiftRedemptionBinding((RelativeLayout) rootView, confirmButton,
                telegramChannelButton, telegramGroupButton, giftCodeEditText, backImage, titleLayout,
                bannerBonusText, rulesText);
        }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
}
