// Stand-in for the process lifecycle owner: counts started activities and tells its observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class u_2 {
    public static u_2 z = new u_2();

    public final v_2 w = new v_2();

    int started;

    /** An activity started; the first one brings the app to the foreground. */
    public void a() {
        if (started++ == 0) {
            for (c_2 observer : w.a) {
                observer.d();
            }
        }
    }

    /** An activity stopped; the last one sends the app to the background. */
    public void b() {
        // The background event goes out at once here; the real process lifecycle owner waits a
        // short delay first.
        if (--started == 0) {
            for (c_2 observer : w.a) {
                observer.c();
            }
        }
    }

    /** The lifecycle registry. */
    public static final class v_2 {
        final List<c_2> a = new ArrayList<>();

        public void a(c_2 observer) {
            a.add(observer);
        }
    }
}
