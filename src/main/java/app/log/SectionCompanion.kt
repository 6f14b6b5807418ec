/*
 * Finds a LogSection by exact, case-sensitive name, or null.
 */
package app.log

object SectionCompanion {
  fun safeValueOf (
    rawValue: String,
  ): LogSection? {
    return LogSection.values().find { it.name == rawValue }
  }
}
