// Stands in for androidx.activity.SystemBarStyle under a renamed name (scrims, night mode, dark-mode
// test): builds the real one (night mode 2 = dark, 1 = light, else auto).
package util.window;

import kotlin.jvm.functions.Function1;

public final class SystemBarStyle {
    public final androidx.activity.SystemBarStyle style;

    public SystemBarStyle(int lightScrim, int darkScrim, int nightMode, Object detectDarkMode) {
        if (nightMode == 2) {
            style = androidx.activity.SystemBarStyle.dark(lightScrim);
        } else if (nightMode == 1) {
            style = androidx.activity.SystemBarStyle.light(lightScrim, darkScrim);
        } else {
            Function1 detect = detectDarkMode instanceof Function1 ? (Function1) detectDarkMode : resources -> ((va.c_2) detectDarkMode).k(resources);
            style = androidx.activity.SystemBarStyle.auto(lightScrim, darkScrim, detect);
        }
    }
}
