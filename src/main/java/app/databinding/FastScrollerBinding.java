/*
 * Holds the bar, the bubble text and the handle image of the fast scroller layout, found by id
 * under a root. bind checks the three ids in order inside a labelled block and throws, naming the
 * first one missing. inflate attaches the layout to a parent and binds that parent, so rootView is
 * the parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;

/**
 * Viewbinding，用于处理滑标和关联TextView
 */
public final class FastScrollerBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * Typed as plain View, so a view of any class with id fast_scroller_bar satisfies the lookup.
     */
    @NonNull
    public final View fastScrollerBar;

    @NonNull
    public final TextView fastScrollerBubble;

    @NonNull
    public final ImageView fastScrollerHandle;

    public FastScrollerBinding(@NonNull View rootView, @NonNull View fastScrollerBar,
                                @NonNull TextView fastScrollerBubble, @NonNull ImageView fastScrollerHandle) {

        this.rootView = rootView;
        this.fastScrollerBar = fastScrollerBar;
        this.fastScrollerBubble = fastScrollerBubble;
        this.fastScrollerHandle = fastScrollerHandle;
    }

    /**
     * 返回根视图
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FastScrollerBinding bind(@NonNull View rootView) {

        int id = R.id.fast_scroller_bar;
        View fastScrollerBar = ViewBindings.findChildViewById(rootView,R.id.fast_scroller_bar);
        // Each break leaves the block with id still set to the view that was not found, skipping
        // the return.
        missingId: {
            if (fastScrollerBar == null) {
                break missingId;
            }
            // 获取滑标关联的提示TextView
            id = R.id.fast_scroller_bubble;
            TextView fastScrollerBubble = ViewBindings.findChildViewById(rootView, R.id.fast_scroller_bubble);
            if (fastScrollerBubble == null) {
                break missingId;
            }
            // 获取滑标ImageView
            id = R.id.fast_scroller_handle;
            ImageView fastScrollerHandle = ViewBindings.findChildViewById(rootView, R.id.fast_scroller_handle);
            if (fastScrollerHandle == null) {
                break missingId;
            }
            return new FastScrollerBinding(rootView, fastScrollerBar, fastScrollerBubble, fastScrollerHandle);
        }

        // Reached only through a break; getResourceName turns the stored id into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FastScrollerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
            }
        // A non-null root makes the inflater attach the layout to parent, and bind then searches
        // parent for the three ids.
        inflater.inflate(R.layout.library_fast_scroller_layout,parent);
        return bind(parent);
        }
}
