package app.observer

import androidx.lifecycle.Observer

/** Hands each error message that a screen should show to [showAlert]; no message, no alert. */
class ErrorAlertObserver(private val showAlert: (Any?) -> Unit) : Observer<String?> {
    override fun onChanged(value: String?) {
        if (value != null) showAlert(value)
    }
}
