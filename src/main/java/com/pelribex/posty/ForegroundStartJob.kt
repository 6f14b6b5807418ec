package com.pelribex.posty

import kotlinx.coroutines.CoroutineScope

/** Started on each return to the foreground: runs the app's foreground tasks. */
class ForegroundStartJob(val posty: Posty) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        posty.startForegroundTasks()
    }
}
