// Stand-in for the ads SDK's full-screen content callback, in the package that the code calls.
package androidx.activity.result;

public abstract class c_2 {
    /** The ad was dismissed. */
    public void h() {}

    /** The ad failed to show. */
    public void l(b4.b_2 error) {}

    /** The ad was shown. */
    public void n() {}
}
