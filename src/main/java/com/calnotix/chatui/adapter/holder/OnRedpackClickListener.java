/*
 * Red-packet click callback carrying position, type, packet number and owner flag.
 */
package com.calnotix.chatui.adapter.holder;

public interface OnRedpackClickListener {
    void onRedpackClick(int position,int type,String moneyBagNo,boolean is_owner);
}
