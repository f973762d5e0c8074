package annotations

import androidx.annotation.IntDef

/**
 * A time label style: 0 is 12-hour time with AM/PM, 1 is 24-hour time.
 */
@IntDef(0, 1)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class TimeFormatStyle
