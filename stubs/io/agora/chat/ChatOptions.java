/*
 * Stand-in for Agora Chat's ChatOptions (not served here).
 */
package io.agora.chat;

public class ChatOptions {

    private String appKey;
    private boolean autoLogin = true;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }
}
