/*
 * Wraps the Firebase Crashlytics singleton: error logs the message and records the throwable only
 * when it is non-null, and logNonFatalException wraps the message in a new Throwable to record it.
 */
package app.log

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashlyticsLogger {

    @JvmStatic
    fun error(tag: String, message: String, throwable: Throwable?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log(message)
        if (throwable != null) crashlytics.recordException(throwable)
    }

    @JvmStatic
    fun log(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }

    @JvmStatic
    fun logNonFatalException(message: String) {
        FirebaseCrashlytics.getInstance().recordException(Throwable(message))
    }
}
