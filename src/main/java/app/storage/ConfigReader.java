/*
 * Looks up a configuration value by key from FileConfig first, falling back to SystemConfig when
 * that yields nothing.
 */
package app.storage;

import java.io.File;

import util.StringUtils;

public final class ConfigReader {

    public static String readConfig(String key) {
        String config1 = "";
        try {
            // Any error here is swallowed, leaving the empty string, which triggers the fallback.
            config1 = FileConfig.read(key);
        } catch (Throwable throwable) {
        }
        if (StringUtils.isEmpty(config1)) {
            // The fallback reads the key under a .SystemConfig directory, e.g. key "a" becomes
            // ".SystemConfig/a" where the separator is "/".
            config1 = SystemConfig.read(".SystemConfig" + File.separator + key);
        }
        return config1;
    }
}
