/*
 * Binds the system-message item layout adapter_system_message_cover, a LinearLayout root holding a
 * nested recycler and a time label, to typed fields. inflate builds the tree detached and calls
 * bind, which looks up the recycler first and the time label second. It returns a binding when
 * both are found and otherwise throws an exception naming the missing id.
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
import com.hn.library.recycler.HnMeaRecyclerView;

/**
 * 系统消息列表项布局的视图绑定
 */
public final class SystemMessageCoverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested list inside each item; a caller that reuses this binding through a recycled item view
     * reuses the same recycler instance too.
     */
    @NonNull
    public final HnMeaRecyclerView recycler;

    @NonNull
    public final TextView tvTime;

    private SystemMessageCoverBinding(@NonNull LinearLayout rootView,
                                      @NonNull HnMeaRecyclerView recycler,
                                      @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SystemMessageCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes take effect only once the caller adds the
        // view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SystemMessageCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Always inflates with false and attaches explicitly below; attachToParent true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.adapter_system_message_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SystemMessageCoverBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mRecycler;
            HnMeaRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.mTvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root cast runs only after both lookups succeed and throws ClassCastException if
            // the root is not a LinearLayout.
            return new SystemMessageCoverBinding((LinearLayout) rootView, recycler, tvTime);
        }
        // getResourceName turns the failing id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
