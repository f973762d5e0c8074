// Stand-in for com.google.android.gms.ads.nativead.MediaView of the Google Mobile Ads SDK (not in the
// build, see ../AdRequest.java): the view that shows a native ad's main image or video, used in the
// native ad layouts. Here a plain FrameLayout.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
