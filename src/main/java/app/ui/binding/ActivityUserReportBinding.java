/*
 * Holds typed references to the views of the activity_user_report layout, whose root is a
 * ScrollView. These views are a reason EditText, an image list and a type list (both
 * RecyclerViews), two RadioGroups each with a yes and a no RadioButton, and a commit TextView.
 * inflate creates the view tree and hands it to bind. bind looks up each child by id, in
 * declaration order, and stops at the first one it cannot find by throwing a NullPointerException
 * that names that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dudubj.gmy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing the
 * concrete type.
 */
public final class ActivityUserReportBinding implements ViewBinding {
    /**
     * Root of the layout. bind sets it by casting the view it receives, not by an id lookup.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final EditText reason;

    @NonNull
    public final RecyclerView imageRecycler;

    @NonNull
    public final RadioButton deviceNoRadio;

    @NonNull
    public final RadioButton deviceYesRadio;

    @NonNull
    public final RadioButton ipNoRadio;

    @NonNull
    public final RadioButton ipYesRadio;

    /**
     * Container of deviceYesRadio and deviceNoRadio according to the field names. The binding
     * itself only stores the references and keeps no checked state.
     */
    @NonNull
    public final RadioGroup deviceModelGroup;

    @NonNull
    public final RadioGroup ipModelGroup;

    @NonNull
    public final TextView commitText;

    @NonNull
    public final RecyclerView typeRecycler;

    /**
     * Private constructor, called only by bind after all ten child lookups have succeeded.
     */
    private ActivityUserReportBinding(@NonNull ScrollView rootView,
                                      @NonNull EditText reason,
                                      @NonNull RecyclerView imageRecycler,
                                      @NonNull RadioButton deviceNoRadio,
                                      @NonNull RadioButton deviceYesRadio,
                                      @NonNull RadioButton ipNoRadio,
                                      @NonNull RadioButton ipYesRadio,
                                      @NonNull RadioGroup deviceModelGroup,
                                      @NonNull RadioGroup ipModelGroup,
                                      @NonNull TextView commitText,
                                      @NonNull RecyclerView typeRecycler) {
        this.rootView = rootView;
        this.reason = reason;
        this.imageRecycler = imageRecycler;
        this.deviceNoRadio = deviceNoRadio;
        this.deviceYesRadio = deviceYesRadio;
        this.ipNoRadio = ipNoRadio;
        this.ipYesRadio = ipYesRadio;
        this.deviceModelGroup = deviceModelGroup;
        this.ipModelGroup = ipModelGroup;
        this.commitText = commitText;
        this.typeRecycler = typeRecycler;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * without a check.
     */
    @NonNull
    public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the call return the layout root, which bind
        // needs. The view is attached afterwards by addView when requested.
        View view = inflater.inflate(R.layout.activity_user_report, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityUserReportBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.mEtReason;
            // findChildViewById returns null both when the id is absent and when rootView is not a
            // ViewGroup, so either case ends at this first check.
            EditText reason = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (reason == null) {
                break missingId;
            }

            id = R.id.mImageRecycler;
            RecyclerView imageRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (imageRecycler == null) {
                break missingId;
            }

            id = R.id.mRbDeviceNo;
            RadioButton deviceNoRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (deviceNoRadio == null) {
                break missingId;
            }

            id = R.id.mRbDeviceYes;
            RadioButton deviceYesRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (deviceYesRadio == null) {
                break missingId;
            }

            id = R.id.mRbIpNo;
            RadioButton ipNoRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (ipNoRadio == null) {
                break missingId;
            }

            id = R.id.mRbIpYes;
            RadioButton ipYesRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (ipYesRadio == null) {
                break missingId;
            }

            id = R.id.mRgDeviceModel;
            RadioGroup deviceModelGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (deviceModelGroup == null) {
                break missingId;
            }

            id = R.id.mRgIpModel;
            RadioGroup ipModelGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (ipModelGroup == null) {
                break missingId;
            }

            id = R.id.mTvCommit;
            TextView commitText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (commitText == null) {
                break missingId;
            }

            id = R.id.mTypeRecycler;
            RecyclerView typeRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (typeRecycler == null) {
                break missingId;
            }

            // The root cast happens only after every child was found. A root that is not a
            // ScrollView throws ClassCastException here, not the missing-view exception.
            return new ActivityUserReportBinding((ScrollView) rootView, reason, imageRecycler,
                    deviceNoRadio, deviceYesRadio, ipNoRadio, ipYesRadio, deviceModelGroup,
                    ipModelGroup, commitText, typeRecycler);
        }
        // getResourceName gives the full resource name for the message. It throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
