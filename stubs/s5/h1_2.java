// Stand-in for the consent SDK's update requester: runs update tasks later on the main thread.
package s5;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Executor;

public final class h1_2 {
    public final c1_2 a;

    public final Executor c;

    h1_2(c1_2 information, Context context) {
        a = information;
        c = new Handler(context.getMainLooper())::post;
    }
}
