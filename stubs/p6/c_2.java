// Stand-in for class p6.c_2 (line renderer) of the chart library that app/chart/ChartRenderer.java calls
// under scrambled names (p6.*, i6.b_2, n6.a_2). That library is not public and no registry serves it.
// Only what ChartRenderer calls is here: the (Paint, config) constructor and the draw call a(...).
// Nothing in the app constructs a ChartRenderer, so the draw call draws nothing.
package p6;

import android.graphics.Canvas;
import android.graphics.Paint;

import i6.b_2;
import n6.a_2;

public class c_2 {
    public final Paint paint;
    public final a_2 config;

    public c_2(Paint paint, a_2 config) {
        this.paint = paint;
        this.config = config;
    }

    public void a(Canvas canvas, b_2 data, int index, int prevIndex, int nextIndex) {
    }
}
