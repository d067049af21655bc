// Stand-in for the mobile ads SDK's ad size.
package i4;

public final class d4_2 {
    /** The app-open size. */
    public static d4_2 w() {
        return new d4_2();
    }
}
