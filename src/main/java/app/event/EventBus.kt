package app.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The app's one event bus: pages and use cases post, screens collect. A new collector gets the last event. */
object EventBus {
    private val mutableEvents = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 16)
    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()

    fun postEvent(event: Any) {
        mutableEvents.tryEmit(event)
    }
}
