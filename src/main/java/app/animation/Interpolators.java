/*
 * Holds shared interpolator instances as static finals so callers reuse one object of each kind.
 * It also provides remap, which maps a progress fraction onto a value range within a sub-window of
 * the animation.
 */
package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import util.MathUtils;

public abstract class Interpolators {
    public static final LinearInterpolator linearInterpolator= new LinearInterpolator();
    public static final FastOutSlowInInterpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
    public static final FastOutLinearInInterpolator fastOutLinearInInterpolator = new FastOutLinearInInterpolator();
    public static final LinearOutSlowInInterpolator linearOutSlowInInterpolator = new LinearOutSlowInInterpolator();

    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    // Returns startValue up to startFraction, endValue from endFraction on, and interpolates in between.
    public static float remap(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        // The division runs only when startFraction < fraction < endFraction, so its divisor is
        // always positive, and equal or reversed bounds fall into the first two branches. Example:
        // bounds 0.2 and 0.8 with fraction 0.5 pass (0.5 - 0.2) / 0.6 = 0.5 to lerp.
        return fraction <= startFraction ? startValue : fraction >= endFraction ? endValue : MathUtils.lerp(endValue, startValue, (fraction - startFraction) / (endFraction - startFraction), startValue);
    }
}
