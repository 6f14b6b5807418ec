/*
 * Front for flushing analytics and sending web behaviour logs. Sending runs on the IO dispatcher
 * and returns at once.
 */
package app.log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object UserBehaviorLogger {
  fun flush () {
    AnalyticsLogger.flush()
  }

  fun sendUserBehaviorLog (
    log: String,
  ): Job {
    // The scope is not kept, so the returned Job is the only handle for cancelling.
    return CoroutineScope(Dispatchers.IO).launch {
      SendUserBehaviorLogCoroutine.send(log = log)
    }
  }
}
