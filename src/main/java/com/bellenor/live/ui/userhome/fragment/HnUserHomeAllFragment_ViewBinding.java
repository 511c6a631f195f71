/*
 * Binds the fragment's four annotated view fields to views looked up by id in the inflated layout,
 * typed where the field needs it, and clears the same four fields on unbind. findRequiredView
 * throws, naming the field, when an id is absent from the layout.
 */
package com.bellenor.live.ui.userhome.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.bellenor.live.R;

public class HnUserHomeAllFragment_ViewBinding implements Unbinder {
    private HnUserHomeAllFragment target;

    @UiThread
    public HnUserHomeAllFragment_ViewBinding(HnUserHomeAllFragment target, View source) {
        this.target = target;

        target.mScrollView = Utils.findRequiredView(source, R.id.mScrollView, "field 'mScrollView'");

        target.rvRelation = Utils.findRequiredViewAsType(source, R.id.rvRelation, "field 'rvRelation'", RecyclerView.class);

        target.tvMyRelationShipTitle = Utils.findRequiredViewAsType(source, R.id.tvMyRelationShipTitle, "field 'tvMyRelationShipTitle'", TextView.class);
        target.relationHeader = Utils.findRequiredView(source, R.id.relationHeader, "field 'relationHeader'");


    }

    @Override
    @CallSuper
    public void unbind() {
        HnUserHomeAllFragment target = this.target;
        // Because target is nulled on the first call, a second unbind throws instead of silently
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScrollView = null;

        target.rvRelation = null;
        target.tvMyRelationShipTitle = null;
        target.relationHeader = null;
    }
}
