// Stand-in for speedviewlib's com.github.anastr.speedviewlib.components.Section
// (speedviewlib is not on Maven Central): a coloured part of the gauge's arc, from startOffset
// to endOffset (fractions 0..1 of the arc); only the members the app calls.
package com.github.anastr.speedviewlib.components;

public class Section
{
    public enum Style
    {
        SQUARE, ROUND
    }

    private final float startOffset;
    private final float endOffset;
    private int color;
    private final Style style;

    public Section(float startOffset, float endOffset, int color, Style style)
    {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.color = color;
        this.style = style;
    }

    public float getStartOffset()
    {
        return startOffset;
    }

    public float getEndOffset()
    {
        return endOffset;
    }

    public int getColor()
    {
        return color;
    }

    public void setColor(int color)
    {
        this.color = color;
    }

    public Style getStyle()
    {
        return style;
    }
}
