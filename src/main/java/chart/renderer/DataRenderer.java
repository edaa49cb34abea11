package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.Renderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Base for renderers that draw chart data. The paints are created once here and shared by
 * subclasses.
 */
public abstract class DataRenderer extends Renderer {
    
    
    /**
     * provides the animation phases applied while drawing
     */
    public ChartAnimator animator;
    
    /**
     * Paint for drawing the actual data.
     */
    public Paint fillPaint;
    
    /**
     * Paint for the values.
     */
    public Paint valuePaint;
    
    /**
     * Paint used for highlighting values.
     */
    public Paint highlightPaint;
    
    
    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        this.animator = animator;
        
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        
        Paint canvasPaint = new Paint(Paint.DITHER_FLAG);
        
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(Color.rgb(63, 63, 63));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        // This size is only a default; applyValueTextStyle replaces it with each data set's size.
        valuePaint.setTextSize(Utils.convertDpToPixel(9f));
        
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(2f);
        highlightPaint.setColor(Color.rgb(255, 187, 115));
    }
    public final void applyValueTextStyle(IDataSet dataSet) {

        dataSet.getValueTypeface();
        // The typeface goes back to default on every call, so no earlier data set's typeface
        // stays.
        valuePaint.setTypeface(null);
        valuePaint.setTextSize(dataSet.getValueTextSize());
    }
    
    /**
     * Returns true if the data has fewer entries than the chart's maximum visible count, scaled by the view port.
     */
    public boolean isWithinVisibleCount(ChartInterface provider) {
        // The comparison is strict and scaled by the view port's scaleX. E.g. a max of 100 and a scale
        // of 2 allow up to 199 entries.
        return provider.getData().getEntryCount() < provider.getMaxVisibleCount() * mViewPortHandler.getScaleX();
    }
    
    public abstract void initBuffers();
    
    /**
     * Draws the data.
     */
    public abstract void drawData(Canvas c);
    

    public abstract void drawValues(Canvas c);
    

    public abstract void drawExtras(Canvas c);
    
    /**
     * Draws all highlight indicators for the values that are currently highlighted.
     */
    public abstract void drawHighlighted(Canvas c, Highlight[] indices);
    
}
