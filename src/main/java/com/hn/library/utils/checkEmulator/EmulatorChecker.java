/*
 * Decides whether the app runs on an emulator in three stages and returns at the first hit. The
 * stages are build-string patterns, then whether any known emulator device or library file exists,
 * then, given a context, a missing light sensor together with hardware named vbox. The checker
 * keeps no state and is shared as one instance.
 */
package com.hn.library.utils.checkEmulator;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import java.io.File;

/**
 * Tells an emulator from a real device by its build values, the emulator's files and the
 * absence of a light sensor.
 */
public class EmulatorChecker {

    private static final EmulatorChecker sInstance = new EmulatorChecker();

    private static final String[] EMULATOR_FILES = {
            "/dev/socket/qemud", "/dev/qemu_pipe", "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace", "/system/bin/qemu-props", "/dev/goldfish_pipe"
    };

    public static EmulatorChecker getInstance() {
        return sInstance;
    }

    public boolean isEmulator(Context context) {
        // These three build fields become "" when null before the string checks below.
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        String hardware = Build.HARDWARE == null ? "" : Build.HARDWARE;
        if (fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for")
                || hardware.contains("goldfish") || hardware.contains("ranchu")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT) || Build.PRODUCT.contains("sdk_gphone")) {
            return true;
        }
        // One existing path is enough. File.exists only checks for the path and does not open it.
        for (String path : EMULATOR_FILES) {
            if (new File(path).exists()) {
                return true;
            }
        }
        if (context != null) {
            SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            // Both conditions must hold, so a device without a light sensor is only flagged when
            // its hardware name also contains "vbox".
            return sensors != null && sensors.getDefaultSensor(Sensor.TYPE_LIGHT) == null
                    && hardware.contains("vbox");
        }
        // Without a context, the sensor stage is skipped and only the first two stages decide.
        return false;
    }
}
