package logging

import android.util.Log

/** The live SDK's debug log: messages and errors under the tag "IxmeRio". */
object IxmeRioLogger {
    private const val TAG = "IxmeRio"

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun error(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }
}
