// Stand-in for the mobile ads SDK's app-open ad: shows a plain full-screen placeholder.
package d4;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.c_2;

import b4.k_2;

public final class a_2 {
    /** The ad unit it was loaded for. */
    public final String a;

    c_2 b;

    public a_2(String adUnitId) {
        a = adUnitId;
    }

    public void c(c_2 callback) {
        b = callback;
    }

    public void d(Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            b.l(new b4.b_2("The ad can't be shown on a finishing or destroyed activity."));
            return;
        }
        // Draws the ad over this activity's own window, so the activity is never paused. The real
        // SDK shows the ad in its own full-screen activity.
        FrameLayout screen = new FrameLayout(activity);
        screen.setBackgroundColor(0xFF1A237E);
        screen.setClickable(true);
        TextView word = new TextView(activity);
        word.setText("Ad");
        word.setTextColor(Color.WHITE);
        word.setTextSize(48);
        screen.addView(word,
                new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> {
            ((ViewGroup) screen.getParent()).removeView(screen);
            b.h();
        });
        screen.addView(close,
                new FrameLayout.LayoutParams(
                        WRAP_CONTENT, WRAP_CONTENT, Gravity.TOP | Gravity.END));
        ((ViewGroup) activity.getWindow().getDecorView())
                .addView(screen, MATCH_PARENT, MATCH_PARENT);
        b.n();
    }

    /** The load callback. */
    public abstract static class a_3 {
        public abstract void m(Object ad);

        public abstract void k(k_2 error);
    }
}
