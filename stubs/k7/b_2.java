// Stand-in for the consent SDK's form error.
package k7;

public final class b_2 {
    public final String b;

    public b_2(String message) {
        b = message;
    }
}
