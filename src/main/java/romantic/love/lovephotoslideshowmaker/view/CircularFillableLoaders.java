/*
 * Paints the lower part of a disc in the wave colour up to the progress level, then strokes an
 * outline in the same colour. Each setter stores its value and invalidates, so onDraw recomputes
 * the circle from the view's current size.
 */
package romantic.love.lovephotoslideshowmaker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circle filled from the bottom, in the wave colour, up to the progress level (0–100).
 */
public class CircularFillableLoaders extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();
    private int waveColor = Color.BLUE;
    private int progress;

    public CircularFillableLoaders(Context context) {
        this(context, null);
    }

    public CircularFillableLoaders(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setWaveColor(int color) {
        waveColor = color;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Subtracting the full stroke width keeps the outline inside the view, since a stroke
        // spreads on both sides of the path.
        float radius = Math.min(cx, cy) - paint.getStrokeWidth();
        circle.reset();
        circle.addCircle(cx, cy, radius, Path.Direction.CW);
        paint.setColor(waveColor);

        canvas.save();
        canvas.clipPath(circle);
        paint.setStyle(Paint.Style.FILL);
        // The fill's top edge rises from the circle's bottom at 0 to its top at 100; with radius
        // 100 and progress 50 it sits at cy, and the clip trims the rectangle to the disc.
        canvas.drawRect(0, cy + radius - 2 * radius * progress / 100f, getWidth(), getHeight(), paint);
        canvas.restore();

        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, radius, paint);
    }
}
