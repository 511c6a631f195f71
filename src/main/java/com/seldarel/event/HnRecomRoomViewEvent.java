/*
 * Carries an Android View, a user id and a left flag. There are no setters, so all three are fixed
 * once the constructor runs.
 */
package com.seldarel.event;

import android.view.View;

public class HnRecomRoomViewEvent {

    private View view;
    private String userId;
    private boolean left;

    public HnRecomRoomViewEvent(View view, String userId, boolean left) {
        this.view = view;
        this.userId = userId;
        this.left = left;
    }

    public View getView() {
        return view;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isLeft() {
        return left;
    }
}
