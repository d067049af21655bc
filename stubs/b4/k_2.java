// Stand-in for the mobile ads SDK's load error.
package b4;

public final class k_2 extends b_2 {
    public k_2(String message) {
        super(message);
    }
}
