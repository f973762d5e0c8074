/*
 * Data binding adapters that let layouts set an image's tint, its source, and its weather icon
 * through XML attributes. The three srcCompat overloads are chosen by the type of the bound
 * expression: a bitmap, a drawable or a resource id. Weather icons go either to a view that
 * implements IconControl or through an icon source from the app config. An animated icon is
 * started only if it is not already running.
 */
package app.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl;

import app.base.helpers.AnimatedIconSource;
import app.base.helpers.IconSource;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import network.HttpClientFactory;

public class WeatherBindings {

    /**
     * The colour is wrapped in a single-state ColorStateList, so the same tint applies in every
     * view state.
     */
    @BindingAdapter({"tint"})
    public static void setTint(ImageView imageView, int color) {
        androidx.core.widget.ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color));
    }

    @BindingAdapter("srcCompat")
    public static void setSrcBitmap(ImageView imageView, Bitmap bmp) {
        imageView.setImageBitmap(bmp);
    }

    @BindingAdapter("srcCompat")
    public static void setSrcDrawable(ImageView imageView, Drawable drawable) {
        if (imageView instanceof AppCompatImageView)
            imageView.setImageDrawable(drawable);
        else
            imageView.setImageDrawable(drawable);
    }

    @BindingAdapter("srcCompat")
    public static void setSrcResource(ImageView imageView, @DrawableRes int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * With requireAll false, a layout may omit animate, in which case it is false and the icon is
     * set without starting it.
     */
    @BindingAdapter(value = {"weatherIcon", "animate"}, requireAll = false)
    public static void setWeatherIconResource(@NonNull final ImageView v, @DrawableRes final int res, boolean animate) {
        v.setImageResource(res);
        final Drawable drawable = v.getDrawable();
        // The drawable is read back from the view, so only the icon actually loaded from res is
        // started, and a running animation is not restarted.
        if (animate && drawable instanceof Animatable) {
            final Animatable ani = (Animatable) drawable;
            if (!ani.isRunning())
                ani.start();
        }
    }

    @BindingAdapter(value = {"weatherIcon", "iconProvider", "animate"}, requireAll = false)
    public static void setWeatherIcon2(@NonNull final ImageView v, final String icon,
                                       @Nullable
                                       final String iconProvider, boolean animate) {
        // Views that implement IconControl resolve the icon themselves, so the iconProvider and
        // animate values are not used for them.
        if (v instanceof IconControl) {
            IconControl iv = (IconControl) v;
            iv.setWeatherIcon(icon);
        } else {
            IconSource provider;
            if (iconProvider == null) {
                // Without an iconProvider attribute, the config's default source is used;
                // otherwise the source named by iconProvider is used.
                provider = HttpClientFactory.getInstance().getAppConfig().getIconSource();
            } else {
                provider =
                        HttpClientFactory.getInstance().getAppConfig().getIconSource(iconProvider);
            }
            // Only an animating request with an animated source builds a drawable; every other
            // case maps the icon to a resource id.
            if (animate && provider instanceof AnimatedIconSource) {
                AnimatedIconSource p = (AnimatedIconSource) provider;
                setAnimatedDrawable(v, p.createDrawable(v.getContext(), icon));
            } else {
                // A null icon resolves to no resource
                int res = icon != null ? provider.getIconResId(icon) : 0;
                setWeatherIconResource(v, res, animate);
            }
        }
    }

    /**
     * Starts any Animatable drawable whether or not the caller asked for animation;
     * setWeatherIcon2 calls it only when animate is true.
     */
    public static void setAnimatedDrawable(@NonNull final ImageView v, Drawable drawable) {
        v.setImageDrawable(drawable);
        final Drawable d = v.getDrawable();
        if (d instanceof Animatable) {
            final Animatable ani = (Animatable) d;
            if (!ani.isRunning())
                ani.start();
        }
    }
}
