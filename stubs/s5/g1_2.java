// Stand-in for the consent SDK's update task.
package s5;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import k7.b_2;
import k7.c_2;
import k7.d_2;
import k7.e_2;

public final class g1_2 implements Runnable {
    final h1_2 a;
    final Activity b;
    final c_2 c;
    final d_2 d;

    public g1_2(h1_2 requester, Activity activity, e_2 parameters, c_2 success, d_2 failure) {
        a = requester;
        b = activity;
        c = success;
        d = failure;
    }

    @Override
    public void run() {
        NetworkInfo network =
                b.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            d.a(new b_2("No network connection."));
            return;
        }
        // The stand-in's consent service requires no consent from anyone.
        a.a.e = 1;
        c.a();
    }
}
