package app.log

import java.util.Locale

/**
 * The name (navigation) of a log event. By default an enum constant logs as its lowercased name.
 */
interface LogName {
    val logName: String
        get() = toString().lowercase(Locale.US)
}
