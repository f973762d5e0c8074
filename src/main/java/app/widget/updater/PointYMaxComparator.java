/*
 * Orders two canvas points by y and returns the difference. computePoints uses it with
 * Collections.max to pick the largest y, which is the bottommost point on the canvas, and stores
 * it as lowestPoint.
 */
package app.widget.updater;

import android.graphics.Point;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PointYMaxComparator extends Lambda<Integer> implements Function2<Point, Point, Integer> {
    public static final PointYMaxComparator INSTANCE = new PointYMaxComparator();

    public PointYMaxComparator() {
        super(2);
    }

    @Override
    @NotNull
    public final Integer invoke(Point point, Point point2) {
        return Integer.valueOf(point.y - point2.y);
    }
}
