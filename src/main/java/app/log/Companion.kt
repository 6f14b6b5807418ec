/*
 * Finds a LogCategory by exact, case-sensitive name; returns null when nothing matches.
 */
package app.log

fun safeValueOf(rawValue: String): LogCategory? {
    for (entry in LogCategory.values()) {
        if (entry.name == rawValue) {
            return entry
        }
    }
    return null
}
