package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import util.MathUtils;

public abstract class Interpolators {
    public static final LinearInterpolator linearInterpolator= new LinearInterpolator();
    public static final u0.b_2 interpolatorB = new u0.b_2();
    public static final u0.a_2 interpolatorC = new u0.a_2();
    public static final u0.c_2 interpolatorD = new u0.c_2();

    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    // Returns startValue up to startFraction, endValue from endFraction on, and interpolates in between.
    public static float remap(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        // If endFraction equals startFraction, every fraction hits one of the two early returns,
        // so the division is never reached. Example: 0.2 to 0.6 at fraction 0.4 gives 0.5.
        return fraction <= startFraction ? startValue : fraction >= endFraction ? endValue : MathUtils.lerp(endValue, startValue, (fraction - startFraction) / (endFraction - startFraction), startValue);
    }
}
