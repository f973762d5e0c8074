// Stand-in for com.github.ybq.android.spinkit.SpinKitView of Android-SpinKit, which no registry serves.
// The layouts layout_fragment_day_list_backup.xml and layout_provider_tvv.xml (bindings
// FragmentDayListBackupBinding, RadarMapBinding) use it as the loading indicator, and the code only
// shows and hides it. Here it is an indeterminate ProgressBar, which spins while it is shown.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Style and colour attributes are ignored here, unlike SpinKit, which draws the chosen
        // sprite in that colour.
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
