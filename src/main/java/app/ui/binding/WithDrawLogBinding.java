/*
 * Binds the withdrawal-record list item layout adapter_with_draw_log, whose root is a
 * LinearLayout, to ten typed child views. inflate builds the item detached and passes it to bind,
 * which looks up two row containers and then eight text views by id. bind returns a binding only
 * when every lookup succeeds, and otherwise throws an exception naming the first id not found. The
 * fields are assigned once in the private constructor and never change, so the binding stays valid
 * for as long as its root view is reused.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dudubj.gmy.R;

/**
 * 提现记录列表项布局的视图绑定
 */
public final class WithDrawLogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Row container distinct from tvReason; both are required, so a layout with the text view but
     * not its row still fails in bind.
     */
    @NonNull
    public final LinearLayout llReason;

    /**
     * Looked up by R.id.mLlUpdataTime, and tvUpdataTime by R.id.mTvUpdataTime; the spelling must
     * match the layout ids exactly or bind reports them missing.
     */
    @NonNull
    public final LinearLayout llUpdataTime;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvService;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvUpdataTime;

    private WithDrawLogBinding(@NonNull LinearLayout rootView,
                               @NonNull LinearLayout llReason,
                               @NonNull LinearLayout llUpdataTime,
                               @NonNull TextView tvAccount, @NonNull TextView tvMoney,
                               @NonNull TextView tvReason, @NonNull TextView tvService,
                               @NonNull TextView tvState, @NonNull TextView tvTime,
                               @NonNull TextView tvType, @NonNull TextView tvUpdataTime) {
        this.rootView = rootView;
        this.llReason = llReason;
        this.llUpdataTime = llUpdataTime;
        this.tvAccount = tvAccount;
        this.tvMoney = tvMoney;
        this.tvReason = tvReason;
        this.tvService = tvService;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.tvUpdataTime = tvUpdataTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithDrawLogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, returning an unattached root the caller must
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithDrawLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflates with false so the inflater never attaches the view; the parent, if given, only
        // shapes layout params, and addView below performs any attachment.
        View root = inflater.inflate(R.layout.adapter_with_draw_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithDrawLogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mLlReason;
            LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
            if (llReason == null) {
                break missingId;
            }

            id = R.id.mLlUpdataTime;
            LinearLayout llUpdataTime = ViewBindings.findChildViewById(rootView, id);
            if (llUpdataTime == null) {
                break missingId;
            }

            id = R.id.mTvAccount;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.mTvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.mTvReason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.mTvService;
            TextView tvService = ViewBindings.findChildViewById(rootView, id);
            if (tvService == null) {
                break missingId;
            }

            id = R.id.mTvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.mTvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.mTvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.mTvUpdataTime;
            TextView tvUpdataTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdataTime == null) {
                break missingId;
            }

            // The root is cast only after all lookups; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new WithDrawLogBinding((LinearLayout) rootView, llReason, llUpdataTime, tvAccount, tvMoney,
                    tvReason, tvService, tvState, tvTime, tvType, tvUpdataTime);
        }
        // Runs only after a break, so id names the view that was missing, and the message carries
        // its resource name rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
