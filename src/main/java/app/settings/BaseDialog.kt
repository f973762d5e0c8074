package app.settings

import androidx.fragment.app.DialogFragment

/**
 * Base of the app's settings dialogs: a plain DialogFragment whose subclasses inflate their own
 * view in onCreateView.
 */
abstract class BaseDialog : DialogFragment()
