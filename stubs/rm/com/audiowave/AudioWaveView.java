// Stand-in for rm.com.audiowave.AudioWaveView of the audiowave view library (not on Maven Central):
// only the member the app calls (progress, 0..100), drawn as a bar filled from the left.
package rm.com.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AudioWaveView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setColor(Color.LTGRAY);
        fillPaint.setColor(Color.rgb(0x1C, 0xA3, 0xFF));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        canvas.drawRect(0f, 0f, width, height, backPaint);
        float filled = width * Math.max(0f, Math.min(progress, 100f)) / 100f;
        canvas.drawRect(0f, 0f, filled, height, fillPaint);
    }
}
