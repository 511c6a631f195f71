/*
 * Stand-in for Shumei's SmAntiFraud (vendor SDK, not served here). The anti-fraud service is not
 * available here, so there is no Shumei device id: getDeviceId answers "".
 */
package com.ishumei.smantifraud;

public class SmAntiFraud {

    public static String getDeviceId() {
        return "";
    }
}
