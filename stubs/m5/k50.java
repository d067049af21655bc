// Stand-in for the mobile ads SDK's background executors.
package m5;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class k50 {
    public static final Executor a = Executors.newCachedThreadPool();

    public static final Executor b = a;
}
