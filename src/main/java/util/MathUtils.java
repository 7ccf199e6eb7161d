/*
 * Straight-line interpolation: lerp(20, 10, 0.5, 10) gives 10 + (20 − 10) × 0.5 = 15.
 */
package util;

public final class MathUtils {
    /**
     * The point at amount along the line that starts at origin and rises by (to - from) over one
     * unit of amount.
     */
    public static float lerp(float to, float from, float amount, float origin) {
        return origin + (to - from) * amount;
    }
}
