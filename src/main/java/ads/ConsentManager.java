/*
 * Wraps the consent SDK's consent information for one context. canRequestAds passes its answer on
 * unchanged, and that answer alone decides whether the splash starts the ads.
 */
package ads;

import android.content.Context;

import s5.c1_2;

/** Holds the consent SDK's information; SplashActivity and Myapplication share one instance. */
public class ConsentManager {
    public static ConsentManager instance;

    public final c1_2 consentInformation;

    public ConsentManager(Context context) {
        consentInformation = new c1_2(context);
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }
}
