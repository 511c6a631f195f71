/*
 * Works out a device UUID once per process and keeps it in a static field that every instance
 * shares. The constructor looks first at that field, then at the dev_id prefs file, then at a
 * second prefs store. Only after those does it derive a UUID from ANDROID_ID or pick a random one.
 * Whatever value it settles on is written back to dev_id, so a later process reads it from there.
 * getDeviceUuid returns null until some constructor has run.
 */
package com.belmelix.top.web.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

public class DeviceId {


    public static UUID deviceUuid;


    public static final String DEV_ID_FILE = "dev_id.xml";
    public static final String DEV_ID_KEY = "dev_id";

    public DeviceId(Context c) {
        // The outer test skips the lock once the id is set. The inner test stops a thread that was
        // waiting on the lock from computing the id a second time.
        if (deviceUuid == null) {
            synchronized (DeviceId.class) {
                if (deviceUuid == null) {
                    SharedPreferences prefs = c.getSharedPreferences(DEV_ID_FILE, Context.MODE_PRIVATE);
                    String id = prefs.getString(DEV_ID_KEY, null);

                    if (id != null) {
                        // Use the ids previously computed and stored in the prefs file
                        deviceUuid = UUID.fromString(id);
                    } else {
                        // The second store is consulted before ANDROID_ID, so a UUID saved there
                        // wins over deriving a new one. The else branch reads that same value
                        // again.
                        if (readStoredUuid(c) == null) {
                            // Retrieve the android_id
                            String androidId = Settings.Secure.getString(
                                    c.getContentResolver(),
                                    Settings.Secure.ANDROID_ID);
                            String hardwareId = androidId;

                            // A null ANDROID_ID, or one equal to this excluded constant, falls
                            // through to a random UUID.
                            if (hardwareId != null && !"9774d56d682e549c".equals(hardwareId)) {
                                try {
                                    // A name-based UUID, so the same ANDROID_ID always yields the
                                    // same id. A null ANDROID_ID takes the random branch instead.
                                    deviceUuid = UUID.nameUUIDFromBytes(hardwareId.getBytes("utf8"));
                                    // A failure to save to the second store is printed and
                                    // ignored. The UUID is still kept and is still written to
                                    // dev_id afterwards.
                                    try {
                                        saveStoredUuid(c, deviceUuid.toString());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } catch (UnsupportedEncodingException e) {
                                    throw new RuntimeException(e);
                                }
                            } else {
                                // Otherwise, use a random uuid
                                deviceUuid = UUID.randomUUID();
                                try {
                                    saveStoredUuid(c, deviceUuid.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            deviceUuid = UUID.fromString(readStoredUuid(c));
                        }

                        // Write the value out to the dev_id.xml file
                        prefs.edit().putString(DEV_ID_KEY, deviceUuid.toString()).commit();
                    }
                }
            }

        }
    }

    /**
     * Returns the shared UUID, or null if no DeviceId has been constructed yet in this process.
     */
    public static UUID getDeviceUuid() {
        return deviceUuid;
    }


     private static String readStoredUuid(Context context){
         SharedPreferences preferences = context.getSharedPreferences("Billionaire_Context", Context.MODE_PRIVATE);
         String uuid = preferences.getString("uuid", "");
         // A stored value is parsed with UUID.fromString, which throws IllegalArgumentException
         // for text that is not a UUID. The value is returned in its canonical string form.
         if (uuid == null || uuid == "") return null;
         UUID _uuid = UUID.fromString(uuid);
         return _uuid.toString();
     }
     /**
      * Writes under the "uuid" key in the same store that readStoredUuid reads. commit makes the
      * write finish before this method returns.
      */
     private static void saveStoredUuid(Context context,String uuidStr) {
         SharedPreferences preferences = context.getSharedPreferences("Billionaire_Context", Context.MODE_PRIVATE);
         SharedPreferences.Editor editor = preferences.edit();
         editor.putString("uuid", uuidStr);
         editor.commit();
     }
}
