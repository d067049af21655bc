// Stand-in for the mobile ads SDK's ad loader factory.
package i4;

import android.content.Context;

public final class n_2 {
    public k0_2 a(Context context) {
        return new k0_2(context);
    }
}
