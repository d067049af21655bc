// Stand-in for the mobile ads SDK's start-up task for a background executor.
package i4;

import android.content.Context;

public class q2_2 implements Runnable {
    final t2_2 a;
    final Context b;

    public q2_2(t2_2 manager, Context context) {
        a = manager;
        b = context;
    }

    @Override
    public void run() {
        a.d(b);
    }
}
