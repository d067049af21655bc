// Stand-in for the mobile ads SDK's app-open load listener: hands the result to the app's callback.
package m5;

import b4.k_2;

import d4.a_2;

public final class ui {
    final a_2.a_3 a;
    final String b;

    public ui(a_2.a_3 callback, String adUnitId) {
        a = callback;
        b = adUnitId;
    }

    public void c() {
        a.m(new a_2(b));
    }

    public void d(k_2 error) {
        a.k(error);
    }
}
