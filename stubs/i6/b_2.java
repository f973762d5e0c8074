// Stand-in for class i6.b_2 of the chart library that app/chart/ChartRenderer.java calls under
// scrambled names (p6.*, i6.b_2, n6.a_2): the chart data handed to each draw call. That library is not
// public and no registry serves it; ChartRenderer only passes this object on, so it holds no member.
package i6;

public class b_2 {
}
