// Stand-in for the mobile ads SDK's request converter.
package i4;

import android.content.Context;

public final class c4_2 {
    public static final c4_2 a = new c4_2();

    public k2_2 a(Context context, k2_2 data) {
        return data;
    }
}
