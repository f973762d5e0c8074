/*
 * Scales the offset of value from a reference number by a factor.
 */
package app.widget.updater;

public final class ScaleMath {

    public static float scaleDelta(Number targetModel, float value, float scale) {
        return (value - targetModel.floatValue()) * scale;
    }

}
