/*
 * Process-wide singleton holding one flag. listening starts true; clearListener sets it to false
 * and setListener sets it back to true.
 */
package com.bellenor.live.ui.login.activity;

/**
 * 一键登录（网易易盾）结果的监听开关：进入首次编辑资料前关闭，登录完成后恢复
 */
public class OneKeyLoginManager {

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private boolean listening = true;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setListener() {
        listening = true;
    }

    public void clearListener() {
        listening = false;
    }

}
