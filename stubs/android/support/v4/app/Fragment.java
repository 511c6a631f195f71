/*
 * Stand-in for the support library's Fragment: arouter-compiler 1.5.2 looks the name up while it writes the route
 * tables, and ARouter 1.5.2 tests a fragment route's instance against it (on a Gradle build, jetifier rewrites it to
 * androidx's Fragment). Empty: no class of the app extends it.
 */
package android.support.v4.app;

public class Fragment {
}
