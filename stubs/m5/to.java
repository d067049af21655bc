// Stand-in for the mobile ads SDK's feature flags; all are off here.
package m5;

public final class to {
    public static final to a = new to(false);

    public static final to b = new to(false);

    public static final to d = new to(false);

    final boolean c;

    to(boolean value) {
        c = value;
    }

    public Object f() {
        return c;
    }
}
