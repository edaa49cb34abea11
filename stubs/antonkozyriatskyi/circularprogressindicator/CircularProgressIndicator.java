// Stand-in for antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator (the
// CircularProgressIndicator view library, not on Maven Central): a View that draws a ring, the arc
// of current/max over it and the text its ProgressTextAdapter makes of the current value.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressIndicator extends View {

    /** Turns the current value into the text drawn in the middle. */
    public interface ProgressTextAdapter {
        String formatText(double currentProgress);
    }

    private double maxProgress = 100;
    private double currentProgress;
    private ProgressTextAdapter progressTextAdapter = String::valueOf;
    private String progressText = "";

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(8 * density);
        ringPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(8 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * density);
        progressText = progressTextAdapter.formatText(currentProgress);
    }

    public void setMaxProgress(double maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    /**
     * Sets the value and redraws at once; the library's indicator animates the arc to a new value
     * by default.
     */
    public void setCurrentProgress(double currentProgress) {
        this.currentProgress = currentProgress;
        progressText = progressTextAdapter.formatText(currentProgress);
        invalidate();
    }

    public void setProgressTextAdapter(ProgressTextAdapter progressTextAdapter) {
        this.progressTextAdapter = progressTextAdapter;
        progressText = progressTextAdapter.formatText(currentProgress);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        double fraction = maxProgress > 0 ? Math.max(0, Math.min(1, currentProgress / maxProgress)) : 0;
        canvas.drawArc(oval, -90, (float) (360 * fraction), false, arcPaint);
        String[] lines = progressText.split("\n");
        float lineHeight = textPaint.getFontSpacing();
        float y = getHeight() / 2f - lineHeight * (lines.length - 1) / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
        for (String line : lines) {
            canvas.drawText(line, getWidth() / 2f, y, textPaint);
            y += lineHeight;
        }
    }
}
