package app.ui

import androidx.activity.result.ActivityResultCallback
import com.braze.BrazeUser
import com.braze.events.IValueCallback

/**
 * One instance can serve as both an activity result callback and a BrazeUser value callback.
 */
class CallbackAdapter<T : Any>(private val mode: Int, private val callback: (T) -> Unit) :
    ActivityResultCallback<T>, IValueCallback<BrazeUser> {

    // mode tells which launcher registered this callback
    override fun onActivityResult(result: T) {
        // Whatever the mode, the result goes to callback unchanged.
        when (mode) {
            0 -> callback(result)
            1 -> callback(result)
            2, 5 -> callback(result)
            3 -> callback(result)
            4 -> callback(result)
            else -> callback(result)
        }
    }

    // Braze's runOnUser block: hands the user to the callback.
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(value: BrazeUser) {
        callback(value as T)
    }
}
