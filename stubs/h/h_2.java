// Stand-in for the compat activity: an Activity that tells the process lifecycle stand-in of its starts and stops.
package h;

import android.app.Activity;

import androidx.lifecycle.u_2;

public class h_2 extends Activity {
    @Override
    protected void onStart() {
        super.onStart();
        u_2.z.a();
    }

    @Override
    protected void onStop() {
        super.onStop();
        u_2.z.b();
    }
}
