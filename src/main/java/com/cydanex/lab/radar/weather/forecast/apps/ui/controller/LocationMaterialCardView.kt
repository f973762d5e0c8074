/*
 * Shows one saved location as a checkable Material card: a data-bound layout provides the content,
 * and the background is either a color or a Glide-loaded image. setupCard inflates the layout and
 * fixes colors when the view is built. bind then pushes a LocationPanelUiModel into the layout,
 * and setWeatherBackground paints the background inside a main-thread coroutine scope. That scope
 * is cancelled on detach and rebuilt on attach. Check and drag changes both go through
 * updateStrokeWidth to keep the border width current.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.google.android.material.card.MaterialCardView
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.LocationType
import app.ads.AppPreferences
import app.ads.AppPreferences2 as BackgroundPreferences
import app.config.AppConfig
import app.databinding.LocationCityBinding
import utils.dpToPixels as dpToPx
import app.util3.ContextUtils.getThemeColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LocationMaterialCardView : MaterialCardView {

    private lateinit var binding: LocationCityBinding
    /**
     * Drawn over the image only after a bitmap is ready; it can be null if the drawable lookup
     * returns nothing.
     */
    private var overlayDrawable: Drawable? = null

    constructor(context: Context) : super(context) {
        setupCard(getContext())
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupCard(getContext())
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupCard(getContext())
    }

    private lateinit var glide: RequestManager
    private lateinit var bitmapTarget: BitmapImageViewTarget
    /**
     * Main.immediate runs a launched block at once when the caller is already on the main thread,
     * and SupervisorJob keeps one failing child from cancelling the others. This initializer runs
     * before each constructor body, so the scope exists by the time setupCard runs.
     */
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    @MainThread
    fun bind(model: LocationPanelUiModel) {
        binding.locationPanelModel = model
        binding.executePendingBindings()
        // Keep the MaterialCardView selection state in sync with the view model.
        isChecked = model.isChecked
        isCheckable = model.isEditMode
        isChecked = model.isChecked
        // Visibility of the gps icon in the corner of location card
        binding.gpsIcon.visibility = if (model.locationType == LocationType.GPS.id) {
            VISIBLE
        } else {
            GONE
        }
        // Visibility of the notification icon in the corner of location card
        val defaultNotificationCity =
            AppConfig.get().prefs.getString("Key_default_notification_city", "")

        // With no stored notification city, only a GPS location shows the icon; otherwise only the
        // card whose query equals the stored city shows it. locationData must be non-null here, or
        // the !! throws.
        if (defaultNotificationCity.isNullOrEmpty()) {
            binding.notificationIcon.visibility =
                if (model.locationData!!.locationType == LocationType.GPS) VISIBLE else GONE
        } else {
            binding.notificationIcon.visibility =
                if (model.locationData!!.query == defaultNotificationCity) VISIBLE else GONE
        }

        // The bound location data is exposed through the view's tag.
        tag = model.locationData
    }

    @MainThread
    fun clearBackground() {
        // After a detach has cancelled the scope, this block does not run and the current image
        // stays in place.
        scope.launch(Dispatchers.Main.immediate) {
            glide.clear(binding.imageView)
            binding.imageView.setImageDrawable(null)
        }
    }

    /**
     * Sets up the card: looks, styles and initial size.
     *
     * Uses styled values from the theme to populate attributes and the height from dimens XML.
     */
    fun setupCard(context: Context) {
        // attachToRoot adds the inflated layout as a child of this card, so every binding view
        // lives inside it.
        binding = LocationCityBinding.inflate(
            /* inflater = */ LayoutInflater.from(context),
            /* root = */ this,
            /* attachToRoot = */ true,
        )

        val defaultCardHeight =
            context.resources.getDimensionPixelSize(R.dimen.location_card_view_height)
        layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, defaultCardHeight)

        val colorBackgroundDesired = getThemeColor(context, R.attr.colorSurface)
        setCardBackgroundColor(colorBackgroundDesired)
        overlayDrawable = ContextCompat.getDrawable(context, R.drawable.background_overlay)
        radius = context.dpToPx(12f)
        cardElevation = context.dpToPx(2f)

        setStrokeWidth(context.dpToPx(1f).toInt())

        val imageOnStrokeColor = R.color.location_panel_card_stroke_imageon
        val imageOffStrokeColor = R.color.location_panel_card_stroke_imageoff

        // The stroke, ripple and foreground colors read the image preference only here, so a later
        // change to it takes effect only when setupCard runs again.
        val checkedStrokeColor =
            if (AppPreferences.isImageOn()) imageOnStrokeColor else imageOffStrokeColor
        setStrokeColor(ContextCompat.getColorStateList(context, checkedStrokeColor))
        // A transparent tint hides the checked icon, so selection shows through the stroke width
        // instead.
        checkedIconTint = ColorStateList.valueOf(Color.TRANSPARENT)

        val colorRipple =
            if (AppPreferences.isImageOn()) R.color.location_panel_ripple_imageon else R.color.location_panel_ripple_imageoff

        setRippleColorResource(colorRipple)

        val colorFG =
            if (AppPreferences.isImageOn()) R.color.location_panel_foreground_imageon else R.color.location_panel_foreground_imageoff
        setCardForegroundColor(ContextCompat.getColorStateList(context, colorFG))

        // Glide loads the weather background into the card's image view.
        glide = Glide.with(this)
        // The overlay background is cleared at the start, failure and clearing of a load, and it
        // is set only when a bitmap arrives, so the overlay never sits over a placeholder or a
        // failed image.
        bitmapTarget = object : BitmapImageViewTarget(binding.imageView) {

            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                binding.imageOverlay.background = null
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // A failed load leaves the card not clickable, while a finished load makes it
                // clickable again.
                setInteractive(true)
                binding.imageOverlay.background = null
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                super.onLoadCleared(placeholder)
                binding.imageOverlay.background = null
            }

            override fun onResourceReady(
                resource: Bitmap,
                transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
            ) {
                super.onResourceReady(resource, transition)
                binding.imageOverlay.background = overlayDrawable
                setInteractive(false)
            }
        }
    }

    fun resetScope() {
        scope.cancel()
        scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    }

    fun updateStrokeWidth() {
        // Widths are in dp. With images on: dragged gives 3, checked gives 2, otherwise 1. With
        // images off: dragged gives 2, otherwise 1, so checking alone changes nothing. For
        // example, a checked card that is not dragged, with images on, gets 2dp, which is
        // converted to pixels and truncated to an Int.
        val strokeWidth = when {
            AppPreferences.isImageOn() -> when {
                isDragged -> 3f
                isChecked -> 2f
                else -> 1f
            }

            else -> when {
                isDragged -> 2f
                else -> 1f
            }
        }

        val strokeWidthPx = strokeWidth
        setStrokeWidth(context.dpToPx(strokeWidthPx).toInt())
    }

    fun setWeatherBackground(panelView: LocationPanelUiModel, useCache: Boolean = false) {


        scope.launch {
            val bgType = BackgroundPreferences.instance.getBgType()
            // A stored type of 6 applies the resolver's Int as a color on the overlay. Any other
            // type passes the same value to Glide as an image, but only when the image preference
            // is on.
            if (bgType == 6) {
                val bgColor = WeatherIconResolver.INSTANCE.getBackgroundForStyle(
                    panelView.iconOriginId,
                    panelView.isDayTime
                )
                bgColor?.apply {
                    binding.imageOverlay.setBackgroundColor(bgColor)
                }
            } else {
                val bgImage = WeatherIconResolver.INSTANCE.getBackgroundForStyle(
                    panelView.iconOriginId,
                    panelView.isDayTime
                )
                // Glide treats the Int as a resource id. Passing useCache as true bypasses the
                // memory cache, while the disk cache still stores both the source data and the
                // decoded result; RGB_565 uses half the per-pixel memory of ARGB_8888.
                if (AppPreferences.isImageOn() && bgImage != null) {
                    glide.asBitmap()
                        .load(bgImage).apply(
                            RequestOptions.centerCropTransform()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .error(null as Drawable?)
                                .placeholder(ColorDrawable(Color.LTGRAY))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(useCache)
                        ).transition(BitmapTransitionOptions.withCrossFade())
                        .into(bitmapTarget)
                } else clearBackground()
            }
            // This runs once the Glide request is queued, before it completes; the target
            // callbacks then set clickability again when the load ends.
            setInteractive(false)
        }
    }

    fun setInteractive(isInteractive: Boolean) {
        // The card is clickable only while it is not interactive.
        isClickable = !isInteractive
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The scope is rebuilt only if it is no longer active, so reattaching after a detach
        // brings background loading back.
        if (!scope.isActive) {
            resetScope()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here drops pending background blocks once the card leaves the window.
        scope.cancel()
    }


    /**
     * Every check or drag change recomputes the stroke width, so the border follows the new state.
     */
    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        updateStrokeWidth()
    }

    override fun setDragged(dragged: Boolean) {
        super.setDragged(dragged)
        updateStrokeWidth()
    }

}
