package cloud.ixmerio.logger

import logging.LogType

/** One row of the SDK's log viewer. */
data class IxmeRioLog(val logId: Int, val type: LogType, val timeMillis: Long, val message: String)
