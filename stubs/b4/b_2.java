// Stand-in for the mobile ads SDK's ad error.
package b4;

public class b_2 {
    public final String b;

    public b_2(String message) {
        b = message;
    }
}
