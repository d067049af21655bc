// Stand-in for the consent SDK's form entry point.
package k7;

import android.app.Activity;

public final class g_2 {
    /**
     * Loads and shows the consent form if one is required. The stand-in's consent service never
     * requires one, so it hands back at once with no error.
     */
    public static void a(Activity activity, f_2 listener) {
        listener.a(null);
    }
}
