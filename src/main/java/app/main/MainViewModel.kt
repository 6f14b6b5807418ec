/*
 * Exposes a cart item count starting at zero and the loader's tab list as LiveData, and passes
 * event bus events to an event handler bound to this model until its scope is cancelled.
 */
package app.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.event.EventBus
import app.main2.AppMetadataLoader
import kotlinx.coroutines.launch

class MainViewModel(metadataService: AppMetadataLoader) : ViewModel() {

    internal val mutableCartCount = MutableLiveData(0)
    val cartItemCount: LiveData<Int> = mutableCartCount

    val tabList = metadataService.tabListFlow.asLiveData()

    init {
        viewModelScope.launch {
            EventBus.events.collect(EventHandler(this@MainViewModel))
        }
    }
}
