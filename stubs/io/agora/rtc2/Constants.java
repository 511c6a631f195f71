/*
 * Stand-in for Agora RTC's Constants (io.agora.rtc:full-sdk, whose native engine cannot load on the JVM).
 */
package io.agora.rtc2;

public class Constants {

    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
    public static final int AUDIENCE_LATENCY_LEVEL_LOW_LATENCY = 1;
    public static final int AUDIO_SCENARIO_GAME_STREAMING = 3;
    public static final int CONNECTION_STATE_DISCONNECTED = 1;
    public static final int CONNECTION_STATE_FAILED = 5;
    public static final int REMOTE_VIDEO_STATE_DECODING = 2;
    public static final int RENDER_MODE_HIDDEN = 1;
    public static final int ERR_NOT_READY = 3;
}
