// Stand-in for the mobile ads SDK's app-open load task for a background executor.
package d4;

import android.content.Context;
import android.os.RemoteException;

import b4.f_2;

import i4.k0_2;
import i4.p_2;

import m5.u50;
import m5.ui;

public final class b_2 implements Runnable {
    final Context a;
    final String b;
    final f_2 c;
    final a_2.a_3 d;

    public b_2(Context context, String adUnitId, f_2 request, a_2.a_3 callback) {
        a = context;
        b = adUnitId;
        c = request;
        d = callback;
    }

    @Override
    public void run() {
        k0_2 loader = p_2.f.b.a(a);
        try {
            loader.e3(new ui(d, b));
            loader.e2(c.a);
        } catch (RemoteException e) {
            u50.i("#007 Could not call remote method.", e);
        }
    }
}
