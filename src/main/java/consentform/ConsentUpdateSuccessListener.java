/*
 * Runs after the consent information is updated. It asks the consent SDK, with the stored
 * activity, to load and show a form when one is needed, and the completion listener then gets the
 * outcome.
 */
package consentform;

import android.app.Activity;

import k7.c_2;
import k7.g_2;

import splash.ConsentCompleteListener;

/** The consent information is up to date: show the consent form if one is required. */
public class ConsentUpdateSuccessListener implements c_2 {
    public final Activity activity;
    public final ConsentCompleteListener listener;

    public ConsentUpdateSuccessListener(Activity activity, ConsentCompleteListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void a() {
        g_2.a(activity, listener);
    }
}
