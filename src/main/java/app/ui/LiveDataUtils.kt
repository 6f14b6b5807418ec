/*
 * Helpers for silently dropping failures and for observing LiveData through a OneShotObserver that
 * wraps the real observer.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

object LiveDataUtils {
    fun <T : Any?> Result<T>.ignoreFailure(): Result<T> = this.onFailure {
    }

    /**
     * Any exception thrown by block is caught and discarded, so the caller gets no result and no
     * error.
     */
    inline fun runPraying(block: () -> Unit) {
        runCatching {
            block()
        }.ignoreFailure()
    }

    fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
        this.observe(lifecycleOwner, OneShotObserver(this, observer))
    }
}
