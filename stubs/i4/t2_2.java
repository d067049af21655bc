// Stand-in for the mobile ads SDK's settings manager, which starts the SDK.
package i4;

import android.content.Context;
import android.os.RemoteException;

import m5.tw;

public final class t2_2 {
    static final t2_2 g = new t2_2();

    public final Object a = new Object();

    public final Object e = new Object();

    /** Initializing. */
    public boolean c;

    /** Initialized. */
    public boolean d;

    public s_2 f;

    public static t2_2 b() {
        return g;
    }

    public void a(Context context) throws RemoteException {
        if (f == null) {
            f = new s_2();
        }
    }

    public void d(Context context) {
        synchronized (a) {
            c = false;
            d = true;
        }
        if (f.a != null) {
            f.a.a();
        }
    }

    /** The settings service. */
    public static final class s_2 {
        s2_2 a;

        public void x0(s2_2 listener) throws RemoteException {
            a = listener;
        }

        /**
         * The adapter creator is dropped here; the real SDK keeps it for mediation adapters.
         */
        public void I2(tw adapterCreator) throws RemoteException {}
    }
}
