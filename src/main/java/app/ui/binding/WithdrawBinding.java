/*
 * Gives a withdrawal screen typed access to 32 required views of the activity_withdraw_mvi layout,
 * all under a RelativeLayout root. They range from the balance header and bank account inputs to
 * the amount list, limit texts and action buttons. Each inflate overload loads the layout and
 * passes the root to bind, which a caller may also call directly on a view it already holds. bind
 * resolves the ids one by one and constructs the holder only after every one is found, so no
 * public field is ever null. A single absent id aborts the whole binding with an exception naming
 * that id's resource entry.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;
import com.hn.library.view.HnSendVerifyCodeButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WithdrawBinding implements ViewBinding {
    /**
     * Private and returned only by getRoot, so the root is reached through the ViewBinding
     * contract. The 32 children are public final fields set once in the constructor.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * One of three FrameLayout fields, with bankSkeletonContainer and limitsSkeletonContainer.
     * bind only checks that each exists, so what is shown inside them, and when, is left to the
     * code holding the binding.
     */
    @NonNull
    public final FrameLayout amountSkeletonContainer;

    @NonNull
    public final RelativeLayout balanceLayout;

    @NonNull
    public final FrameLayout bankSkeletonContainer;

    @NonNull
    public final RelativeLayout bottomWithdrawPanel;

    @NonNull
    public final TextView btnAddBankCard;

    @NonNull
    public final TextView btnDeposit;

    /**
     * Typed to HnSendVerifyCodeButton, so the view carrying btnSendCode in the layout must be that
     * class or a subclass. A different view there passes the null check and fails instead at the
     * typed assignment in bind.
     */
    @NonNull
    public final HnSendVerifyCodeButton btnSendCode;

    @NonNull
    public final TextView btnWithdraw;

    /**
     * First of four EditText fields, with etHolderName, etIfsc and etSmsCode. The binding never
     * reads or validates their text; that stays with the caller.
     */
    @NonNull
    public final EditText etBankAccount;

    @NonNull
    public final EditText etHolderName;

    @NonNull
    public final EditText etIfsc;

    @NonNull
    public final EditText etSmsCode;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBalanceCoin;

    @NonNull
    public final ImageView ivCustomerService;

    @NonNull
    public final ImageView ivHistory;

    @NonNull
    public final FrameLayout limitsSkeletonContainer;

    @NonNull
    public final LinearLayout llBankEdit;

    @NonNull
    public final LinearLayout llBankSummary;

    @NonNull
    public final LinearLayout llLimits;

    @NonNull
    public final LinearLayout llSms;

    /**
     * The only RecyclerView here. bind sets no adapter or layout manager on it, so the caller must
     * attach both before it shows any rows.
     */
    @NonNull
    public final RecyclerView recyclerAmounts;

    /**
     * R.id.titleLayout is the same id constant CustomerServiceBinding looks up. Each bind searches
     * only under its own root, so two layouts can reuse the id without one binding picking up the
     * other's view.
     */
    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView tvAccSummary;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalanceTitle;

    @NonNull
    public final TextView tvChangeAccount;

    @NonNull
    public final TextView tvIfscSummary;

    @NonNull
    public final TextView tvLimitRemaining;

    @NonNull
    public final TextView tvNobleLimit;

    @NonNull
    public final TextView tvNobleLimitTimes;

    @NonNull
    public final TextView tvWithdrawAmountLabel;

    /**
     * Arguments follow the field order exactly. With twelve TextView and four EditText parameters,
     * swapping two same-typed arguments in the call from bind would still compile but point fields
     * at each other's views, so edits here and at that call must stay in step.
     */
    private WithdrawBinding(@NonNull RelativeLayout rootLayout,
            @NonNull FrameLayout amountSkeletonContainer, @NonNull RelativeLayout balanceLayout,
            @NonNull FrameLayout bankSkeletonContainer,
            @NonNull RelativeLayout bottomWithdrawPanel, @NonNull TextView btnAddBankCard,
            @NonNull TextView btnDeposit, @NonNull HnSendVerifyCodeButton btnSendCode,
            @NonNull TextView btnWithdraw, @NonNull EditText etBankAccount,
            @NonNull EditText etHolderName, @NonNull EditText etIfsc, @NonNull EditText etSmsCode,
            @NonNull ImageView ivBack, @NonNull ImageView ivBalanceCoin,
            @NonNull ImageView ivCustomerService, @NonNull ImageView ivHistory,
            @NonNull FrameLayout limitsSkeletonContainer, @NonNull LinearLayout llBankEdit,
            @NonNull LinearLayout llBankSummary, @NonNull LinearLayout llLimits,
            @NonNull LinearLayout llSms, @NonNull RecyclerView recyclerAmounts,
            @NonNull RelativeLayout titleLayout, @NonNull TextView tvAccSummary,
            @NonNull TextView tvBalance, @NonNull TextView tvBalanceTitle,
            @NonNull TextView tvChangeAccount, @NonNull TextView tvIfscSummary,
            @NonNull TextView tvLimitRemaining, @NonNull TextView tvNobleLimit,
            @NonNull TextView tvNobleLimitTimes, @NonNull TextView tvWithdrawAmountLabel) {
        // Plain assignments with no checks. The non-null guarantee comes entirely from bind, the
        // only caller of this private constructor.
        this.rootLayout = rootLayout;
        this.amountSkeletonContainer = amountSkeletonContainer;
        this.balanceLayout = balanceLayout;
        this.bankSkeletonContainer = bankSkeletonContainer;
        this.bottomWithdrawPanel = bottomWithdrawPanel;
        this.btnAddBankCard = btnAddBankCard;
        this.btnDeposit = btnDeposit;
        this.btnSendCode = btnSendCode;
        this.btnWithdraw = btnWithdraw;
        this.etBankAccount = etBankAccount;
        this.etHolderName = etHolderName;
        this.etIfsc = etIfsc;
        this.etSmsCode = etSmsCode;
        this.ivBack = ivBack;
        this.ivBalanceCoin = ivBalanceCoin;
        this.ivCustomerService = ivCustomerService;
        this.ivHistory = ivHistory;
        this.limitsSkeletonContainer = limitsSkeletonContainer;
        this.llBankEdit = llBankEdit;
        this.llBankSummary = llBankSummary;
        this.llLimits = llLimits;
        this.llSms = llSms;
        this.recyclerAmounts = recyclerAmounts;
        this.titleLayout = titleLayout;
        this.tvAccSummary = tvAccSummary;
        this.tvBalance = tvBalance;
        this.tvBalanceTitle = tvBalanceTitle;
        this.tvChangeAccount = tvChangeAccount;
        this.tvIfscSummary = tvIfscSummary;
        this.tvLimitRemaining = tvLimitRemaining;
        this.tvNobleLimit = tvNobleLimit;
        this.tvNobleLimitTimes = tvNobleLimitTimes;
        this.tvWithdrawAmountLabel = tvWithdrawAmountLabel;
    }

    /**
     * Returns the view handed to bind, the ancestor under which all 32 fields were found.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Same as calling the three-argument form with a null parent and false, so the root gets no
     * parent layout parameters and is not attached.
     */
    @NonNull
    public static WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always receives false, so a given parent only supplies layout parameters for
     * the root. Attachment is then done by addView, which needs a non-null parent whenever
     * attachToParent is true.
     */
    @NonNull
    public static WithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_withdraw_mvi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a root inflated elsewhere, as long as it holds views with these ids and
     * classes.
     */
    @NonNull
    public static WithdrawBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        // The 32 lookups run in alphabetical order of their id names, not in layout order, so when
        // several views are missing the one reported is the alphabetically first. For example, if
        // both tvBalance and llSms are missing, llSms is reported.
        missingId: {
            id = R.id.amountSkeletonContainer;
            FrameLayout amountSkeletonContainer = ViewBindings.findChildViewById(rootView, id);
            if (amountSkeletonContainer == null) {
                break missingId;
            }

            id = R.id.balanceLayout;
            RelativeLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (balanceLayout == null) {
                break missingId;
            }

            id = R.id.bankSkeletonContainer;
            FrameLayout bankSkeletonContainer = ViewBindings.findChildViewById(rootView, id);
            if (bankSkeletonContainer == null) {
                break missingId;
            }

            id = R.id.bottomWithdrawPanel;
            RelativeLayout bottomWithdrawPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomWithdrawPanel == null) {
                break missingId;
            }

            id = R.id.btnAddBankCard;
            TextView btnAddBankCard = ViewBindings.findChildViewById(rootView, id);
            if (btnAddBankCard == null) {
                break missingId;
            }

            id = R.id.btnDeposit;
            TextView btnDeposit = ViewBindings.findChildViewById(rootView, id);
            if (btnDeposit == null) {
                break missingId;
            }

            id = R.id.btnSendCode;
            HnSendVerifyCodeButton btnSendCode = ViewBindings.findChildViewById(rootView, id);
            if (btnSendCode == null) {
                break missingId;
            }

            id = R.id.btnWithdraw;
            TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (btnWithdraw == null) {
                break missingId;
            }

            id = R.id.etBankAccount;
            EditText etBankAccount = ViewBindings.findChildViewById(rootView, id);
            if (etBankAccount == null) {
                break missingId;
            }

            id = R.id.etHolderName;
            EditText etHolderName = ViewBindings.findChildViewById(rootView, id);
            if (etHolderName == null) {
                break missingId;
            }

            id = R.id.etIfsc;
            EditText etIfsc = ViewBindings.findChildViewById(rootView, id);
            if (etIfsc == null) {
                break missingId;
            }

            id = R.id.etSmsCode;
            EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
            if (etSmsCode == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBalanceCoin;
            ImageView ivBalanceCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivBalanceCoin == null) {
                break missingId;
            }

            id = R.id.ivCustomerService;
            ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomerService == null) {
                break missingId;
            }

            id = R.id.ivHistory;
            ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivHistory == null) {
                break missingId;
            }

            id = R.id.limitsSkeletonContainer;
            FrameLayout limitsSkeletonContainer = ViewBindings.findChildViewById(rootView, id);
            if (limitsSkeletonContainer == null) {
                break missingId;
            }

            id = R.id.llBankEdit;
            LinearLayout llBankEdit = ViewBindings.findChildViewById(rootView, id);
            if (llBankEdit == null) {
                break missingId;
            }

            id = R.id.llBankSummary;
            LinearLayout llBankSummary = ViewBindings.findChildViewById(rootView, id);
            if (llBankSummary == null) {
                break missingId;
            }

            id = R.id.llLimits;
            LinearLayout llLimits = ViewBindings.findChildViewById(rootView, id);
            if (llLimits == null) {
                break missingId;
            }

            id = R.id.llSms;
            LinearLayout llSms = ViewBindings.findChildViewById(rootView, id);
            if (llSms == null) {
                break missingId;
            }

            id = R.id.recyclerAmounts;
            RecyclerView recyclerAmounts = ViewBindings.findChildViewById(rootView, id);
            if (recyclerAmounts == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tvAccSummary;
            TextView tvAccSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvAccSummary == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvBalanceTitle;
            TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceTitle == null) {
                break missingId;
            }

            id = R.id.tvChangeAccount;
            TextView tvChangeAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeAccount == null) {
                break missingId;
            }

            id = R.id.tvIfscSummary;
            TextView tvIfscSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvIfscSummary == null) {
                break missingId;
            }

            id = R.id.tvLimitRemaining;
            TextView tvLimitRemaining = ViewBindings.findChildViewById(rootView, id);
            if (tvLimitRemaining == null) {
                break missingId;
            }

            id = R.id.tvNobleLimit;
            TextView tvNobleLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvNobleLimit == null) {
                break missingId;
            }

            id = R.id.tvNobleLimitTimes;
            TextView tvNobleLimitTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvNobleLimitTimes == null) {
                break missingId;
            }

            id = R.id.tvWithdrawAmountLabel;
            TextView tvWithdrawAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawAmountLabel == null) {
                break missingId;
            }

            // Reached only after all 32 checks pass. The cast needs the layout's top element to be
            // a RelativeLayout; anything else throws ClassCastException here rather than the
            // missing-view exception below.
            return new WithdrawBinding((RelativeLayout) rootView, amountSkeletonContainer, balanceLayout, bankSkeletonContainer, bottomWithdrawPanel, btnAddBankCard, btnDeposit, btnSendCode, btnWithdraw, etBankAccount, etHolderName, etIfsc, etSmsCode, ivBack, ivBalanceCoin, ivCustomerService, ivHistory, limitsSkeletonContainer, llBankEdit, llBankSummary, llLimits, llSms, recyclerAmounts, titleLayout, tvAccSummary, tvBalance, tvBalanceTitle, tvChangeAccount, tvIfscSummary, tvLimitRemaining, tvNobleLimit, tvNobleLimitTimes, tvWithdrawAmountLabel);
        }
        // getResourceName turns the int id back into its full package:type/entry name for the
        // message. If the id were unknown to rootView's resources, this call would itself throw
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown type is NullPointerException even though nothing was dereferenced, so callers
        // that catch the failure must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
