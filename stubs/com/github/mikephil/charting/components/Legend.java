// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend
// (MPAndroidChart is not on Maven Central); only the members the app calls.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase
{
    public enum LegendForm
    {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    private LegendForm form = LegendForm.SQUARE;
    private float formSize = 8f;
    private float formLineWidth = 3f;

    public void setForm(LegendForm form)
    {
        this.form = form;
    }

    public LegendForm getForm()
    {
        return form;
    }

    /** Size of the forms, in dp. */
    public float getFormSize()
    {
        return formSize;
    }

    /** Line width of LINE forms, in dp. */
    public float getFormLineWidth()
    {
        return formLineWidth;
    }
}
