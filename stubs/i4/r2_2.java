// Stand-in for the mobile ads SDK's second start-up task for a background executor.
package i4;

import android.content.Context;

public final class r2_2 extends q2_2 {
    public r2_2(t2_2 manager, Context context) {
        super(manager, context);
    }
}
