// Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.ChartAnimator
// (MPAndroidChart is not on Maven Central): the animation phases; the app's code only names the type.
package com.github.mikephil.charting.animation;

/**
 * Has no members in this stub, unlike MPAndroidChart's, which holds and animates phase values.
 */
public class ChartAnimator
{
}
