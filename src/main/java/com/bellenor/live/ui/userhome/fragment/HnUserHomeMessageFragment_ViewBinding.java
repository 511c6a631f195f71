/*
 * Looks up eleven views in the fragment's inflated layout and stores them in its fields, without
 * any click bindings. unbind nulls the held target first and then clears the same fields, so
 * calling it a second time throws.
 */
package com.bellenor.live.ui.userhome.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bellenor.live.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.roundbutton.RoundButton;

/**
 * Binds the `HnUserHomeMessageFragment` fields.
 */
public class HnUserHomeMessageFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live. unbind clears it.
     */
    private HnUserHomeMessageFragment target;

    /**
     * Each lookup throws if the id is missing from source or the view is not of the given type.
     */
    @UiThread
    public HnUserHomeMessageFragment_ViewBinding(final HnUserHomeMessageFragment target, View source) {
        this.target = target;

        target.mRecyclerVoice = Utils.findRequiredViewAsType(source, R.id.mRecyclerVoice, "field 'mRecyclerVoice'", RecyclerView.class);
        target.mRecyclerImage = Utils.findRequiredViewAsType(source, R.id.mRecyclerImage, "field 'mRecyclerImage'", RecyclerView.class);
        target.empty_img = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'empty_img'", FrescoImageView.class);
        // These four ids must resolve to RoundButton views.
        target.mTvUserAge = Utils.findRequiredViewAsType(source, R.id.mTvUserAge, "field 'mTvUserAge'", RoundButton.class);
        target.mTvUserJob = Utils.findRequiredViewAsType(source, R.id.mTvUserJob, "field 'mTvUserJob'", RoundButton.class);
        target.mTvUserStar = Utils.findRequiredViewAsType(source, R.id.mTvUserStar, "field 'mTvUserStar'", RoundButton.class);
        target.mTvUserLove = Utils.findRequiredViewAsType(source, R.id.mTvUserLove, "field 'mTvUserLove'", RoundButton.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
        // mTvEmpty is looked up as a LinearLayout, so the view with this id must be a LinearLayout
        // or a subclass of it.
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.mTvEmpty, "field 'mTvEmpty'", LinearLayout.class);
        target.mTvVoice = Utils.findRequiredViewAsType(source, R.id.mTvVoice, "field 'mTvVoice'", TextView.class);
        target.mTvImage = Utils.findRequiredViewAsType(source, R.id.mTvImage, "field 'mTvImage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HnUserHomeMessageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's view fields are null and must not be touched.
        target.mRecyclerVoice = null;
        target.mRecyclerImage = null;
        target.empty_img = null;
        target.mTvUserAge = null;
        target.mTvUserJob = null;
        target.mTvUserStar = null;
        target.mTvUserLove = null;
        target.mScrollView = null;
        target.mTvEmpty = null;
        target.mTvVoice = null;
        target.mTvImage = null;
    }
}
