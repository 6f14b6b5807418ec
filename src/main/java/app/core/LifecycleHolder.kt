/*
 * Exposes the lifecycle's coroutine scope, which is cancelled when that lifecycle is destroyed.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope

abstract class LifecycleHolder(val lifecycle: Lifecycle) {
    val viewModelScope: CoroutineScope get() = lifecycle.coroutineScope
}
