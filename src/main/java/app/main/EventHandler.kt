package app.main

import app.event.CartCountChanged
import kotlinx.coroutines.flow.FlowCollector

/** Takes the bus events that change the main screen's state. */
class EventHandler(private val viewModel: MainViewModel) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is CartCountChanged) viewModel.mutableCartCount.value = value.count
    }
}
