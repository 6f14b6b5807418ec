package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Hands the first value of [liveData] to [observer], then stops observing. */
class OneShotObserver<T>(private val liveData: LiveData<T>, private val observer: Observer<T>) : Observer<T> {
    override fun onChanged(value: T) {
        liveData.removeObserver(this)
        observer.onChanged(value)
    }
}
