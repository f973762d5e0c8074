// Stand-in for com.arlib.floatingsearchview.util.view.MenuView of FloatingSearchView
// (com.github.arimorty:floatingsearchview). The registry serves 2.0.3 and 2.1.1, but both need the old
// Android support library (android.support.v7 menu classes, built in the view's constructor), which is
// not served. search_query_section.xml (binding SearchQuerySectionBinding) holds it as the row of the
// search bar's action icons; nothing calls a member. Here it is a horizontal LinearLayout.
package com.arlib.floatingsearchview.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

public class MenuView extends LinearLayout {

    public MenuView(Context context) {
        this(context, null);
    }

    public MenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
    }
}
