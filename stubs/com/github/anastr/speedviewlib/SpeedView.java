// Stand-in for speedviewlib's com.github.anastr.speedviewlib.SpeedView (speedviewlib is not on
// Maven Central): a gauge View that draws its sections on a 270-degree arc, the current speed as a
// needle and as text; only the members the app calls.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.anastr.speedviewlib.components.Section;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SpeedView extends View
{
    private static final float START_ANGLE = 135f;
    private static final float SWEEP = 270f;

    private final List<Section> sections = new ArrayList<>();
    private final float minSpeed = 0f;
    private final float maxSpeed = 100f;
    private float speed;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();

    public SpeedView(Context context)
    {
        super(context);
    }

    public SpeedView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SpeedView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public List<Section> getSections()
    {
        return sections;
    }

    public void clearSections()
    {
        sections.clear();
        invalidate();
    }

    /** Replaces the sections with count equal parts of the arc, all of one colour and style. */
    public void makeSections(int count, int color, Section.Style style)
    {
        sections.clear();
        for (int i = 0; i < count; i++)
        {
            sections.add(new Section(i / (float) count, (i + 1) / (float) count, color, style));
        }
        invalidate();
    }

    /** Moves the needle to the speed, kept within the gauge's range. */
    public void speedTo(float speed)
    {
        // Places the needle at once; the library's speedTo animates the needle to the value over a
        // duration.
        this.speed = Math.max(minSpeed, Math.min(maxSpeed, speed));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0)
        {
            return;
        }
        float stroke = size / 12f;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2f - stroke;
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        for (Section section : sections)
        {
            paint.setColor(section.getColor());
            paint.setStrokeCap(section.getStyle() == Section.Style.ROUND ? Paint.Cap.ROUND : Paint.Cap.BUTT);
            canvas.drawArc(arc, START_ANGLE + SWEEP * section.getStartOffset(),
                    SWEEP * (section.getEndOffset() - section.getStartOffset()), false, paint);
        }
        double angle = Math.toRadians(START_ANGLE + SWEEP * (speed - minSpeed) / (maxSpeed - minSpeed));
        paint.setColor(Color.RED);
        paint.setStrokeWidth(stroke / 3f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawLine(cx, cy, cx + (float) (radius * 0.8 * Math.cos(angle)), cy + (float) (radius * 0.8 * Math.sin(angle)), paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 8f);
        paint.setColor(Color.GRAY);
        canvas.drawText(String.format(Locale.US, "%.1f", speed), cx, cy + radius * 0.6f, paint);
    }
}
