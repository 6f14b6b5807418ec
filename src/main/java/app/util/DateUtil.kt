package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    /** [timeMillis] formatted with [pattern] (e.g. "yy-MM-dd") in the device's time zone. */
    fun simpleDateString(pattern: String, timeMillis: Long): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timeMillis))
}
