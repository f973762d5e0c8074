package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding for split_install_dialog, with two required views: the message text and the
 * progress indicator.
 */
public final class SplitInstallDialogBinding implements h4.b_2 {
    @d.o0_2
    public final FrameLayout rootView;

    @d.o0_2
    public final TextView message;

    @d.o0_2
    public final CircularProgressIndicator progress;

    public SplitInstallDialogBinding(@d.o0_2 FrameLayout rootView,
        @d.o0_2 TextView message, @d.o0_2 CircularProgressIndicator progress) {
        this.rootView = rootView;
        this.message = message;
        this.progress = progress;
    }

    @Override
    @d.o0_2
    public View a() {
        return rootView;
    }

    @d.o0_2
    public FrameLayout getRoot() {
        return rootView;
    }

    @d.o0_2
    public static SplitInstallDialogBinding inflate(@d.o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @d.o0_2
    public static SplitInstallDialogBinding inflate(@d.o0_2 LayoutInflater inflater,
        @d.q0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated detached, and attached only when requested. A null parent with attachToParent
        // true then throws at addView.
        View root = inflater.inflate(com.cydanex.lab.radar.weather.forecast.apps.R.layout.split_install_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @d.o0_2
    public static SplitInstallDialogBinding bind(@d.o0_2 View rootView) {
        int id;
        missingId: {
            // This id comes from the Material library's R class, not the app's. The layout must
            // use that same id for the text view.
            id = com.google.android.material.R.id.message;
            TextView message = (TextView) h4.c_2.a(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = com.cydanex.lab.radar.weather.forecast.apps.R.id.progress;
            CircularProgressIndicator progress = (CircularProgressIndicator) h4.c_2.a(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // Requires the layout's top view to be a FrameLayout.
            return new SplitInstallDialogBinding((FrameLayout) rootView, message, progress);
        }
        // id still holds the lookup that failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
