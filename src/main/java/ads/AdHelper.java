/*
 * Keeps one process-wide helper that passes ad loading to the application's app-open ad manager.
 * The first getInstance call fixes the context, and later calls ignore their argument.
 */
package ads;

import android.content.Context;

import com.valtetor.lux.lightmeter.Myapplication;

/** Loads the app's ads once the ads SDK has started. */
public class AdHelper {
    public static AdHelper instance;

    public final Context context;

    private AdHelper(Context context) {
        // The cast to Myapplication in loadAds needs the application object, not the caller's
        // activity, so the context passed in is never kept.
        this.context = context.getApplicationContext();
    }

    public static AdHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AdHelper(context);
        }
        return instance;
    }

    /** The app's only ad is the app-open ad. */
    public void loadAds() {
        ((Myapplication) context).appOpenAdManager.loadAd(context);
    }
}
