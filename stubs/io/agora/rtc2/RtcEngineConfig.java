/*
 * Stand-in for Agora RTC's RtcEngineConfig (native SDK not loadable here).
 */
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {

    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
}
