// Stand-in for MPAndroidChart's com.github.mikephil.charting.renderer.Renderer
// (MPAndroidChart is not on Maven Central): base of the renderers, holding the view port.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Renderer
{
    protected ViewPortHandler mViewPortHandler;

    public Renderer(ViewPortHandler viewPortHandler)
    {
        this.mViewPortHandler = viewPortHandler;
    }
}
