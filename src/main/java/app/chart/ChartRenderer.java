/*
 * Holds ten renderer objects that share one anti-aliased, fill-style Paint and one chart
 * configuration, and forwards each draw call to one of them along with three stored integers.
 * Callers set those integers through setValues and then call the draw methods on a Canvas. Each
 * draw method reads the fields at call time, so a setValues call between two draws changes what
 * the second draw receives. Every renderer field is final and assigned in the constructor, and the
 * draw methods keep no state of their own.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import p6.b_2;
import p6.c_2;
import p6.d_2;
import p6.e_2;
import p6.f_2;
import p6.g_2;
import p6.h_2;
import p6.i_2;
import p6.j_2;
import p6.k_2;

public class ChartRenderer {

    public final b_2 baseRenderer;
    public final c_2 lineRenderer;
    public final g_2 barRenderer;
    public final k_2 pointRenderer;
    public final h_2 areaRenderer;
    public final e_2 gridRenderer;
    public final j_2 labelRenderer;
    public final d_2 iconRenderer;
    public final i_2 tickRenderer;
    public final f_2 textRenderer;

    /**
     * These three ints stay 0 until setValues runs, and because they are public, callers can also
     * write them directly.
     */
    public int mainValue;
    public int secondValue;
    public int thirdValue;

    /**
     * Builds one Paint and hands that same object, together with chartConfig, to all ten renderer
     * constructors in the order the fields are declared.
     */
    public ChartRenderer(@NonNull n6.a_2 chartConfig) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        baseRenderer = new b_2(paint, chartConfig);
        lineRenderer = new c_2(paint, chartConfig);
        barRenderer = new g_2(paint, chartConfig);
        pointRenderer = new k_2(paint, chartConfig);
        areaRenderer = new h_2(paint, chartConfig);
        gridRenderer = new e_2(paint, chartConfig);
        labelRenderer = new j_2(paint, chartConfig);
        iconRenderer = new d_2(paint, chartConfig);
        tickRenderer = new i_2(paint, chartConfig);
        textRenderer = new f_2(paint, chartConfig);
    }

    /**
     * Unlike the other draw methods, this one takes no chart data. It passes mainValue, the
     * forceInvalidate flag, secondValue and thirdValue, in that order.
     */
    public void drawBase(@NonNull Canvas canvas, boolean forceInvalidate) {
        if (lineRenderer != null) {
            baseRenderer.a(canvas, mainValue, forceInvalidate, secondValue, thirdValue);
        }
    }

    public void drawLine(@NonNull Canvas canvas, @NonNull i6.b_2 chartData) {
        if (lineRenderer != null) {
            lineRenderer.a(canvas, chartData, mainValue, secondValue, thirdValue);
        }
    }

    /**
     * Passes only secondValue and thirdValue, as drawPointIcon, drawLabel and drawGrid also do.
     * The other data draws pass mainValue first.
     */
    public void drawPoint(@NonNull Canvas canvas, @NonNull i6.b_2 chartData) {
        if (iconRenderer != null) {
            iconRenderer.a(canvas, chartData, secondValue, thirdValue);
        }
    }

    public void drawArea(@NonNull Canvas canvas, @NonNull i6.b_2 chartData) {
        if (gridRenderer != null) {
            gridRenderer.a(canvas, chartData, mainValue, secondValue, thirdValue);
        }
    }

    public void drawBar(@NonNull Canvas canvas, @NonNull i6.b_2 chartData) {
        if (barRenderer != null) {
            barRenderer.a(canvas, chartData, mainValue, secondValue, thirdValue);
        }
    }

    public void drawText(@NonNull Canvas canvas, @NonNull i6.b_2 chartData) {
        if (textRenderer != null) {
            textRenderer.a(canvas, chartData, mainValue, secondValue, thirdValue);
        }
    }

    public void drawPointIcon(@NonNull Canvas canvas, @NonNull i6.b_2 chartData) {
        if (areaRenderer != null) {
            areaRenderer.a(canvas, chartData, secondValue, thirdValue);
        }
    }

    public void drawTick(@NonNull Canvas canvas, @NonNull i6.b_2 chartData) {
        if (tickRenderer != null) {
            tickRenderer.a(canvas, chartData, mainValue, secondValue, thirdValue);
        }
    }

    public void drawLabel(@NonNull Canvas canvas, @NonNull i6.b_2 chartData) {
        if (labelRenderer != null) {
            labelRenderer.a(canvas, chartData, secondValue, thirdValue);
        }
    }

    public void drawGrid(@NonNull Canvas canvas, @NonNull i6.b_2 chartData) {
        if (pointRenderer != null) {
            pointRenderer.a(canvas, chartData, secondValue, thirdValue);
        }
    }

    /**
     * Stores index in mainValue, prevIndex in secondValue and nextIndex in thirdValue. For
     * example, setValues(4, 3, 5) makes a following drawBar pass 4, 3, 5 and a following drawLabel
     * pass 3, 5.
     */
    public void setValues(int index, int prevIndex, int nextIndex) {
        this.mainValue = index;
        this.secondValue = prevIndex;
        this.thirdValue = nextIndex;
    }
}
