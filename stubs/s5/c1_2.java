// Stand-in for the consent SDK's consent information.
package s5;

import android.content.Context;

public final class c1_2 {
    public final h1_2 b;

    public final Object c = new Object();

    /** An update was asked for. */
    public boolean d;

    /** The consent status: 0 unknown, 1 not required, 2 required, 3 obtained. */
    public int e;

    public c1_2(Context context) {
        b = new h1_2(this, context);
    }

    public boolean canRequestAds() {
        return e == 1 || e == 3;
    }
}
