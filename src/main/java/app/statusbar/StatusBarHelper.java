/*
 * Sets an Activity's status bar icon shade and decor layout flags. setStatusBarMode gets a ROM
 * type from RomUtils and routes the request. Type 1 goes to setMiuiDarkIcon or straight to the
 * standard system-UI flags, type 2 goes to setMeizuDarkIcon, and type 3 goes to the standard
 * flags. The two vendor paths first apply base layout flags, then write vendor window fields by
 * reflection. When those fields are missing or the call throws, they fall back to
 * applyDecorFlagsExtended.
 */
package app.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarHelper {
    /**
     * Does nothing below API 16. With deepColor true and fullScreen false, the current visibility
     * is also left alone. The other three combinations replace it with LAYOUT_STABLE, adding
     * LAYOUT_FULLSCREEN when deepColor is false.
     */
    private static void applyDecorFlags(Activity targetActivity, boolean deepColor, boolean fullScreen) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            return;
        if (deepColor && fullScreen)
            targetActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        else if (!deepColor && !fullScreen)
            targetActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        else if (!deepColor && fullScreen)
            targetActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static void applyDecorFlagsExtended(Activity targetActivity, boolean deepColor, boolean fullScreen, boolean showStatusBar, boolean flipEnable) {
        try {
            if (showStatusBar) {
                Window window = targetActivity.getWindow();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (deepColor && fullScreen) {
                        if (flipEnable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        } else {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        }
                    } else if (!deepColor && !fullScreen) {
                        if (flipEnable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        } else {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        }
                    } else if (!deepColor && fullScreen) {
                        if (flipEnable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        } else {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        }
                    }
                }
            } else {
                View decorView = targetActivity.getWindow().getDecorView();
                if (flipEnable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns true only when both vendor fields were found and written back; a null activity
     * returns false and changes nothing.
     */
    private static boolean setMeizuDarkIcon(Activity activity, boolean deepColor, boolean translucentEnable, boolean showStatusBar, boolean darkIcon) {
        boolean result = false;
        Window window;
        if (activity != null) {
            applyDecorFlags(activity, deepColor, translucentEnable);
            try {
                window = activity.getWindow();
                WindowManager.LayoutParams windowParams = window.getAttributes();
                // The bit comes from a static field and the flag word from this window's params;
                // if either field is absent, getDeclaredField throws and result becomes false.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(windowParams);
                // Only the one bit changes: with bit 4 and value 1, darkIcon gives 5, and clearing
                // turns 5 back into 1.
                if (darkIcon) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(windowParams, value);
                // The edited params take effect only once they are handed back to the window.
                activity.getWindow().setAttributes(windowParams);
                result = true;
            } catch (Exception ignored) {
                result = false;
            }
            try {
                // without the Meizu fields the generic flags are always applied
                if (!result || RomUtils.getMiuiVersion() >= 7) {
                    applyDecorFlagsExtended(activity, deepColor, translucentEnable, showStatusBar, darkIcon);
                }
            } catch (Exception ignored) {
                // Reached only if the version check throws; the standard flags are then applied
                // whatever result is.
                applyDecorFlagsExtended(activity, deepColor, translucentEnable, showStatusBar, darkIcon);
            }
        }
        return result;
    }

    //---------------------Setting Api
    public static void setDarkStatusBar(Activity activity, boolean darkIcon) {
        // With showStatusBar false, the standard path sets the visibility to LIGHT_STATUS_BAR
        // alone (darkIcon on API 23+) or to VISIBLE.
        setStatusBarMode(activity,
                false,
                false,
                false,
                darkIcon);
    }

    public static void setStatusBarMode(Activity activity, boolean deepColor, boolean translucentEnable, boolean showStatusBar, boolean darkIcon) {
        int romType = RomUtils.getRomType();
        switch (romType) {
            case 1:
                // Sub-version 7 or above skips reflection and uses the standard flags; lower
                // versions try the vendor extra flag first.
                if (RomUtils.getMiuiSubVersion() >= 7) {
                    applyDecorFlagsExtended(activity, deepColor, translucentEnable, showStatusBar, darkIcon);
                } else {
                    setMiuiDarkIcon(activity, deepColor, translucentEnable, showStatusBar, darkIcon);
                }
                break;
            case 2:
                setMeizuDarkIcon(activity, deepColor, translucentEnable, showStatusBar, darkIcon);
                break;
            case 3:
                applyDecorFlagsExtended(activity, deepColor, translucentEnable, showStatusBar, darkIcon);
                break;
            // Any other ROM type leaves the window untouched.
            default:
                break;
        }
    }

    public static void setStatusBarModeM(Activity activity, boolean deepColor, boolean translucentEnable, boolean showStatusBar, boolean darkIcon) {
        // Same as setStatusBarMode, but does nothing below API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarMode(activity, deepColor, translucentEnable, showStatusBar, darkIcon);
        }
    }

    /**
     * Returns true when the reflective setExtraFlags call succeeds; on any exception it applies
     * the standard flags and returns false.
     */
    private static boolean setMiuiDarkIcon(Activity activity, boolean deepColor, boolean translucentEnable, boolean showStatusBar, boolean darkIcon) {
        applyDecorFlags(activity, deepColor, translucentEnable);
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored.
            int darkModeFlag = field.getInt(layoutParams);
            Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The mask is the dark-mode flag itself, so darkIcon sets that bit and false clears it
            // without touching other extra flags.
            setExtraFlags.invoke(activity.getWindow(), darkIcon ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            applyDecorFlagsExtended(activity, deepColor, translucentEnable, showStatusBar, darkIcon);
            return false;
        }
    }


}
