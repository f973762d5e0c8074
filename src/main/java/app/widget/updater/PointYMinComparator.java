/*
 * Orders two canvas points by y and returns the difference. computePoints uses it with
 * Collections.min to pick the smallest y, which is the topmost point on the canvas, and stores it
 * as highestPoint.
 */
package app.widget.updater;

import android.graphics.Point;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PointYMinComparator extends Lambda<Integer> implements Function2<Point, Point, Integer> {
    public static final PointYMinComparator INSTANCE = new PointYMinComparator();

    public PointYMinComparator() {
        super(2);
    }

    @Override
    @NotNull
    public final Integer invoke(Point point, Point point2) {
        return Integer.valueOf(point.y - point2.y);
    }
}
