/*
 * Holds typed references to the game web screen's RelativeLayout root and eight child views looked
 * up by ID. inflate builds the layout detached, attaches it to the parent only when asked, then
 * hands it to bind. bind resolves each required ID in order and throws as soon as one is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelix.top.R;
import com.belmelix.top.web.game.ui.GameWebViewContainer;

/**
 * Binding for the `activity_game_web` layout.
 * Use `ActivityGameWebBinding.bind(root)` to wrap an existing hierarchy.
 */
public final class ActivityGameWebBinding implements ViewBinding {

    /**
     * The root is cast from the view given to bind, so the layout's top element must be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final GameWebViewContainer webContainer;

    @NonNull
    public final LinearLayout depositLayout;

    @NonNull
    public final RelativeLayout gameTitleBar;

    @NonNull
    public final RelativeLayout gameTitleContent;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final FrameLayout webContentHost;

    private ActivityGameWebBinding(@NonNull RelativeLayout rootView, @NonNull GameWebViewContainer webContainer,
            @NonNull LinearLayout depositLayout, @NonNull RelativeLayout gameTitleBar,
            @NonNull RelativeLayout gameTitleContent, @NonNull ImageView backButton, @NonNull ProgressBar progressBar,
            @NonNull TextView titleView, @NonNull FrameLayout webContentHost) {
        this.rootView = rootView;
        this.webContainer = webContainer;
        this.depositLayout = depositLayout;
        this.gameTitleBar = gameTitleBar;
        this.gameTitleContent = gameTitleContent;
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.webContentHost = webContentHost;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameWebBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the attach flag false, then adding the view separately, means root is the
        // inflated layout itself rather than the parent, which bind relies on.
        View root = inflater.inflate(R.layout.activity_game_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameWebBinding bind(@NonNull View rootView) {
        // id always holds the last ID tried, so after a break it names the missing view for the
        // error message.
        int id;
        // The labeled block acts as an early exit: any lookup that returns null breaks out to the
        // shared throw below instead of building the binding.
        missingId: {
            id = R.id.container;
            GameWebViewContainer webContainer = ViewBindings.findChildViewById(rootView, id);
            if (webContainer == null) {
                break missingId;
            }

            id = R.id.depositLayout;
            LinearLayout depositLayout = ViewBindings.findChildViewById(rootView, id);
            if (depositLayout == null) {
                break missingId;
            }

            id = R.id.game_title_bar;
            RelativeLayout gameTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (gameTitleBar == null) {
                break missingId;
            }

            id = R.id.game_title_content;
            RelativeLayout gameTitleContent = ViewBindings.findChildViewById(rootView, id);
            if (gameTitleContent == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.pb_page_progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.web_content_host;
            FrameLayout webContentHost = ViewBindings.findChildViewById(rootView, id);
            if (webContentHost == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new ActivityGameWebBinding((RelativeLayout) rootView, webContainer, depositLayout, gameTitleBar,
                    gameTitleContent, backButton, progressBar, titleView, webContentHost);
        }
        // getResourceName returns the resource's qualified name, so the message identifies which
        // layout element was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
