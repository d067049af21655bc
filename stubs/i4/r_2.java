// Stand-in for the mobile ads SDK's flag store.
package i4;

import m5.to;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final a_2 c = new a_2();

    public static final class a_2 {
        public Object a(to flag) {
            return flag.f();
        }
    }
}
