// Stand-in for the mobile ads SDK's ad loader: answers later on the main thread.
package i4;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import b4.k_2;

import m5.ui;

public final class k0_2 {
    final Context a;
    ui b;

    k0_2(Context context) {
        a = context;
    }

    public void e3(ui listener) throws RemoteException {
        b = listener;
    }

    public void e2(k2_2 request) throws RemoteException {
        // Only connectivity decides the outcome here; the real SDK asks its ad servers and may
        // still fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network =
                    a.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                b.d(new k_2("Network error."));
            } else {
                b.c();
            }
        });
    }
}
