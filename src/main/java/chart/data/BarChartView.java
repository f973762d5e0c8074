/*
 * Declares the appearance, sizing and scrolling settings a bar chart view must accept, with a
 * refresh call to apply them, and inherits value-to-index lookup from ValueIndexer.
 */
package chart.data;

import androidx.annotation.ColorInt;

import androidx.annotation.Px;

public interface BarChartView extends ValueIndexer {
    void refresh();

    void setBottomTextColor(@ColorInt int color);

    void setBottomTextSize(@Px float px);

    void setDrawDataLabels(boolean drawDataLabels);

    void setDrawIconLabels(boolean drawIconLabels);

    void setFillParentWidth(boolean fillParentWidth);

    void setGraphMaxWidth(@Px int width);

    void setIconSize(@Px float px);

    void setScrollingEnabled(boolean enabled);
}
