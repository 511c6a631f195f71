/*
 * Binds the adapter_room_reprot_type layout, a LinearLayout root with a single TextView from
 * mTvReportType exposed as reportType.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

public final class RoomReportTypeItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout root;
    @androidx.annotation.NonNull
    public final TextView reportType;
    private RoomReportTypeItemBinding(@androidx.annotation.NonNull LinearLayout root,
            @androidx.annotation.NonNull TextView reportType) {
        this.root = root;
        this.reportType = reportType;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static RoomReportTypeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches the root. With attachToParent true, the root is added to parent by
     * hand, so parent must then be non-null.
     */
    @androidx.annotation.NonNull
    public static RoomReportTypeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_room_reprot_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A single required child needs no labelled block. A missing mTvReportType throws a
     * NullPointerException whose message carries the id's resource name, and the root is cast to
     * LinearLayout only after that check.
     */
    @androidx.annotation.NonNull
    public static RoomReportTypeItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id = R.id.mTvReportType;
        TextView reportType = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.mTvReportType);
        if (reportType == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new RoomReportTypeItemBinding((LinearLayout) rootView, reportType);
    }
}
