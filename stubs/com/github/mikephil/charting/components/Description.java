// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description
// (MPAndroidChart is not on Maven Central); only the members the app calls. The text, which the
// app writes directly, is public here.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase
{
    public String text = "Description Label";

    public void setText(String text)
    {
        this.text = text;
    }

    public String getText()
    {
        return text;
    }
}
