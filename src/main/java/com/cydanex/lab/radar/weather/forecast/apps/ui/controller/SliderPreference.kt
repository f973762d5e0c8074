/*
 * Binds a Material Slider and an optional value label into an androidx Preference that stores a
 * float. setValueAndNotify clamps the value to valueFrom..valueTo, persists it and shows it in the
 * label. Slider changes reach it through applySliderValue, which lets the preference change
 * listener veto the value and then resets the slider. While a touch is tracked and continuous is
 * off, the change listener only refreshes the label, and TouchListener applies the final value on
 * release. Non-persistent instances carry the value and bounds across state saves in SavedState.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.google.android.material.slider.Slider
import com.cydanex.lab.radar.weather.forecast.apps.R
import java.math.BigDecimal
import java.math.MathContext
import kotlin.math.roundToInt

class SliderPreference(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes:Int):Preference(context,attrs,defStyle,defStyleRes){
    constructor(context: Context):this(context,null)
    constructor(context: Context,attrs: AttributeSet?):this(context,attrs, R.attr.sliderPreferenceStyle)
    constructor(context: Context,attr:AttributeSet?,defStyle:Int):this(context,attr,defStyle,0)

    /**
     * Backing store for value, written only by setValueAndNotify and by state restore.
     */
    private var currentValue=0f
    /**
     * Null when not bound or when showValue is off, which turns updateLabel into a no-op.
     */
    private var valueView:TextView?=null
    @SuppressLint("RestrictedApi")
    private val touchListener=TouchListener(this)
    /**
     * Programmatic changes (fromUser false), and user drags while tracking without continuous,
     * only update the label, so the stored value changes when the touch is released.
     */
    private val changeListener=Slider.OnChangeListener { slider, value, fromUser ->
        if(fromUser && (continuous || !tracking)){
            applySliderValue(slider)
        }else{
            updateLabel(value)
        }
    }
    private var slider:Slider?=null
    var interactive=false
    /**
     * Capped at the range width, e.g. with bounds 0..100, setting 250 stores 100. Zero turns off
     * step checks and snapping.
     */
    var step=0f
        set(value){
            if(value != field){
                field= Math.min(valueTo-valueFrom,value)
                notifyChanged()
            }
        }
    private var mValueTo=1f
    var valueTo:Float
        get() = mValueTo
        set(value) {
            // Raised to valueFrom if lower, so this setter cannot invert the range.
            val checked=if(value < valueFrom) valueFrom else value
            if(checked != mValueTo){
                mValueTo=checked
                notifyChanged()
            }
        }
    private var mValueFrom=0f
    var valueFrom:Float
        get() = mValueFrom
        set(value) {
            // Lowered to valueTo if higher, mirroring the valueTo setter.
            val checked=if(value > valueTo) valueTo else value
            if(checked != mValueFrom){
                mValueFrom=checked
                notifyChanged()
            }
        }
    var showValue=false
        set(value) {
            field=value;notifyChanged()
        }
    /**
     * When true, each user drag event is applied and persisted at once instead of on touch
     * release.
     */
    var continuous=false
    var showSummary=false
    /**
     * Set by TouchListener between the start and the end of a touch.
     */
    private var tracking=false
    var value:Float
        get() = currentValue
        set(value) {
            setValueAndNotify(value, true)
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SliderPreference,defStyle,defStyleRes).let {
            // the lower bound is read as-is, before the upper bound exists
            mValueFrom=it.getFloat(5,0f)
            // Each setter sees only the fields read before it: valueTo is checked against
            // mValueFrom, then step is capped to their difference.
            valueTo=it.getFloat(4,100f)
            step=it.getFloat(6,0f)
            interactive=it.getBoolean(1,true)
            showValue=it.getBoolean(2,false)
            continuous=it.getBoolean(7,false)
            showSummary=it.getBoolean(3,false)
            it.recycle()
        }

    }

    fun isMultipleOfStep(value:Float):Boolean{
        // A zero step accepts any value, which also keeps the loop in snapToStep from running with
        // a zero increment.
        if(step==0f) return true
        // Dividing decimal strings avoids binary float error: 0.3 / 0.1 gives exactly 3.0 here. A
        // quotient within 0.0001 of an integer counts as a multiple.
        val division=BigDecimal(value.toString()).divide(BigDecimal(step.toString()), MathContext.DECIMAL64).toDouble()
        return Math.abs(division.roundToInt()-division)<.0001
    }
    /**
     * Rounds an off-step value up to the next step counted from valueFrom, e.g. from 0 with step
     * 5, the value 12 walks 0, 5, 10, 15 and returns 15. If the result passes valueTo, it returns
     * valueTo - step instead: with valueTo 97, the value 96 reaches 100 and yields 92.
     */
    fun snapToStep(value:Float):Float{
        return if(isOnStep(value)) value else{
            var low=valueFrom
            while(low<value){
                low+=step
            }
            if(low>valueTo) valueTo-step else low
        }
    }
    /**
     * Steps are counted from valueFrom, so with from 2 and step 5, the value 7 is on step but 5 is
     * not.
     */
    private fun isOnStep(value: Float):Boolean= isMultipleOfStep(value-valueFrom)
    /**
     * Clamps into the range, e.g. 150 with bounds 0..100 becomes 100. Only a changed value updates
     * the label and storage. The change flag decides whether bound views are refreshed through
     * notifyChanged.
     */
    private fun setValueAndNotify(value:Float,change:Boolean){
        var size=value
        if(size<valueFrom){
            size=valueFrom
        }
        if(size>valueTo){
            size=valueTo
        }
        if(size != currentValue){
            currentValue=size
            updateLabel(size)
            persistFloat(size)
            if(change){
                notifyChanged()
            }
        }
    }
    /**
     * If the change listener rejects the value, the slider and label go back to the stored value.
     * An accepted value skips notifyChanged, since the slider already shows it.
     */
    fun applySliderValue(slider: Slider){
        val input=slider.value
        if(input != value){
            if(callChangeListener(input)){
                setValueAndNotify(input, false)
            }else{
                slider.value=value
                updateLabel(value)
            }
        }
    }
    fun updateLabel(value:Float){
        valueView?.text= value.toString()
    }
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        slider=holder.findViewById(R.id.seekbar) as Slider?
        valueView=holder.findViewById(R.id.seekbar_value) as TextView?
        val summary=holder.findViewById(android.R.id.summary) as TextView?
        when{
            // Dropping the reference when hidden stops updateLabel from writing to an invisible
            // view.
            showValue->valueView?.visibility=View.VISIBLE
            else->{
                valueView?.visibility=View.GONE
                valueView=null
            }
        }
        summary?.visibility=when{
            showSummary->View.VISIBLE
            else->View.GONE
        }
        slider?.let {
            // Each bind adds listeners again, so earlier ones are cleared first to avoid running
            // duplicates.
            it.clearOnChangeListeners()
            it.clearOnSliderTouchListeners()
            it.addOnChangeListener(changeListener)
            it.addOnSliderTouchListener(touchListener)
            it.valueFrom=valueFrom
            it.valueTo=valueTo
            it.stepSize=step
            // Assigning the snapped value fires changeListener with fromUser false, which only
            // refreshes the label and leaves the stored value unchanged.
            it.value=snapToStep(value)
            updateLabel(value)
            it.isEnabled=isEnabled
        }
    }
    override fun onSetInitialValue(defaultValue: Any?) {
        // A null default becomes 0f. getPersistedFloat returns the stored float when there is one,
        // and the default otherwise.
        setValueAndNotify(getPersistedFloat(defaultValue as Float? ?:0f),true)
    }
    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only an exact SavedState is unpacked. Any other state, such as the base state saved for
        // persistent preferences, goes straight to the superclass. Fields are set directly,
        // bypassing the clamping setters.
        if(state !=null && state.javaClass == SavedState::class.java){
            state as SavedState
            super.onRestoreInstanceState(state.superState)
            currentValue=state.value
            mValueFrom=state.valueFrom
            mValueTo=state.valueTo
            notifyChanged()
        }else{
            super.onRestoreInstanceState(state)
        }
    }
    override fun onSaveInstanceState(): Parcelable? {
        val superState=super.onSaveInstanceState()
        // persistent preferences restore their value from storage instead
        return when {
            isPersistent -> superState
            else -> {
                SavedState(superState).also {
                    it.value=currentValue
                    it.valueFrom=valueFrom
                    it.valueTo=valueTo
                }
            }
        }
    }
    /**
     * Supplies the XML default as a Float, the type onSetInitialValue casts to. A missing entry
     * gives 0f.
     */
    override fun onGetDefaultValue(array: TypedArray, index: Int): Any= array.getFloat(index,0f)
    /**
     * Keeps the tracking flag in step with touches. On release it applies the final value if the
     * drag left the slider away from the stored value, which completes the update changeListener
     * deferred.
     */
    private class TouchListener(private val preference:SliderPreference):Slider.OnSliderTouchListener{
        override fun onStartTrackingTouch(slider: Slider){
            tracking(true)
        }
        override fun onStopTrackingTouch(slider: Slider){
            tracking(false)
            if (slider.value != preference.value) {
                preference.applySliderValue(slider)
            }
        }
        private fun tracking(new:Boolean){
            preference.tracking=new
        }
    }
    /**
     * The extra fields are written after the superclass state and must be read back in the same
     * order.
     */
    class SavedState:Preference.BaseSavedState{
        var value=0f
        var valueFrom=0f
        var valueTo=0f
        constructor(source: Parcel):super(source){
            value=source.readFloat()
            valueFrom=source.readFloat()
            valueTo=source.readFloat()
        }
        constructor(superState:Parcelable?):super(superState)
        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeFloat(value)
            dest.writeFloat(valueFrom)
            dest.writeFloat(valueTo)
        }
        companion object CREATOR:Parcelable.Creator<SavedState>{
            override fun createFromParcel(source: Parcel)= SavedState(source)
            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }
    companion object{
        const val TAG="SliderPreference"
    }
}
