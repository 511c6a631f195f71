/*
 * Binds the bbs_adapter_community_type_userhome_voice layout to typed fields for a voice entry:
 * content text, date parts, a time label, a voice length label, a report icon and the play
 * controls. inflate builds the tree and passes its root to bind. bind resolves ten children by id
 * in a fixed order, failing on the first one that is missing. container is not a child lookup but
 * the root itself. All references are captured once in the private constructor and never
 * refreshed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dudubj.gmy.R;
import com.hn.library.view.edit.HnSkinTextView;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CommunityUserHomeVoiceBinding2 implements ViewBinding {
    /**
     * Same object as container; getRoot() and container return one LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView voiceAnimIcon;

    @NonNull
    public final ImageView voicePlayIcon;

    @NonNull
    public final LinearLayout container;

    /**
     * The area that holds the voice icons and length label is a separate RelativeLayout, so it can
     * be given its own click handling apart from the root.
     */
    @NonNull
    public final RelativeLayout voiceClickArea;

    @NonNull
    public final QMUISpanTouchFixTextView contentText;

    @NonNull
    public final TextView contentMoreText;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView monthText;

    @NonNull
    public final ImageView reportIcon;

    @NonNull
    public final HnSkinTextView timeText;

    @NonNull
    public final TextView voiceLengthText;

    @NonNull
    public final TextView yearText;

    private CommunityUserHomeVoiceBinding2(@NonNull LinearLayout rootView,
            @NonNull ImageView voiceAnimIcon, @NonNull ImageView voicePlayIcon,
            @NonNull LinearLayout container, @NonNull RelativeLayout voiceClickArea,
            @NonNull QMUISpanTouchFixTextView contentText, @NonNull TextView contentMoreText,
            @NonNull TextView dayText, @NonNull TextView monthText,
            @NonNull ImageView reportIcon, @NonNull HnSkinTextView timeText,
            @NonNull TextView voiceLengthText, @NonNull TextView yearText) {
        this.rootView = rootView;
        this.voiceAnimIcon = voiceAnimIcon;
        this.voicePlayIcon = voicePlayIcon;
        this.container = container;
        this.voiceClickArea = voiceClickArea;
        this.contentText = contentText;
        this.contentMoreText = contentMoreText;
        this.dayText = dayText;
        this.monthText = monthText;
        this.reportIcon = reportIcon;
        this.timeText = timeText;
        this.voiceLengthText = voiceLengthText;
        this.yearText = yearText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityUserHomeVoiceBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params and stays detached until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityUserHomeVoiceBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attachToRoot is false so the returned view is
        // the layout's root, not parent.
        View root = inflater.inflate(R.layout.bbs_adapter_community_type_userhome_voice, parent,
                false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityUserHomeVoiceBinding2 bind(@NonNull View rootView) {

        int id;
        // id is updated before each search, so after a break it holds the id of the first view
        // that could not be found, and no later lookup runs.
        missingId:
        {
            id = R.id.mIvVoiceAnim;
            ImageView voiceAnimIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (voiceAnimIcon == null) {break missingId;}

            id = R.id.mIvVoicePlay;
            ImageView voicePlayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (voicePlayIcon == null) {break missingId;}

            // No search is done: container is the root cast to LinearLayout. This cast runs after
            // the two icon lookups, so a root of another type throws ClassCastException before the
            // remaining lookups are reached.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.mRlVoiceClick;
            RelativeLayout voiceClickArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (voiceClickArea == null) {break missingId;}

            id = R.id.mTvContent;
            // The cast requires this view to be a QMUISpanTouchFixTextView or a subclass; a plain
            // TextView at this id throws ClassCastException.
            QMUISpanTouchFixTextView contentText = (QMUISpanTouchFixTextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {break missingId;}

            id = R.id.mTvContentMore;
            TextView contentMoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentMoreText == null) {break missingId;}

            id = R.id.mTvDay;
            TextView dayText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dayText == null) {break missingId;}

            // monthText is found under the id mTvMouth, so a missing view here is reported under
            // that name.
            id = R.id.mTvMouth;
            TextView monthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (monthText == null) {break missingId;}

            id = R.id.mTvReport;
            // The cast requires the view with id mTvReport to be an ImageView or a subclass.
            ImageView reportIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (reportIcon == null) {break missingId;}

            id = R.id.mTvTime;
            HnSkinTextView timeText = (HnSkinTextView) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {break missingId;}

            id = R.id.mTvVoiceLong;
            TextView voiceLengthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (voiceLengthText == null) {break missingId;}

            id = R.id.mTvYear;
            TextView yearText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (yearText == null) {break missingId;}

            // The root is cast to LinearLayout a second time here; both the private rootView field
            // and container end up holding the same reference.
            return new CommunityUserHomeVoiceBinding2((LinearLayout) rootView, voiceAnimIcon,
                    voicePlayIcon, container, voiceClickArea, contentText, contentMoreText,
                    dayText, monthText, reportIcon, timeText, voiceLengthText, yearText);
        }
        // Reached only after a break; the resolved resource name tells which required view was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
