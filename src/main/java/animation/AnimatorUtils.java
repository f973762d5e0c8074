/*
 * Static helpers that start, end, stop or query Android animators. The single-animator methods
 * accept null and then do nothing or return false. The varargs methods visit every element with no
 * null check.
 */
package animation;

import android.animation.Animator;
import android.animation.ValueAnimator;

import android.graphics.drawable.Animatable;

public class AnimatorUtils {

    public static boolean isRunning(ValueAnimator animator) {
        return animator != null && animator.isRunning();
    }

    /**
     * Returns true at the first running element; an empty argument list gives false.
     */
    public static boolean anyRunning(Animatable... animators) {
        for (Animatable animator : animators) {
            if (animator.isRunning()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isStarted(ValueAnimator animator) {
        return animator != null && animator.isStarted();
    }

    /**
     * isStarted is also true while a started animator waits out its start delay, so such an
     * animator is left alone rather than started again.
     */
    public static void startIfNotStarted(Animator animator) {
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    public static void startAll(Animatable... animators) {
        for (Animatable animator : animators) {
            animator.start();
        }
    }

    // Calls end() only while the animator is running.
    public static void endIfRunning(Animator animator) {
        if (animator != null && animator.isRunning()) {
            animator.end();
        }
    }

    public static void stopAll(Animatable... animators) {
        for (Animatable animator : animators) {
            animator.stop();
        }
    }
}
