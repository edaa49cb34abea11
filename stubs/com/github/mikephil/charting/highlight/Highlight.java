// Stand-in for MPAndroidChart's com.github.mikephil.charting.highlight.Highlight
// (MPAndroidChart is not on Maven Central): one highlighted value; the app's code only names the type.
package com.github.mikephil.charting.highlight;

public class Highlight
{
}
