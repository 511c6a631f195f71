/*
 * Binds a layout that consists of a single TextView and exposes it twice, as getRoot and as
 * tvReport. No child lookup happens, so bind can fail only on a null view or on a root that is not
 * a TextView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AdapterConfessionWallReportBinding implements ViewBinding {
    @NonNull
    private final TextView root;

    @NonNull
    public final TextView tvReport;

    private AdapterConfessionWallReportBinding(@NonNull TextView root,
            @NonNull TextView tvReport) {
        this.root = root;
        this.tvReport = tvReport;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static AdapterConfessionWallReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterConfessionWallReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_confession_wall_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterConfessionWallReportBinding bind(@NonNull View rootView) {
        // This explicit check gives a null argument a named NullPointerException instead of a
        // failure in the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvReport is the root itself, so getRoot and tvReport always refer to the same TextView.
        TextView tvReport = (TextView) rootView;

        return new AdapterConfessionWallReportBinding((TextView) rootView, tvReport);
    }
}
