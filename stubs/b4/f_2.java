// Stand-in for the mobile ads SDK's ad request and its builder.
package b4;

import i4.k2_2;

public final class f_2 {
    public final k2_2 a = new k2_2();

    public f_2(a_2 builder) {}

    public static final class a_2 {}
}
