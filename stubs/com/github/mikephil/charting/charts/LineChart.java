// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart
// (MPAndroidChart is not on Maven Central): a View that draws the line data it is given, with
// its axes, grid, description and legend; only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;

public class LineChart extends View
{
    /**
     * Five left-axis labels are always drawn here; MPAndroidChart's axis label count is settable
     * and defaults to six.
     */
    private static final int Y_LABELS = 5;

    private LineData data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private String noDataText = "No chart data available.";
    private boolean drawGridBackground;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF content = new RectF();

    public LineChart(Context context)
    {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public void setData(LineData data)
    {
        this.data = data;
        if (data != null)
        {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public LineData getData()
    {
        return data;
    }

    public void notifyDataSetChanged()
    {
        if (data != null)
        {
            data.notifyDataChanged();
        }
    }

    public void setDescription(Description description)
    {
        this.description = description;
    }

    public Description getDescription()
    {
        return description;
    }

    public Legend getLegend()
    {
        return legend;
    }

    public XAxis getXAxis()
    {
        return xAxis;
    }

    public YAxis getAxisLeft()
    {
        return axisLeft;
    }

    public YAxis getAxisRight()
    {
        return axisRight;
    }

    public void setNoDataText(String text)
    {
        noDataText = text;
    }

    public void setDrawGridBackground(boolean enabled)
    {
        drawGridBackground = enabled;
    }

    /** Sets the colour of the grid background, drawn when setDrawGridBackground(true) is set. */
    public void setGridBackgroundColor(int color)
    {
        gridBackgroundColor = color;
    }

    /**
     * Touch, drag, scale and pinch flags are only stored in this stub; no touch events are
     * handled. MPAndroidChart's chart uses these flags to drag and zoom on gestures.
     */
    public void setTouchEnabled(boolean enabled)
    {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled()
    {
        return touchEnabled;
    }

    public void setDragEnabled(boolean enabled)
    {
        dragEnabled = enabled;
    }

    public boolean isDragEnabled()
    {
        return dragEnabled;
    }

    public void setScaleEnabled(boolean enabled)
    {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled)
    {
        pinchZoom = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        float textSize = Utils.convertDpToPixel(10f);
        textPaint.setTextSize(textSize);
        if (data == null || data.getEntryCount() == 0)
        {
            if (noDataText != null && !noDataText.isEmpty())
            {
                textPaint.setColor(Color.rgb(247, 189, 51));
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        boolean leftLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        boolean showLegend = legend.isEnabled();
        content.set(getPaddingLeft() + (leftLabels ? textSize * 3 : textSize / 2), getPaddingTop() + textSize / 2,
                getWidth() - getPaddingRight() - textSize / 2,
                getHeight() - getPaddingBottom() - (xLabels ? textSize * 1.5f : 0) - (showLegend ? textSize * 1.5f : 0));
        if (content.width() <= 0 || content.height() <= 0)
        {
            return;
        }
        if (drawGridBackground)
        {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(content, paint);
        }

        float xMin = data.getXMin(), xMax = data.getXMax();
        float yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? Math.min(0f, data.getYMin()) : axisLeft.getAxisMinimum();
        float yMax = Float.isNaN(axisLeft.getAxisMaximum()) ? data.getYMax() : axisLeft.getAxisMaximum();
        if (xMax <= xMin) xMax = xMin + 1;
        if (yMax <= yMin) yMax = yMin + 1;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(Color.LTGRAY);
        textPaint.setColor(axisLeft.getTextColor());
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < Y_LABELS; i++)
        {
            float value = yMin + (yMax - yMin) * i / (Y_LABELS - 1);
            float y = toY(value, yMin, yMax);
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled())
            {
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (leftLabels)
            {
                canvas.drawText(String.format(java.util.Locale.US, "%.1f", value), content.left - textSize / 3, y + textSize / 3, textPaint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled())
        {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled())
        {
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Draws a grid line and a label at every whole x value; MPAndroidChart spaces its x labels
        // by the axis label count and granularity instead.
        for (int x = (int) Math.ceil(xMin); x <= xMax; x++)
        {
            float px = toX(x, xMin, xMax);
            if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled())
            {
                canvas.drawLine(px, content.top, px, content.bottom, paint);
            }
            if (xLabels)
            {
                String label = xAxis.getValueFormatter() != null
                        ? xAxis.getValueFormatter().getFormattedValue(x) : String.valueOf(x);
                canvas.drawText(label, px, content.bottom + textSize * 1.2f, textPaint);
            }
        }

        for (LineDataSet set : data.getDataSets())
        {
            drawDataSet(canvas, set, xMin, xMax, yMin, yMax);
        }

        if (description != null && description.isEnabled() && description.getText() != null)
        {
            textPaint.setColor(description.getTextColor());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), content.right, getHeight() - getPaddingBottom() - textSize / 3, textPaint);
        }
        if (showLegend)
        {
            drawLegend(canvas, textSize);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, float xMin, float xMax, float yMin, float yMax)
    {
        int count = set.getEntryCount();
        if (count == 0)
        {
            return;
        }
        path.reset();
        float prevX = 0, prevY = 0;
        for (int i = 0; i < count; i++)
        {
            Entry e = set.getEntryForIndex(i);
            float x = toX(e.getX(), xMin, xMax), y = toY(e.getY(), yMin, yMax);
            if (i == 0)
            {
                path.moveTo(x, y);
            }
            else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER)
            {
                // Both control points use the midpoint x, a fixed curve shape; MPAndroidChart's
                // cubic mode instead shapes the curve from neighbouring points and the set's cubic
                // intensity.
                float midX = (prevX + x) / 2;
                path.cubicTo(midX, prevY, midX, y, x, y);
            }
            else
            {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (set.isDrawFilledEnabled())
        {
            Path fill = new Path(path);
            fill.lineTo(prevX, content.bottom);
            fill.lineTo(toX(set.getEntryForIndex(0).getX(), xMin, xMax), content.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        // Every line is drawn 1 dp wide and every circle has a 4 dp radius here, whatever the data
        // set specifies, unlike MPAndroidChart, which reads both values from the set.
        paint.setStrokeWidth(Utils.convertDpToPixel(1f));
        canvas.drawPath(path, paint);
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextSize(set.getValueTextSize());
        textPaint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++)
        {
            Entry e = set.getEntryForIndex(i);
            float x = toX(e.getX(), xMin, xMax), y = toY(e.getY(), yMin, yMax);
            if (set.isDrawCirclesEnabled())
            {
                canvas.drawCircle(x, y, Utils.convertDpToPixel(4f), paint);
            }
            if (set.isDrawValuesEnabled())
            {
                canvas.drawText(String.valueOf(e.getY()), x, y - Utils.convertDpToPixel(5f), textPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas, float textSize)
    {
        float x = content.left;
        float y = getHeight() - getPaddingBottom() - textSize / 3;
        textPaint.setTextSize(textSize);
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        for (LineDataSet set : data.getDataSets())
        {
            paint.setColor(set.getColor());
            if (legend.getForm() == Legend.LegendForm.LINE)
            {
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawLine(x, y - textSize / 3, x + textSize, y - textSize / 3, paint);
            }
            else
            {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, y - textSize * 0.8f, x + textSize * 0.8f, y, paint);
            }
            x += textSize * 1.4f;
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, y, textPaint);
            x += textPaint.measureText(label) + textSize;
        }
    }

    private float toX(float x, float min, float max)
    {
        return content.left + (x - min) / (max - min) * content.width();
    }

    private float toY(float y, float min, float max)
    {
        return content.bottom - (y - min) / (max - min) * content.height();
    }
}
