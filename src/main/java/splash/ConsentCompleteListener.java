/*
 * Ends consent gathering, which both the failure path and the form path reach. An error is only
 * logged under the ConsentManager tag, and then the current consent status decides whether the
 * splash starts the ads.
 */
package splash;

import android.util.Log;

import ads.ConsentManager;

import com.valtetor.lux.lightmeter.SplashActivity;

import k7.b_2;
import k7.f_2;

/** Consent gathering has ended, with an error or without (null): start the ads if allowed. */
public class ConsentCompleteListener implements f_2 {
    public final SplashActivity activity;
    public final ConsentManager consentManager;

    public ConsentCompleteListener(SplashActivity activity, ConsentManager consentManager) {
        this.activity = activity;
        this.consentManager = consentManager;
    }

    @Override
    public void a(b_2 error) {
        if (error != null) {
            Log.w("ConsentManager", "Consent gathering failed: " + error.b);
        }
        // This check runs after an error too, so a failed update does not block ads by itself;
        // only the consent status does.
        if (consentManager.canRequestAds()) {
            activity.initializeAds();
        }
    }
}
