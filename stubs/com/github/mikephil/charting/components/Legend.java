// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend
// (MPAndroidChart is not on Maven Central); only the members the app calls. The fields the app
// reads directly are public here.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase
{
    public enum LegendForm
    {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    public LegendForm mShape = LegendForm.SQUARE;
    /** Size of the forms, in dp. */
    public float mFormSize = 8f;
    /** Line width of LINE forms, in dp. */
    public float mFormLineWidth = 3f;

    public void setForm(LegendForm form)
    {
        mShape = form;
    }

    public LegendForm getForm()
    {
        return mShape;
    }
}
