/*
 * Checks that the application class and launcher activity named in the manifest are in the build,
 * then runs LauncherScreen through JUnitCore. The exit code is 0 on success, 1 when that run
 * fails, and 2 when a named class can't be loaded. The output folder from the first argument
 * reaches LauncherScreen's PNG writer through the launch.out property.
 */
package com.bellenor.live.run;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: boots Robolectric (the host that the app runs in here), starts the manifest's launcher activity
 * through the application class that the manifest names, as Android would, prints the screen's view tree and
 * writes PNGs of what it shows under target/.
 *
 * <pre>mvn -q test-compile exec:exec@run-app</pre>
 */
public final class LaunchApp {

    private LaunchApp() {
    }

    public static void main(String[] args) throws Exception {
        String target = args.length > 0 ? args[0] : "target";
        System.setProperty("launch.out", target);
        String manifest = new String(Files.readAllBytes(new File("src/main/AndroidManifest.xml").toPath()),
                StandardCharsets.UTF_8);
        String application = attribute(manifest, "<application", "android:name");
        String launcher = launcherActivity(manifest);
        for (String cls : new String[]{application, launcher}) {
            if (cls == null) {
                continue;
            }
            try {
                // Passing false loads and links the class without running its static initializers,
                // so this check starts none of the app's code.
                Class.forName(cls, false, LaunchApp.class.getClassLoader());
            } catch (ClassNotFoundException | LinkageError e) {
                System.out.println("could not start: " + cls + " is not in the build (" + e + ")");
                System.exit(2);
            }
        }
        Result result = new JUnitCore().run(LauncherScreen.class);
        for (Failure f : result.getFailures()) {
            System.out.println("start failed: " + f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Only the text from the first occurrence of tag to the next '>' is searched, so attributes of
     * child elements are never seen. For <application android:name="a.App"> with name
     * android:name, it returns a.App, and it returns null when the tag or the attribute is absent.
     */
    static String attribute(String xml, String tag, String name) {
        int i = xml.indexOf(tag);
        if (i < 0) {
            return null;
        }
        int end = xml.indexOf('>', i);
        Matcher m = Pattern.compile(name + "=\"([^\"]+)\"").matcher(xml.substring(i, end));
        return m.find() ? m.group(1) : null;
    }

    static String launcherActivity(String xml) {
        // Group 1 is the activity's name and group 2 its body up to the first </activity> after
        // it, with DOTALL letting that body span lines. The first activity whose body mentions the
        // LAUNCHER category wins.
        Matcher m = Pattern.compile("<activity\\b[^>]*android:name=\"([^\"]+)\"[^>]*>((?:(?!</activity>).)*)</activity>",
                Pattern.DOTALL).matcher(xml);
        while (m.find()) {
            if (m.group(2).contains("android.intent.category.LAUNCHER")) {
                return m.group(1);
            }
        }
        return null;
    }
}
