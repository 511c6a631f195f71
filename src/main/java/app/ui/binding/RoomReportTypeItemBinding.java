package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;

/**
 * Binding for adapter_room_reprot_type; the root must be a LinearLayout containing a TextView
 * mTvReportType.
 */
public final class RoomReportTypeItemBinding implements i0.ViewBinding {
    @c.NonNull
    private final LinearLayout root;
    @c.NonNull
    public final TextView reportType;
    private RoomReportTypeItemBinding(@c.NonNull LinearLayout root,
            @c.NonNull TextView reportType) {
        this.root = root;
        this.reportType = reportType;
    }

    @Override
    @c.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @c.NonNull
    public static RoomReportTypeItemBinding inflate(@c.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @c.NonNull
    public static RoomReportTypeItemBinding inflate(@c.NonNull LayoutInflater inflater,
            @c.Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and only added to parent afterwards when asked, so bind
        // sees the layout root.
        View root = inflater.inflate(R.layout.adapter_room_reprot_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @c.NonNull
    public static RoomReportTypeItemBinding bind(@c.NonNull View rootView) {
        // With a single required child, id is fixed here and the lookup failure throws directly
        // without a labelled block.
        int id = R.id.mTvReportType;
        TextView reportType = (TextView) i0.ViewBindings.findChildViewById(rootView, R.id.mTvReportType);
        if (reportType == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new RoomReportTypeItemBinding((LinearLayout) rootView, reportType);
    }
}
