// Stand-in for the mobile ads SDK's app-open loader builder.
package i4;

import android.content.Context;

import m5.tw;

public final class g_2 {
    final n_2 a;

    public g_2(n_2 factory, Context context, d4_2 size, String adUnitId, tw adapterCreator) {
        a = factory;
    }

    public Object d(Context context, boolean b) {
        return a.a(context);
    }
}
