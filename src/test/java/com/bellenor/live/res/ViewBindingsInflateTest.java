/*
 * Checks that every generated ViewBinding class in two binding packages can inflate its layout
 * without throwing. The test finds the classes by listing `.class` files in the class-path folders
 * for each package. Each one is inflated through reflection with an activity-based, themed
 * inflater, and every failure is collected so they are all reported together. Only folders on the
 * file system are scanned, so a count check guards against a run that finds no classes at all.
 */
package com.bellenor.live.res;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.bellenor.live.R;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.bellenor.live.run.NewProcessRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every ViewBinding class inflates its own layout and finds each view it binds there. */
@RunWith(NewProcessRunner.class)
@Config(application = Application.class)
public class ViewBindingsInflateTest {

    @Test
    public void everyBindingBindsItsOwnLayout() throws Exception {
        // FrescoImageView is a SimpleDraweeView, which needs Fresco set up as the application does
        Fresco.initialize(RuntimeEnvironment.getApplication());
        // an activity's inflater, as the app's screens have: a layout may hold a fragment (FragmentContainerView)
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Wraps the activity in the app theme, so theme attributes used in the layouts resolve.
        LayoutInflater inflater = LayoutInflater.from(activity).cloneInContext(new ContextThemeWrapper(activity, R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[]{"app.ui.binding", "ui.binding"}) {
            List<File> files = new ArrayList<>();
            for (URL dir : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/')))) {
                // Only `file:` URLs can be listed; a jar entry yields null here and adds no files.
                File[] in = "file".equals(dir.getProtocol()) ? new File(dir.toURI()).listFiles() : null;
                files.addAll(Arrays.asList(in == null ? new File[0] : in));
            }
            Set<String> seen = new HashSet<>();
            for (File f : files) {
                String name = f.getName();
                // Skips nested classes and names already seen in another class-path root of the
                // same package.
                if (!name.endsWith(".class") || name.contains("$") || !seen.add(name)) {
                    continue;
                }
                // Drops the six characters of ".class", so "FooBinding.class" becomes class
                // "FooBinding" in this package.
                Class<?> cls = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                if (!ViewBinding.class.isAssignableFrom(cls)) {
                    continue;
                }
                count++;
                try {
                    // Each binding gets a new FrameLayout parent, because a merge layout's
                    // two-argument inflate attaches its views to that parent.
                    ViewBinding binding = inflate(cls, inflater, new FrameLayout(inflater.getContext()));
                    if (binding == null || binding.getRoot() == null) {
                        failures.add(cls.getSimpleName() + ": no root");
                    }
                } catch (Throwable t) {
                    // Reflection wraps the real error, so the deepest cause is reported, such as
                    // the layout's own inflation error, rather than `InvocationTargetException`.
                    Throwable cause = t;
                    while (cause.getCause() != null) {
                        cause = cause.getCause();
                    }
                    failures.add(cls.getSimpleName() + ": " + cause);
                }
            }
        }
        // Without this check, finding no classes, for example when they sit in a jar, would pass
        // with zero failures.
        assertTrue("no binding classes found", count > 0);
        assertTrue(failures.size() + " of " + count + " bindings failed:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /** inflate(LayoutInflater, ViewGroup, boolean), or inflate(LayoutInflater, ViewGroup) for a merge layout. */
    private static ViewBinding inflate(Class<?> cls, LayoutInflater inflater, ViewGroup parent) throws Exception {
        Method merge = null;
        for (Method m : cls.getDeclaredMethods()) {
            Class<?>[] p = m.getParameterTypes();
            // Keeps only static methods that return this binding class and take a `LayoutInflater`
            // and a `ViewGroup` first; `bind(View)` and `inflate(LayoutInflater)` are left out.
            if (!Modifier.isStatic(m.getModifiers()) || m.getReturnType() != cls || p.length < 2
                    || p[0] != LayoutInflater.class || p[1] != ViewGroup.class) {
                continue;
            }
            m.setAccessible(true);
            // The three-argument form is used as soon as it is found, with `false` so the root is
            // not attached to the parent.
            if (p.length == 3 && p[2] == boolean.class) {
                return (ViewBinding) m.invoke(null, inflater, parent, false);
            }
            if (p.length == 2) {
                merge = m;
            }
        }
        // A class with neither form ends up in the failure list through the catch in the caller.
        if (merge == null) {
            throw new NoSuchMethodException(cls.getName() + ".inflate");
        }
        return (ViewBinding) merge.invoke(null, inflater, parent);
    }
}
