/*
 * Each redraw strokes a full light-grey track and then a green arc over it, both on one oval inset
 * from the view's edges, with a stroke 6dp wide.
 */
package romantic.love.lovephotoslideshowmaker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A download ring: a grey track with an arc swept clockwise from the top to the percentage.
 */
public class FreshDownloadView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public FreshDownloadView(Context context) {
        this(context, null);
    }

    public FreshDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void updateProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the ring's outer edge inside the view.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(0xFFCFD8DC);
        canvas.drawArc(bounds, 0, 360, false, paint);
        paint.setColor(0xFF43A047);
        // Sweeps 3.6 degrees per percent from -90, which is twelve o'clock; at 25 the arc runs 90
        // degrees, to three o'clock.
        canvas.drawArc(bounds, -90, 360 * progress / 100f, false, paint);
    }
}
