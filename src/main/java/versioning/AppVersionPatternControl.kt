/*
 * Gives widgets one call to make; checkAndExecute has an empty body.
 */
package versioning

/**
 * Called once when a widget builds its layouts for every size. Nothing in the app tells what it
 * checks, so it does nothing.
 */
object AppVersionPatternControl {
    @JvmStatic
    fun checkAndExecute() {
    }
}
