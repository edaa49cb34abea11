package chart.renderer;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.renderer.Renderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Class that handles the drawing of a {@link Legend} object within the chart.
 */
public final class LegendRenderer extends Renderer {
    
    /**
     * paint for the text
     */
    public Paint labelPaint;
    
    /**
     * paint used for the legend forms
     */
    public Paint formPaint;
    
    /**
     * the legend object this renderer renders
     */
    public Legend legend;
    
    public LegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        super(viewPortHandler);
        
        this.legend = legend;
        
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(Utils.convertDpToPixel(9f));
        labelPaint.setTextAlign(Paint.Align.LEFT);
        
        formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        formPaint.setStyle(Paint.Style.FILL);
    }
    
    public Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    
    public ArrayList computedEntries = new ArrayList<>(
            16);

    public Path linePath = new Path();
    
    /**
     * Draw the provided form.
     *
     * @param c the canvas
     * @param x x-position
     * @param y y-position
     * @param formData the entry whose form is drawn
     * @param legend the legend
     */
    public final void drawForm(Canvas c,
                            float x, float y,
                            LegendEntry formData, Legend legend) {
        
        // colors 1122868, 1122867 and 0 draw no form
        if (formData.formColor == 1122868
                || formData.formColor == 1122867
                || formData.formColor == 0) {
            return;
        }
        
        // This is paired with restoreToCount below. Every case ends with break, so all paths reach
        // the restore; any early return added after this point must restore first.
        int saveCount = c.save();
        
        // form DEFAULT falls back to the legend's form
        Legend.LegendForm form = formData.form == Legend.LegendForm.DEFAULT
                ? legend.mShape
                : formData.form;
        
        formPaint.setColor(formData.formColor);
        
        // A NaN size on the entry falls back to the legend's default size.
        float formSize = Utils.convertDpToPixel(
                Float.isNaN(formData.formSize)
                        ? legend.mFormSize
                        : formData.formSize);
        float half = formSize / 2f;
        
        // Form values not listed here draw nothing but still restore the canvas.
        // by ordinal: 2 DEFAULT, 3 SQUARE, 4 CIRCLE, 5 LINE
        switch (form.ordinal()) {
            case 3:
                
                formPaint.setStyle(Paint.Style.FILL);
                // A square formSize wide, left edge at x, centred on y. E.g. size 8 spans y-4 to
                // y+4.
                c.drawRect(x, y - half, x + formSize, y + half, formPaint);
                break;
            
            case 2:
            case 4:
                
                formPaint.setStyle(Paint.Style.FILL);
                // The circle's diameter is formSize, so it fills the same box as the square.
                c.drawCircle(x + half, y, half, formPaint);
                break;
            
            case 5:
                
                // A NaN width on the entry falls back to the legend's line width.
                float lineWidth = Utils.convertDpToPixel(
                        Float.isNaN(formData.formLineWidth)
                                ? legend.mFormLineWidth
                                : formData.formLineWidth
                );
                DashPathEffect formLineDashEffect = formData.formLineDashEffect;
                // A null effect is still set below, which clears any earlier dash and draws a
                // solid line.
                if (formLineDashEffect == null) {
                    legend.getClass();
                }
                
                // formPaint is reused across calls, so every case sets its own style before
                // drawing.
                formPaint.setStyle(Paint.Style.STROKE);
                formPaint.setStrokeWidth(lineWidth);
                formPaint.setPathEffect(formLineDashEffect);
                
                // The path is reset so it holds only this segment and not earlier ones.
                linePath.reset();
                linePath.moveTo(x, y);
                linePath.lineTo(x + formSize, y);
                c.drawPath(linePath, formPaint);
                
                break;
        }
        
        c.restoreToCount(saveCount);
    }
}
