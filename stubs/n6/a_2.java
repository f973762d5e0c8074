// Stand-in for class n6.a_2 of the chart library that app/chart/ChartRenderer.java calls under
// scrambled names (p6.*, i6.b_2, n6.a_2): the chart's shared style/config object, which ChartRenderer
// hands to every renderer. That library is not public and no registry serves it; ChartRenderer uses
// no member of this class, so it holds none.
package n6;

public class a_2 {
}
