/*
 * Callbacks for a click or long click on a relation message, with its position.
 */
package com.calnotix.chatui.adapter.holder;

import com.calnotix.chatui.enity.IMMessageImpl;

public interface OnRelationClickListener {
    void onRelationClick(IMMessageImpl relationGift , int position);
    void onRelationLongClick(IMMessageImpl relationGift, int position);
}
