/*
 * Orders two canvas points by y and returns the difference. Canvas y grows downward, so
 * drawGridLines uses it with Collections.max to find the bottommost point for its base line.
 */
package app.widget.updater;

import android.graphics.Point;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PointYComparator extends Lambda<Integer> implements Function2<Point, Point, Integer> {
    public static final PointYComparator INSTANCE = new PointYComparator();

    public PointYComparator() {
        super(2);
    }

    @Override
    @NotNull
    public final Integer invoke(Point point, Point point2) {
        return Integer.valueOf(point.y - point2.y);
    }
}
