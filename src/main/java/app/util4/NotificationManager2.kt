/*
 * Holds one in-memory flag that is not persisted, so a new process starts with it false.
 */
package app.util4

/**
 * Whether the ongoing weather notification is switched on in this process; the notification
 * switch of the settings sets it.
 */
object NotificationManager2 {
    var enabled: Boolean = false
}
