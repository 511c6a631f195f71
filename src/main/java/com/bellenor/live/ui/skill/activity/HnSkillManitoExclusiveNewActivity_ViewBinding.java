/*
 * Binds the views of HnSkillManitoExclusiveNewActivity to its @BindView fields and releases them
 * again. The two-argument constructor looks up each id under a given root and stores the typed
 * view. The one-argument constructor uses the activity window's decor view as that root. unbind
 * clears every field it set and can succeed only once.
 */
package com.bellenor.live.ui.skill.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public class HnSkillManitoExclusiveNewActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is null after unbind, which a second unbind detects.
     */
    private HnSkillManitoExclusiveNewActivity target;

    @UiThread
    public HnSkillManitoExclusiveNewActivity_ViewBinding(HnSkillManitoExclusiveNewActivity target) {
        // Delegates with the decor view as root so lookups cover the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HnSkillManitoExclusiveNewActivity_ViewBinding(HnSkillManitoExclusiveNewActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under the root or the view has another class.
        // The quoted field name is used only in that message.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
        target.mIvLvLeft = Utils.findRequiredViewAsType(source, R.id.mIvLvLeft, "field 'mIvLvLeft'", ImageView.class);
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
        target.rvLevel = Utils.findRequiredViewAsType(source, R.id.rvLevel, "field 'rvLevel'", RecyclerView.class);
        target.rvLevelInfo = Utils.findRequiredViewAsType(source, R.id.rvLevelInfo, "field 'rvLevelInfo'", RecyclerView.class);
        target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rvQuestion, "field 'rvQuestion'", RecyclerView.class);
        target.ivQuestion = Utils.findRequiredViewAsType(source, R.id.ivQuestion, "field 'ivQuestion'", ImageView.class);
        target.tvtvtvttt = Utils.findRequiredViewAsType(source, R.id.tvtvtvttt, "field 'tvtvtvttt'", TextView.class);
        target.rvService = Utils.findRequiredViewAsType(source, R.id.rvService, "field 'rvService'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is nulled before the fields are cleared, so a repeated call throws on the
        // next line.
        HnSkillManitoExclusiveNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references is what makes the activity's null checks on views such as
        // rvLevel and tvtvtvttt skip work after unbinding.
        target.scrollView = null;
        target.mTvName = null;
        target.mIvLvLeft = null;
        target.mIvImg = null;
        target.rvLevel = null;
        target.rvLevelInfo = null;
        target.rvQuestion = null;
        target.ivQuestion = null;
        target.tvtvtvttt = null;
        target.rvService = null;
    }
}
