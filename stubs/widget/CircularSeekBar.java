// Stand-in for the third-party circular seek bar view: a ring, a progress arc and a thumb.
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CircularSeekBar extends View {
    /** 0 to 100, clockwise from the top. */
    public int progress;

    final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint thumb = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The look is fixed here and attrs reach only View; the library view styles itself from
        // XML attributes.
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(12);
        ring.setColor(Color.LTGRAY);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(12);
        arc.setColor(0xFF1E88E5);
        thumb.setColor(0xFF0D47A1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        float r = Math.min(x, y) - 16;
        canvas.drawCircle(x, y, r, ring);
        canvas.drawArc(x - r, y - r, x + r, y + r, -90, progress * 3.6f, false, arc);
        double angle = Math.toRadians(progress * 3.6);
        canvas.drawCircle(x + r * (float) Math.sin(angle), y - r * (float) Math.cos(angle), 14,
                thumb);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        double degrees = Math.toDegrees(Math.atan2(
                event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
        // No change listener hears of this here, unlike the library view.
        progress = (int) Math.round((degrees + 360) % 360 / 3.6);
        invalidate();
        return true;
    }
}
