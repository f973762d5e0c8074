/*
 * Draws a line chart of each day's high temperature into a chartWidth by chartHeight ARGB bitmap.
 * createChartBitmap first maps the Fahrenheit highs to one point per day and records the topmost
 * and bottommost points in minPoint and maxPoint. It then paints in layers with one shared Paint:
 * dashed grid, label bubbles, label text, a parametric cubic spline through the points and the dot
 * markers. Positions always come from Fahrenheit values, while label text follows the app's
 * temperature unit setting.
 */
package app.widget.updater;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast;

import app.util2.DeviceInfo;
import app.util2.DisplayUnits;
import app.util4.AppSettings;
import app.util4.Cubic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TemperatureChart {
    /**
     * Set by computePointsAndExtremes: minPoint is the point with the smallest y, which is the
     * warmest day since screen y grows downward, and maxPoint the one with the largest y;
     * drawLabelBubble compares against both by equals to pick a bubble colour.
     */
    @NotNull
    private Point minPoint = new Point();
    @NotNull
    private Point maxPoint = new Point();

    private  final int labelTextSize= DisplayUnits.converter.spToPx(10);
    private final int lineColor = 0x88ffffff;
    private final int pointRingColor = 0x88ffffff;
    private final int pointCenterColor = 0xffffffff;

    private final int gridColor = 0x9affffff;
    private final int textColor = Color.WHITE;

    private final int maxPointColor = 0xff47c72e;
    private final int minPointColor = 0xffdfa51b;

    private final int labelBackgroundColor = 0x13ffffff;

    private final int chartWidth = DeviceInfo.screen.getWidth();
    private final int chartHeight = DisplayUnits.converter.dpToPx(72);
    private final int textSize = DisplayUnits.converter.spToPx(12);
    private final int gapSize = DisplayUnits.converter.dpToPx(2);
    private final int pointInnerRadius = DisplayUnits.converter.dpToPx(2);
    private final int pointOuterRadius = DisplayUnits.converter.dpToPx(4);
    private final int labelOffset = DisplayUnits.converter.dpToPx(12);
    private final int labelPadding = DisplayUnits.converter.dpToPx(4);
    private final int sideMargin = DisplayUnits.converter.dpToPx(26);
    private final int bottomMargin = DisplayUnits.converter.dpToPx(12);

    private final int arrowWidth = DisplayUnits.converter.dpToPx(10);

    /**
     * Number of straight pieces used to approximate each spline segment.
     */
    private final int stepsPerSegment = 20;

    // Natural cubic spline through the given values, one cubic per interval (tridiagonal solve).
    private List<Cubic> computeSplineSegments(List<Integer> corners) {
        // Solves for slopes k from 2k[0] + k[1] = 3(y1 - y0), k[i-1] + 4k[i] + k[i+1] = 3(y[i+1] -
        // y[i-1]) and k[n-1] + 2k[n] = 3(y[n] - y[n-1]); c holds the reciprocal of each eliminated
        // diagonal and r the eliminated right-hand side. Needs at least two values, since
        // corners.get(1) is read.
        final int lastIndex = corners.size() - 1;
        final float[] c = new float[lastIndex + 1];
        final float[] r = new float[lastIndex + 1];
        final float[] k = new float[lastIndex + 1];
        c[0] = 1f / 2;

        for (int i = 1; i < lastIndex; i++) {
            c[i] = 1 / (4 - c[i - 1]);
        }

        c[lastIndex] = 1 / (2 - c[lastIndex - 1]);
        r[0] = 3 * ((corners.get(1) - corners.get(0))) * c[0];
        for (int i = 1; i < lastIndex; i++) {
            r[i] = (3 * (corners.get(i + 1) - corners.get(i - 1)) - r[i - 1]) * c[i];
        }

        k[lastIndex] = r[lastIndex] = (3 * (corners.get(lastIndex) - corners.get(lastIndex - 1)) - r[lastIndex - 1]) * c[lastIndex];
        // Back substitution runs from the last slope to the first.
        for (int i = lastIndex - 1; i >= 0; --i) {
            k[i] = r[i] - c[i] * k[i + 1];
        }

        List<Cubic> segments = new LinkedList<>();
        // Each segment is built from its end values corners[i], corners[i+1] and slopes k[i],
        // k[i+1], so n values give n - 1 segments.
        for (int i = 0; i < lastIndex; ++i) {
            segments.add(new Cubic(corners.get(i), k[i], 3 * (corners.get(i + 1) - corners.get(i)) - 2 * k[i] - k[i + 1],
                    2 * (corners.get(i) - corners.get(i + 1)) + k[i] + k[i + 1]));
        }

        return segments;
    }

    /**
     * Draws a dashed horizontal baseline bottomMargin below the lowest point on screen (largest
     * y), spanning the first to last point, plus a dashed vertical line from each point down to
     * it. Reads points.get(0), so the list must not be empty.
     */
    private void drawGridLines(Canvas canvas, List<? extends Point> points, Paint paint){
        if (points == null) {
            return;
        }
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(gridColor);
        paint.setStrokeWidth(DisplayUnits.converter.dpToPx(0.5f));
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);

        float dashLen = DisplayUnits.converter.dpToPx(2);
        // Dash pattern is dashLen on, dashLen off, shifted by a phase of 1 pixel.
        paint.setPathEffect(new DashPathEffect(new float[]{dashLen, dashLen}, 1));

        int left = points.get(0).x;
        int right = points.get(points.size() - 1).x;
        int bottom = Collections.max(points, (point, t1) -> point.y - t1.y).y +
                bottomMargin;

        Path path = new Path();
        path.moveTo(left, bottom);
        path.lineTo(right, bottom);
        canvas.drawPath(path, paint);

        for (Point point : points) {
            path.reset();
            path.moveTo(point.x, point.y);
            path.lineTo(point.x, bottom);
            canvas.drawPath(path, paint);
        }
    }

    private void computePointsAndExtremes(List<Point> points,
                                          List<? extends DailyForecast> dataSources){
        // A null or empty list leaves points and both extremes untouched.
        if (dataSources == null || dataSources.isEmpty()) {
            return;
        }
        // high and low are the largest and smallest rounded Fahrenheit highs; the comparators
        // order by rounded value and the chosen element is rounded again.
        int high = Math.round(Collections.max(dataSources, (weatherModel, other)
                -> Math.round(weatherModel.getHighF().floatValue()) - Math.round(other.getHighF().floatValue())).getHighF().floatValue());
        int low = Math.round(Collections.min(dataSources, (info, other)
                -> Math.round(info.getHighF().floatValue()) - Math.round(other.getHighF().floatValue())).getHighF().floatValue());
        int sum = 0;
        for (DailyForecast info : dataSources) {
            sum += (int) info.getHighF().floatValue();
        }

        int average = sum / dataSources.size();
        // When every day has the same rounded high, all points sit at mid-height, which also keeps
        // the scaling below from dividing by high - low = 0.
        boolean sameTemperature = (average == low && average == high) || high == low;

        points.clear();
        // Horizontal step between points; Math.max keeps a single day from dividing by zero.
        // Example: chartWidth 1000, sideMargin 70, pointOuterRadius 10 and 7 days give (1000 - 140
        // - 10) / 6 = 141 with integer division, so x runs 75, 216, 357 and so on.
        int width = (chartWidth - 2 * sideMargin - pointOuterRadius) / Math.max(1, dataSources.size() - 1);

        int topInset = DisplayUnits.converter.dpToPx(3);
        for (int i = 0, dataSourcesSize = dataSources.size(); i < dataSourcesSize; i++) {
            int x = width * i + sideMargin + pointOuterRadius / 2;

            if (sameTemperature) {
                points.add(new Point(x, chartHeight / 2));
            } else {
                // top leaves room above the warmest point for its label and bubble; height is the
                // vertical range the temperatures are spread over.
                int top = textSize + labelOffset + gapSize - pointOuterRadius / 2 + topInset;
                float height = chartHeight - textSize - labelOffset - gapSize - pointOuterRadius / 2 - bottomMargin;
                // The warmest day lands at top and the coldest at top + height. Example: high 80,
                // low 60, height 100 and a 70 high give (80 - 70) * 100 / 20 = 50, so y = top +
                // 50, truncated to int.
                int y = top + (int) ((high - dataSources.get(i).getHighF().floatValue()) * height / (high - low));
                points.add(new Point(x, y));
            }
        }

        // Ties keep the first point found, so with equal temperatures both fields hold the first
        // point.
        minPoint = Collections.min(points, (point, t1) -> point.y - t1.y);
        maxPoint = Collections.max(points, (point, t1) -> point.y - t1.y);
    }

    private void drawTemperatureBubbles(Canvas canvas, List<? extends Point> points,
                                        Paint paint, List<? extends DailyForecast> dataSources) {
        if (points == null || dataSources == null) {
            return;
        }
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(labelTextSize);

        // Any unit setting other than "F", including null, shows Celsius.
        boolean celsius = !"F".equals(AppSettings.getInstance().getTemperatureUnit());
        for (int i = 0, dataSourcesSize = dataSources.size(); i < dataSourcesSize; i++) {
            String temperature = celsius ? (Math.round(dataSources.get(i).getHighC().floatValue()) + "°") :
                    (Math.round(dataSources.get(i).getHighF().floatValue()) + "°");
            // points and dataSources are read by the same index, so they must have equal length,
            // as computePointsAndExtremes produces.
            drawLabelBubble(canvas, paint, points.get(i), temperature);
        }
    }

    private void drawTemperatureLabels(Canvas canvas, List<? extends Point> points,
                                       Paint paint, List<? extends DailyForecast> dataSources) {
        if (points == null || dataSources == null) {
            return;
        }
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(labelTextSize);

        boolean celsius = !"F".equals(AppSettings.getInstance().getTemperatureUnit());
        for (int i = 0, dataSourcesSize = dataSources.size(); i < dataSourcesSize; i++) {
            String temperature = celsius ? (Math.round(dataSources.get(i).getHighC().floatValue()) + "°") :
                    (Math.round(dataSources.get(i).getHighF().floatValue()) + "°");
            float textWidth = paint.measureText(temperature);
            // Centres the text on the point's x; the baseline sits labelOffset plus half the outer
            // radius above the point, the same baseline drawLabelBubble builds its box around.
            canvas.drawText(temperature, points.get(i).x - textWidth / 2, points.get(i).y - labelOffset - pointOuterRadius / 2, paint);
        }
    }

    /**
     * Draws only the bubble background and its pointer; the text is drawn later by
     * drawTemperatureLabels.
     */
    private void drawLabelBubble(Canvas canvas, Paint paint, Point point, String text) {
        Rect out = new Rect();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(labelTextSize);

        // Bounds are measured at the label text size so the box matches the text drawn over it.
        paint.getTextBounds(text, 0, text.length(), out);
        int left = point.x - out.width() / 2 - labelPadding;
        int right = point.x + out.width() / 2 + labelPadding;

        // The box runs from out.height() plus labelPadding above the text baseline to labelPadding
        // below it.
        int top = point.y - labelOffset - pointOuterRadius / 2 - out.height() - labelPadding;
        int bottom = top + out.height() + labelPadding * 2;

        RectF rectF = new RectF();
        rectF.set(left, top, right, bottom);

        int r = DisplayUnits.converter.dpToPx(3.0f);

        // The point equal to maxPoint (lowest on screen) takes maxPointColor, the one equal to
        // minPoint (highest) takes minPointColor and the rest the translucent default; maxPoint is
        // checked first, so when both fields hold the same point it gets maxPointColor.
        int color;
        if (point.equals(maxPoint)) {
            color = maxPointColor;
        } else if (point.equals(minPoint)) {
            color = minPointColor;
        } else {
            color = labelBackgroundColor;
        }

        paint.reset();
        paint.setColor(color);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setDither(true);
        canvas.drawRoundRect(rectF, r, r, paint);

        Path path = new Path();
        path.moveTo(point.x - arrowWidth / 2, bottom);
        path.lineTo(point.x + arrowWidth / 2, bottom);
        // Tip depth is arrowWidth scaled by 30 degrees in radians (about 0.52), so a 20 px arrow
        // points about 10 px below the box.
        path.lineTo(point.x, (float) (bottom + arrowWidth * Math.toRadians(30)));
        path.lineTo(point.x - arrowWidth / 2, bottom);
        path.close();
        canvas.drawPath(path, paint);
    }

    private void drawSplineCurve(Canvas canvas, List<? extends Point> points, Paint paint)
    {
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(lineColor);
        paint.setStrokeWidth(DisplayUnits.converter.dpToPx(1));
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        // x and y are splined separately against the point index, giving a parametric curve
        // through the points rather than y as a function of x.
        ArrayList<Integer> xs = new ArrayList<>();
        ArrayList<Integer> ysf = new ArrayList<>();
        for (Point tmpPoint : points) {
            xs.add(tmpPoint.x);
            ysf.add(tmpPoint.y);
        }

        // With two or fewer points no curve is drawn.
        if (xs.size() > 2 && ysf.size() > 2) {
            List<Cubic> splineSegmentsX = computeSplineSegments(xs);
            List<Cubic> splineSegmentsY = computeSplineSegments(ysf);
            Path splinePath = new Path();
            splinePath.moveTo(splineSegmentsX.get(0).evaluate(0), splineSegmentsY.get(0).evaluate(0));
            // Samples u = 1/stepsPerSegment up to 1 in equal steps and joins them with straight
            // lines; the start of the first segment comes from the moveTo above.
            for (int i = 0, size = splineSegmentsX.size(); i < size; i++) {
                for (int j = 1; j <= stepsPerSegment; ++j) {
                    float u = (float) j / stepsPerSegment;
                    splinePath.lineTo(splineSegmentsX.get(i).evaluate(u), splineSegmentsY.get(i).evaluate(u));
                }
            }

            canvas.drawPath(splinePath, paint);
        }
    }

    private void drawDataPoints(
                                Canvas canvas, List<? extends Point> points, Paint paint) {
        if (points == null) {
            return;
        }
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        // Each marker is a disc in the ring colour with a smaller opaque disc over its centre.
        for (Point point : points) {
            paint.setColor(pointRingColor);
            canvas.drawCircle(point.x, point.y, pointOuterRadius, paint);
            paint.setColor(pointCenterColor);
            canvas.drawCircle(point.x, point.y, pointInnerRadius, paint);
        }
    }

    @NotNull
    public Bitmap createChartBitmap(@NotNull List<? extends DailyForecast> dataSources) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);

        // computePointsAndExtremes also updates the minPoint and maxPoint that drawLabelBubble
        // reads, so it must run before any drawing.
        List<Point> points = new ArrayList<>();
        computePointsAndExtremes(points, dataSources);

        Paint drawPaint = new Paint();

        Bitmap bitmap = Bitmap.createBitmap(chartWidth, chartHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // Later layers cover earlier ones: grid, bubbles, their text, the curve, then the point
        // markers on top.
        drawGridLines(canvas, points, drawPaint);
        drawTemperatureBubbles(canvas, points, drawPaint, dataSources);
        drawTemperatureLabels(canvas, points, drawPaint, dataSources);
        drawSplineCurve(canvas, points, drawPaint);
        drawDataPoints(canvas, points, drawPaint);

        return bitmap;
    }
}
