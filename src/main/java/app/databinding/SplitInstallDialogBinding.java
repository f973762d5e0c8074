/*
 * Binds a dialog layout made of a message text and a circular progress indicator, both required.
 * bind resolves them, message first, and inflate always goes through bind. A layout lacking either
 * view fails with a NullPointerException naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class SplitInstallDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final CircularProgressIndicator progress;

    public SplitInstallDialogBinding(@NonNull FrameLayout rootView,
        @NonNull TextView message, @NonNull CircularProgressIndicator progress) {
        this.rootView = rootView;
        this.message = message;
        this.progress = progress;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitInstallDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitInstallDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added, so the returned root is the dialog's FrameLayout;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(com.cydanex.lab.radar.weather.forecast.apps.R.layout.split_install_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitInstallDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The message id comes from the Material library's resources, while progress uses the
            // app's own, so the layout must use exactly those two ids.
            id = com.google.android.material.R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = com.cydanex.lab.radar.weather.forecast.apps.R.id.progress;
            CircularProgressIndicator progress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails here with ClassCastException.
            return new SplitInstallDialogBinding((FrameLayout) rootView, message, progress);
        }
        // Runs only after a break; id then holds the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
