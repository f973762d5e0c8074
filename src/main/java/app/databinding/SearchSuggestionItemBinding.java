/*
 * Holds the body text and right icon of one search suggestion row under a LinearLayout root.
 * inflate calls inflateAttach with no parent, which inflates R.layout.search_suggestion_item and
 * passes the root to bind. bind finds both children by id or throws an exception naming the
 * missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydanex.lab.radar.weather.forecast.apps.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchSuggestionItemBinding implements ViewBinding {

    @NonNull
    public final TextView body;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView rightIcon;

    public SearchSuggestionItemBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView) {
        this.rootView = linearLayout;
        this.body = textView;
        this.rightIcon = imageView;
    }

    @NonNull
    public static SearchSuggestionItemBinding bind(@NonNull View view) {
        // body is looked up before right_icon, and i always names the current lookup, so a layout
        // lacking both reports body.
        int i = R.id.body;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.body);
        if (textView != null) {
            i = R.id.right_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.right_icon);
            if (imageView != null) {
                // The root is cast to LinearLayout, so a root of another type throws
                // ClassCastException rather than the missing-view exception.
                return new SearchSuggestionItemBinding((LinearLayout) view, textView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SearchSuggestionItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static SearchSuggestionItemBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With z true the row is added to viewGroup by hand after inflation, so viewGroup must not
        // be null in that case. bind always receives the row, not the parent.
        View viewInflate = layoutInflater.inflate(R.layout.search_suggestion_item, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }
}
