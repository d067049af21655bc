// Stand-in for the mobile ads SDK's flag loader and its start-up and loading flags.
package m5;

import android.content.Context;

public final class cn {
    public static final to J9 = new to(false);

    public static final to K9 = new to(false);

    /** Loads the flags; the stand-in's are fixed. */
    public static void a(Context context) {}
}
