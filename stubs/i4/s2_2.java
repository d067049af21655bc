// Stand-in for the mobile ads SDK's start-up status listener.
package i4;

import m5.u50;

public final class s2_2 {
    final t2_2 a;

    public s2_2(t2_2 manager) {
        a = manager;
    }

    void a() {
        u50.b("Mobile ads initialized: " + a.d);
    }
}
