/*
 * Sets the layout background to a drawable resource resolved with the fragment's context, which
 * requireContext needs attached.
 */
package app.ui.fragment;

import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;

public final class BackgroundUtils {
    public static void applyBackground(RadarFragment radarFragment, int i, LinearLayout linearLayout) {
        linearLayout.setBackground(AppCompatResources.getDrawable(radarFragment.requireContext(), i));
    }
}
