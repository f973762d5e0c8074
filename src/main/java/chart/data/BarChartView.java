package chart.data;

import d.l_2;

import d.u0_2;

/**
 * Text and icon sizes take pixel values, as their parameter names say.
 */
public interface BarChartView extends ValueIndexer {
    void refresh();

    void setBottomTextColor(@l_2 int color);

    void setBottomTextSize(@u0_2 float px);

    void setDrawDataLabels(boolean drawDataLabels);

    void setDrawIconLabels(boolean drawIconLabels);

    void setFillParentWidth(boolean fillParentWidth);

    void setGraphMaxWidth(@u0_2 int width);

    void setIconSize(@u0_2 float px);

    void setScrollingEnabled(boolean enabled);
}
