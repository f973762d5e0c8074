/*
 * Draws the hourly high temperatures as a chart on a new bitmap that is as wide as the screen and
 * has a fixed height. renderChart first calls computePoints, which maps each forecast to a canvas
 * point and records the topmost and bottommost points in highestPoint and lowestPoint. The draw
 * methods then add layers in turn: dashed grid lines, label bubbles, temperature text, a smooth
 * spline curve and point markers, each painting over the ones before it. One Paint object is
 * passed through all the draw steps, and most of them reset or reconfigure it first. Bubble
 * colours depend on the fields that computePoints sets, so computePoints must run before
 * drawLabelBubble.
 */
package app.widget.updater;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import app.util2.DeviceInfo;
import app.util2.DisplayUnits;
import app.util4.AppSettings;
import app.util4.Cubic;

import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.HourlyForecast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TemperatureChart2 {

    /**
     * Stroke colour of the spline drawn by drawCurve. This and the other colour fields are packed
     * ARGB ints.
     */
    public final int curveColor;

    public final int pointInnerColor;

    public final int pointOuterColor;

    public final int textColor;

    public final int gridColor;

    /**
     * Number of straight path steps drawCurve uses for each spline segment, so n points give
     * (n-1)*20 line segments.
     */
    public final int curveSteps;

    /**
     * Fill for the bubble whose point equals highestPoint. lowestBubbleColor is used for
     * lowestPoint and bubbleColor for every other point.
     */
    public final int highestBubbleColor;

    public final int lowestBubbleColor;

    public final int bubbleColor;

    /**
     * These sizes are in pixels, converted once from sp or dp in the constructor. labelTextSize,
     * textOffset and labelSpacing together reserve the band above the topmost point where its
     * label sits.
     */
    public final int labelTextSize;
    public final int textOffset;
    public final int labelSpacing;
    public final int pointInnerRadius;
    public final int pointOuterRadius;
    public final int bubblePadding;
    public final int horizontalPadding;
    public final int gridBottomOffset;
    public final int arrowWidth;
    public final int textSize;
    /**
     * Screen width read at construction, so the bitmap spans the width the screen had at that
     * moment.
     */
    public final int chartWidth;
    /**
     * Fixed bitmap height of 72dp; computePoints fits the whole vertical scale inside it.
     */
    public final int chartHeight;

    /** Topmost point of the chart (highest temperature). */
    @NotNull
    public Point highestPoint;

    /** Bottommost point of the chart (lowest temperature). */
    @NotNull
    public Point lowestPoint;


    public TemperatureChart2() {
        this.curveColor = -1996488705;
        this.pointInnerColor = -1;
        this.pointOuterColor = -1996488705;
        this.textColor = -1;
        this.gridColor = -1694498817;
        this.curveSteps = 20;
        this.highestBubbleColor = -2120421;
        this.lowestBubbleColor = -12073170;
        this.bubbleColor = 335544319;
        this.labelTextSize = DisplayUnits.Companion.spToPx(12.0f);
        this.textOffset = DisplayUnits.Companion.dpToPx(12.0f);
        this.labelSpacing = DisplayUnits.Companion.dpToPx(2.0f);
        this.pointInnerRadius = DisplayUnits.Companion.dpToPx(2.0f);
        this.pointOuterRadius = DisplayUnits.Companion.dpToPx(4.0f);
        this.bubblePadding = DisplayUnits.Companion.dpToPx(4.0f);
        this.horizontalPadding = DisplayUnits.Companion.dpToPx(26.0f);
        this.gridBottomOffset = DisplayUnits.Companion.dpToPx(12.0f);
        this.arrowWidth = DisplayUnits.Companion.dpToPx(10.0f);
        this.textSize = DisplayUnits.Companion.spToPx(10.0f);
        this.chartWidth = DeviceInfo.Companion.getScreenWidth();
        this.chartHeight = DisplayUnits.Companion.dpToPx(72.0f);
        // Both fields start as (0,0) points, so drawLabelBubble has non-null values to compare
        // against until computePoints replaces them.
        this.highestPoint = new Point();
        this.lowestPoint = new Point();
    }

    /** Runs a two-argument function as a comparator and returns its result as an int. */
    public static final int compareForGridLine(Function2 function, Object obj, Object obj2) {
        // Fails if the function is null. The function's result must be a Number, which the cast
        // then narrows to an int for Comparator use.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return ((Number) function.invoke(obj, obj2)).intValue();
    }


    /** Builds natural cubic spline segments through the given values. */
    public final List<Cubic> computeSplineSegments(List<Integer> list) {
        // Finds the slope D at each value by solving the tridiagonal system of a natural cubic
        // spline, which has 2 at both ends of the diagonal, 4 inside and 1 beside it. It uses
        // forward elimination, then back substitution, then builds one Cubic for each gap. It
        // needs at least two values, because index 1 and iLastIndex-1 are read, and n values give
        // n-1 segments. Example: [0, 3] gives diagonal 0.5 and 2/3, rhs 4.5 and 3, both slopes 3,
        // and one Cubic built from 0, 3, 0, 0, which is a straight line.
        int iLastIndex = list.size() - 1;
        float[] diagonal = new float[iLastIndex + 1];
        float[] rhs = new float[iLastIndex + 1];
        float[] derivatives = new float[iLastIndex + 1];
        diagonal[0] = 0.5f;
        int i = 1;
        // diagonal holds the reciprocal of each pivot after the row above has been eliminated,
        // which is 1/(4 - previous) for the inner rows.
        for (int i2 = 1; i2 < iLastIndex; i2++) {
            diagonal[i2] = 1 / (4 - diagonal[i2 - 1]);
        }
        // The last row's main diagonal is 2, the same as the first row, which is why diagonal[0]
        // starts at 1/2.
        diagonal[iLastIndex] = 1 / (2 - diagonal[iLastIndex - 1]);
        // Forward substitution: each right-hand side is 3 times the difference of its neighbours,
        // minus the previous eliminated value, scaled by this row's reciprocal pivot.
        rhs[0] = (list.get(1).intValue() - list.get(0).intValue()) * 3 * diagonal[0];
        while (i < iLastIndex) {
            int i3 = i + 1;
            rhs[i] = ((list.get(i3).intValue() - list.get(i - 1).intValue()) * 3 - rhs[i - 1]) * diagonal[i];
            i = i3;
        }
        float f = (list.get(iLastIndex).intValue() - list.get(iLastIndex - 1).intValue()) * 3;
        rhs[iLastIndex] = (f - rhs[iLastIndex - 1]) * diagonal[iLastIndex];
        derivatives[iLastIndex] = rhs[iLastIndex];
        // Back substitution runs from the last row down to index 0, and each slope uses the one
        // after it.
        for (int i4 = iLastIndex - 1; -1 < i4; i4--) {
            derivatives[i4] = rhs[i4] - (diagonal[i4] * derivatives[i4 + 1]);
        }
        LinkedList linkedList = new LinkedList();
        int i5 = 0;
        while (i5 < iLastIndex) {
            int i6 = i5 + 1;
            // For each gap the four values are y_i, D_i, 3(y_{i+1}-y_i) - 2D_i - D_{i+1} and 2(y_i
            // - y_{i+1}) + D_i + D_{i+1}, which are the cubic Hermite coefficients for t from 0 to
            // 1.
            linkedList.add(new Cubic(list.get(i5).intValue(), derivatives[i5], ((list.get(i6).intValue() - list.get(i5).intValue()) * 3) - (derivatives[i5] * 2) - derivatives[i6], (2 * (list.get(i5).intValue() - list.get(i6).intValue())) + derivatives[i5] + derivatives[i6]));
            i5 = i6;
        }
        return linkedList;
    }

    /**
     * Returns a new bitmap on every call. For empty data, computePoints adds no points, so the
     * grid, bubbles, text, curve and markers all draw nothing on it. Grid lines sit under the
     * bubbles and text, and the markers go last so they sit on top of the curve.
     */
    @NotNull
    public final Bitmap renderChart(@NotNull List<? extends HourlyForecast> data) {
        Intrinsics.checkNotNullParameter(data, "data");

        Paint paint = new Paint(1);
        paint.setTextSize(this.labelTextSize);

        ArrayList<Point> listA = new ArrayList<>();
        // listA ends up with one point for each forecast, in the same order, which lets
        // drawHighBubbles and drawTemperatureText pair point i with forecast i.
        computePoints(listA, data);
        Paint paint2 = new Paint();
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(this.chartWidth, this.chartHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapCreateBitmap);

        drawGridLines(canvas, listA, paint2);
        drawHighBubbles(canvas, listA, paint2, data);
        drawTemperatureText(canvas, listA, paint2, data);
        drawCurve(canvas, listA, paint2);
        drawPoints(canvas, listA, paint2);
        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "bitmap");
        return bitmapCreateBitmap;
    }

    /**
     * Treats the points as a parametric curve: the x values and the y values each get their own
     * spline, and both are evaluated at the same t to trace the path. With fewer than three points
     * it returns before drawing anything.
     */
    public final void drawCurve(Canvas canvas, List<? extends Point> list, Paint paint) {
        List<Cubic> listComputeSplineSegments;
        List<Cubic> listComputeSplineSegments2;
        paint.reset();
        paint.setFlags(1);
        paint.setColor(this.curveColor);
        paint.setStrokeWidth(DisplayUnits.Companion.dpToPx(1.0f));
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (Point point : list) {
            arrayList.add(Integer.valueOf(point.x));
            arrayList2.add(Integer.valueOf(point.y));
        }
        if (arrayList.size() <= 2 || arrayList2.size() <= 2) {
            return;
        }
        listComputeSplineSegments = computeSplineSegments(arrayList);
        listComputeSplineSegments2 = computeSplineSegments(arrayList2);
        Path path = new Path();
        path.moveTo(listComputeSplineSegments.get(0).evaluate(0.0f), listComputeSplineSegments2.get(0).evaluate(0.0f));
        int size = listComputeSplineSegments.size();
        for (int index = 0; index < size; index++) {
            int i = this.curveSteps;
            // For each segment, t runs from 1/curveSteps to 1. It skips 0 because the path already
            // stands at the end of the previous step. With curveSteps 20 and 5 points, the 4
            // segments add 80 lines.
            if (1 <= i) {
                int i2 = 1;
                while (true) {
                    float f = i2;
                    path.lineTo(listComputeSplineSegments.get(index).evaluate(f / this.curveSteps), listComputeSplineSegments2.get(index).evaluate(f / this.curveSteps));
                    if (i2 == i) {
                        break;
                    }
                    i2++;
                }
            }
        }
        canvas.drawPath(path, paint);
    }

    /**
     * Draws a dashed base line from the first point's x to the last point's x, plus a dashed
     * vertical drop from every point down to it. The points are expected in x order, as
     * computePoints produces them.
     */
    public final void drawGridLines(Canvas canvas, List<? extends Point> list, Paint paint) {
        if (list == null || list.isEmpty()) {
            return;
        }
        paint.reset();
        paint.setFlags(1);
        paint.setColor(this.gridColor);
        paint.setStrokeWidth(DisplayUnits.Companion.dpToPx(0.5f));
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);

        // Dashes are 2dp on and 2dp off, with the pattern shifted by 1px.
        paint.setPathEffect(new DashPathEffect(new float[]{DisplayUnits.Companion.dpToPx(2.0f), DisplayUnits.Companion.dpToPx(2.0f)}, 1.0f));

        int i = list.get(0).x;
        int i2 = list.get(list.size() - 1).x;
        Collection collection = list;
        // Canvas y grows downward, so the maximum y belongs to the bottommost point, which is the
        // coldest item.
        Object obj = Collections.max(collection, new Comparator() {
            @Override
            public final int compare(Object obj2, Object obj3) {
                return TemperatureChart2.compareForGridLine(PointYComparator.INSTANCE, obj2, obj3);
            }
        });
        int i3 = ((Point) obj).y;

        // Horizontal base line sits below the lowest point
        int i4 = this.gridBottomOffset + i3;

        Path path = new Path();
        path.moveTo(i, i4);
        path.lineTo(i2, i4);
        canvas.drawPath(path, paint);

        Iterator it = list.iterator();
        while (it.hasNext()) {
            Point point = (Point) it.next();
            // The same Path is reused, so it is reset before each drop line.
            path.reset();
            path.moveTo(point.x, point.y);
            path.lineTo(point.x, i4);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Each marker is an outer circle in pointOuterColor with a smaller inner circle drawn after
     * it, so the inner one stays visible as a centre dot. A null list draws nothing.
     */
    public final void drawPoints(Canvas canvas, List<? extends Point> list, Paint paint) {
        if (list == null) {
            return;
        }
        paint.reset();
        paint.setFlags(1);
        paint.setStyle(Paint.Style.FILL);
        Iterator<? extends Point> it = list.iterator();
        while (it.hasNext()) {
            Point point = it.next();
            paint.setColor(this.pointOuterColor);
            canvas.drawCircle(point.x, point.y, this.pointOuterRadius, paint);
            paint.setColor(this.pointInnerColor);
            canvas.drawCircle(point.x, point.y, this.pointInnerRadius, paint);
        }
    }

    /**
     * Puts one label bubble over each point. The label is that item's high rounded to whole
     * degrees plus a degree sign, in Fahrenheit when the unit setting equals "F" and in Celsius
     * for any other value. Point i is paired with forecast i, so the point list needs at least as
     * many entries as the data. For example, highF 71.5 gives "72°".
     */
    public final void drawHighBubbles(Canvas canvas, List<? extends Point> list, Paint paint, List<? extends HourlyForecast> list2) {
        boolean zG;
        String string;
        if (list == null || list2 == null) {
            return;
        }
        paint.setFlags(1);
        paint.setColor(this.textColor);
        paint.setTextSize(this.textSize);
        zG = Intrinsics.areEqual("F", AppSettings.getInstance().getTemperatureUnit());

        int size = list2.size();
        for (int i = 0; i < size; i++) {
            if (zG) {
                StringBuilder sb = new StringBuilder();
                sb.append(Math.round(list2.get(i).getHighF().floatValue()));
                sb.append((char) 176);
                string = sb.toString();
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(Math.round(list2.get(i).getHighC().floatValue()));
                sb2.append((char) 176);
                string = sb2.toString();
            }
            drawLabelBubble(canvas, paint, list.get(i), string);
        }
    }

    /**
     * Writes the same label text as drawHighBubbles, centred on the point's x by subtracting half
     * its measured width. Its baseline is at the point's y minus textOffset minus half of
     * pointOuterRadius, the same line drawLabelBubble uses, so the text lands inside that bubble.
     */
    public final void drawTemperatureText(Canvas canvas, List<? extends Point> list, Paint paint, List<? extends HourlyForecast> list2) {
        boolean zG;
        String string;
        if (list == null || list2 == null) {
            return;
        }
        paint.setFlags(1);
        paint.setColor(this.textColor);
        paint.setTextSize(this.textSize);
        zG = Intrinsics.areEqual("F", AppSettings.getInstance().getTemperatureUnit());

        int size = list2.size();
        for (int i = 0; i < size; i++) {
            if (zG) {
                StringBuilder sb = new StringBuilder();
                sb.append(Math.round(list2.get(i).getHighF().floatValue()));
                sb.append((char) 176);
                string = sb.toString();
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(Math.round(list2.get(i).getHighC().floatValue()));
                sb2.append((char) 176);
                string = sb2.toString();
            }
            // Example: a point at x 300, y 60 with textOffset 12, pointOuterRadius 4 and text 40
            // wide puts the text at x 280 with its baseline at 46.
            canvas.drawText(string, list.get(i).x - (paint.measureText(string) / 2), (list.get(i).y - this.textOffset) - (this.pointOuterRadius / 2), paint);
        }
    }

    /**
     * Sizes the bubble from the text's bounds plus bubblePadding on every side; iHeight holds its
     * bottom edge, not a height. Example: point y 60, textOffset 12, pointOuterRadius 4, text
     * height 10 and padding 4 give a top of 60-12-2-10-4 = 32 and a bottom of 32+10+8 = 50, so the
     * text baseline at 46 sits 4 above the bottom.
     */
    public final void drawLabelBubble(Canvas canvas, Paint paint, Point point, String str) {
        Rect rect = new Rect();
        paint.reset();
        paint.setFlags(1);
        paint.setColor(this.textColor);
        paint.setTextSize(this.textSize);
        paint.getTextBounds(str, 0, str.length(), rect);
        int i = (point.x - (rect.width() / 2)) - this.bubblePadding;
        int iWidth = point.x + (rect.width() / 2) + this.bubblePadding;
        int iTop = (((point.y - this.textOffset) - (this.pointOuterRadius / 2)) - rect.height()) - this.bubblePadding;
        int iHeight = iTop + rect.height() + (this.bubblePadding * 2);
        RectF rectF = new RectF();
        rectF.set(i, iTop, iWidth, iHeight);

        int cornerRadius = DisplayUnits.Companion.dpToPx(3.0f);
        paint.reset();
        // Point equality compares coordinates, and lowestPoint is tested first. If both fields
        // hold the same coordinates, the bubble takes lowestBubbleColor.
        paint.setColor(Intrinsics.areEqual(point, this.lowestPoint) ? this.lowestBubbleColor : Intrinsics.areEqual(point, this.highestPoint) ? this.highestBubbleColor : this.bubbleColor);
        paint.setFlags(1);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setDither(true);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        // Small arrow under the bubble pointing at the data point
        Path path = new Path();
        path.moveTo(point.x - (this.arrowWidth / 2), iHeight);
        path.lineTo(point.x + (this.arrowWidth / 2), iHeight);
        // The tip lies arrowWidth times 30 degrees in radians (about 0.52) below the bubble's
        // bottom, so an arrow 10dp wide is about 5.2dp deep.
        path.lineTo(point.x, (float) (this.arrowWidth * Math.toRadians(30.0d)) + rectF.bottom);
        path.lineTo(point.x - (this.arrowWidth / 2), iHeight);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Clears points and fills them with one screen point per item, always from highF whatever unit is
     * shown. Null or empty data leaves points and the previous highest/lowest points as they were.
     */
    public final void computePoints(List<Point> points, List<? extends HourlyForecast> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // Finds the item with the highest rounded highF; that value, rounded, becomes the top of
        // the scale.
        Object obj = Collections.max(data, new Comparator() {
            @Override
            public final int compare(Object obj2, Object obj3) {
                return TemperatureChart2.compareForMaxHighF(HighTempComparator.INSTANCE, obj2, obj3);
            }
        });
        Number highest = ((HourlyForecast) obj).getHighF();
        Intrinsics.checkNotNullExpressionValue(highest, "max(data) { weatherModel…ighF)\n            }.highF");
        int maxHighF = Math.round(highest.floatValue());
        // The lowest rounded highF sets the bottom of the scale.
        Object obj2 = Collections.min(data, new Comparator() {
            @Override
            public final int compare(Object obj3, Object obj4) {
                return TemperatureChart2.compareForMinHighF(TempComparator.INSTANCE, obj3, obj4);
            }
        });
        Number lowest = ((HourlyForecast) obj2).getHighF();
        Intrinsics.checkNotNullExpressionValue(lowest, "min(data) { info, other …ound(other.highF) }.highF");
        int minHighF = Math.round(lowest.floatValue());

        Iterator<? extends HourlyForecast> it = data.iterator();
        int sum = 0;
        // The sum uses each highF cut toward zero by the int cast rather than rounded, and the
        // averages below use integer division.
        while (it.hasNext()) {
            sum += (int) it.next().getHighF().floatValue();
        }
        // A flat series is drawn along the vertical center
        boolean isFlat = maxHighF == minHighF || (sum / data.size() == minHighF && sum / data.size() == maxHighF);
        points.clear();
        // Gap between neighbouring x values: the usable width divided by the number of gaps, with
        // at least 1 gap so a single item does not divide by zero. Example: width 1080,
        // horizontalPadding 78, pointOuterRadius 12 and 5 items give (1080-156-12)/4 = 228, so x
        // runs 84, 312, 540, 768, 996.
        int step = ((this.chartWidth - (this.horizontalPadding * 2)) - this.pointOuterRadius) / Math.max(1, data.size() - 1);
        int topOffset = DisplayUnits.Companion.dpToPx(3.0f);
        int count = data.size();
        for (int index = 0; index < count; index++) {
            int x = this.horizontalPadding + (this.pointOuterRadius / 2) + (step * index);
            // The flat branch also avoids dividing by maxHighF - minHighF, which is zero when the
            // two are equal.
            if (isFlat) {
                points.add(new Point(x, this.chartHeight / 2));
            } else {
                // y is the top band (label size, text offset and spacing, less half the marker
                // radius, plus 3dp) plus the item's distance below maxHighF, scaled to the usable
                // height. Example: max 80, min 60, highF 70 and a usable height of 100 give an
                // offset of 50. Because highF is used unrounded here, a value of 80.4 under a
                // rounded max of 80 gives a small negative offset, just above the band.
                points.add(new Point(x, (((this.labelTextSize + this.textOffset) + this.labelSpacing) - (this.pointOuterRadius / 2)) + topOffset + ((int) ((maxHighF - data.get(index).getHighF().floatValue()) * (((((this.chartHeight - this.labelTextSize) - this.textOffset) - this.labelSpacing) - (this.pointOuterRadius / 2)) - this.gridBottomOffset) / (maxHighF - minHighF)))));
            }
        }
        // The smallest y is the topmost and warmest point. It is kept as highestPoint and is the
        // same Point object that is held in points.
        Object obj3 = Collections.min(points, new Comparator() {
            @Override
            public final int compare(Object obj4, Object obj5) {
                return TemperatureChart2.compareForTopPoint(PointYMinComparator.INSTANCE, obj4, obj5);
            }
        });
        Intrinsics.checkNotNullExpressionValue(obj3, "min(points) { point, t1 -> point.y - t1.y }");
        this.highestPoint = (Point) obj3;

        // The largest y, which is the bottommost and coldest point, becomes lowestPoint.
        Object obj4 = Collections.max(points, new Comparator() {
            @Override
            public final int compare(Object obj5, Object obj6) {
                return TemperatureChart2.compareForBottomPoint(PointYMaxComparator.INSTANCE, obj5, obj6);
            }
        });
        Intrinsics.checkNotNullExpressionValue(obj4, "max(points) { point, t1 -> point.y - t1.y }");
        this.lowestPoint = (Point) obj4;
    }

    /**
     * Delegates to the function the same way compareForGridLine does; computePoints passes
     * HighTempComparator here to find the maximum.
     */
    public static final int compareForMaxHighF(Function2 function, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return ((Number) function.invoke(obj, obj2)).intValue();
    }

    /**
     * computePoints passes TempComparator here for Collections.min over the forecasts.
     */
    public static final int compareForMinHighF(Function2 function, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return ((Number) function.invoke(obj, obj2)).intValue();
    }

    /**
     * computePoints passes PointYMinComparator here to find the topmost point.
     */
    public static final int compareForTopPoint(Function2 function, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return ((Number) function.invoke(obj, obj2)).intValue();
    }

    /**
     * computePoints passes PointYMaxComparator here to find the bottommost point.
     */
    public static final int compareForBottomPoint(Function2 function, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return ((Number) function.invoke(obj, obj2)).intValue();
    }
}
