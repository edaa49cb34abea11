package chart.renderer;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.renderer.Renderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Base renderer that computes the label values of an axis.
 */

public abstract class AxisRenderer extends Renderer {
    
    /**
     * instance of the axis attributes
     */
    public AxisBase axis;
    
    /**
     * transformer to transform values to screen pixels and return them
     */
    public Transformer transformer;
    
    /**
     * Paint object for the labels
     */
    public Paint labelPaint;
    
    /**
     * Paint object that is used for the grid-lines that are drawn inside the chart
     */
    public Paint gridPaint;
    
    /**
     * Paint object that is used to draw the baseline and the bounds line
     */
    public Paint axisLinePaint;
    
    /**
     * Paint object used for drawing the lines that indicate zero position
     */
    public Paint zeroLinePaint;
    
    /**
     * The paints are created only when viewPortHandler is non-null; otherwise they stay null.
     */
    public AxisRenderer(ViewPortHandler viewPortHandler,
                                Transformer transformer,
                                AxisBase axis) {
        super(viewPortHandler);
        this.transformer = transformer;
        this.axis = axis;
        
        if (viewPortHandler != null) {
            labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            gridPaint = new Paint();
            gridPaint.setColor(Color.GRAY);
            gridPaint.setStrokeWidth(1f);
            gridPaint.setStyle(Paint.Style.STROKE);
            gridPaint.setAlpha(90);
            
            axisLinePaint = new Paint();
            axisLinePaint.setColor(Color.BLACK);
            axisLinePaint.setStrokeWidth(1f);
            axisLinePaint.setStyle(Paint.Style.STROKE);
            
            zeroLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            zeroLinePaint.setStyle(Paint.Style.STROKE);
        }
    }
    
    /**
     * Computes the axis values.
     *
     * @param min    the minimum value in the data object for this axis
     * @param max    the maximum value in the data object for this axis
     */
    public void computeMinMax(float min, float max) {
        // calculate the starting and entry point of the labels (depending on
        // zoom / content rect bounds)
        ViewPortHandler handler = mViewPortHandler;
        // The visible range replaces the given range only when handler.contentWidth() is above 10 and
        // handler.isFullyZoomedOutY() is false. The y value at the content top becomes max and the value at the
        // bottom becomes min.
        if (handler != null && handler.contentWidth() > 10.0f && !handler.isFullyZoomedOutY()) {
            RectF contentRect = handler.mContentRect;
            MPPointD p1 =
                    transformer.getValuesByTouchPoint(contentRect.left, contentRect.top);
            MPPointD p2 =
                    transformer.getValuesByTouchPoint(contentRect.left, contentRect.bottom);
            
            min = (float) p2.y;
            max = (float) p1.y;
            MPPointD.recycleInstance(p1);
            MPPointD.recycleInstance(p2);
        }
        
        computeAxisValues(min, max);
    }
    /**
     * Sets up the axis values. Computes the desired number of labels between the two given extremes.
     */
    public void computeAxisValues(float min, float max) {
        int labelCount = axis.mLabelCount;
        double range = Math.abs(max - min);
        
        // A zero label count, an empty range or an infinite range leaves the axis with no entries.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            axis.mEntries = new float[]{};
            axis.mEntryCount = 0;
            return;
        }
        
        // round to the next significant number
        double step = Utils.roundToNextSignificant(range / labelCount);
        axis.getClass();
        
        // Find out how much spacing (in value space) between axis values
        double intervalMagnitude = Utils.roundToNextSignificant(Math.pow(10., (int) Math.log10(step)));
        
        // If the leading digit is above 5, the step jumps up one magnitude. E.g. step 7 with
        // magnitude 1 gives a quotient of 7, so the step becomes 10.
        if ((int) (step / intervalMagnitude) > 5) {
            // Round to 10
            step = Math.floor(10. * intervalMagnitude);
        }
        axis.getClass();
        axis.getClass();
        
        // first is the smallest multiple of step at or above min, and last is the largest at or
        // below max. E.g. min 3, max 47 and step 10 give 10, 20, 30 and 40, so n is 4.
        double first = step == 0.0 ? 0.0 : Math.ceil(min / step) * step;
        axis.getClass();
        
        double last;
        if (step == 0.0) {
            last = 0.0;
        } else {
            last = Math.floor(max / step) * step;
            if (last != Double.POSITIVE_INFINITY) {
                // take rounding errors into account so precision bugs won't cause to
                // skip the last label entry
                last = Math.nextUp(last);
            }
        }
        int n = 0;
        if (step != 0.0) {
            for (double f = first; f <= last; f += step) {
                ++n;
            }
        }
        
        axis.mEntryCount = n;
        
        // The array only ever grows, so readers must use axis.mEntryCount rather than mEntries.length.
        if (axis.mEntries.length < n) {
            // Ensure the entries array holds at least n elements.
            axis.mEntries = new float[n];
        }
        
        for (int i = 0; i < n; ++i) {
            if (first == 0.0) {
                // Fix for negative zero case (Where value == -0.0, and 0.0 == -0.0)
                first = 0.0;
            }
            
            axis.mEntries[i] = (float) first;
            first += step;
        }
        
        // This is the number of decimals labels need. E.g. step 0.25 gives ceil(0.60), which is 1,
        // and any step of 1 or more gives 0.
        axis.mDecimals = (step < 1) ? (int) Math.ceil(-Math.log10(step)) : 0;
        axis.getClass();
    }
}
