package util

/** Dotted version names ("2.13.0") of this app. */
object Version {
    /** The app's version name, the same as the manifest's versionName and the user agent's "Posty/3.8.0". */
    fun getAppVersion(): String = "3.8.0"

    /** Compares part by part as numbers; a missing or non-numeric part counts as 0, so "2.13" equals "2.13.0". */
    fun compare(left: String, right: String): ComparisonResult {
        val l = left.split('.')
        val r = right.split('.')
        for (i in 0 until maxOf(l.size, r.size)) {
            val a = l.getOrNull(i)?.toIntOrNull() ?: 0
            val b = r.getOrNull(i)?.toIntOrNull() ?: 0
            if (a != b) return if (a < b) ComparisonResult.ORDERED_ASCENDING else ComparisonResult.ORDERED_DESCENDING
        }
        return ComparisonResult.ORDERED_SAME
    }
}
