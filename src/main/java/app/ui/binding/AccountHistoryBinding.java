/*
 * Gives typed access to the history screen layout's RelativeLayout root and its three child views,
 * so callers avoid repeated id lookups. The inflate overloads expand the layout and pass the new
 * root to bind. Callers can also call bind directly on a root that is already inflated. bind looks
 * up each child by id in a fixed order and builds the instance only when all three are found.
 * Otherwise it throws with the resource name of the first id it could not find. Every field is
 * final and is set once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dudubj.gmy.R;

public final class AccountHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout historyContainer;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RelativeLayout titleLayout;

    private AccountHistoryBinding(@NonNull RelativeLayout rootView,
                                  @NonNull FrameLayout historyContainer, @NonNull ImageView back,
                                  @NonNull RelativeLayout titleLayout) {
        this.rootView = rootView;
        this.historyContainer = historyContainer;
        this.back = back;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent and no attach leaves the root without parent-derived layout
        // params, which suits a root the caller will install itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params matching it; attaching is done
        // below, so a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_account_history_mvi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountHistoryBinding bind(@NonNull View rootView) {
        // Leaving this block means the view with the current id is missing.
        int id;
        // id holds the most recently tried id, so after a break it names the missing view; e.g. if
        // ivBack is absent, the message ends with ivBack's full resource name.
        missingId: {
            id = R.id.historyContentContainer;
            FrameLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
            if (historyContainer == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type fails
            // here rather than returning a binding.
            return new AccountHistoryBinding((RelativeLayout) rootView, historyContainer, back,
                titleLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
