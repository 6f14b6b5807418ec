/*
 * ButtonId whose toString lowercases the id, while equality compares the id unchanged.
 */
package app.log

import java.util.Locale

data class UserIdentifier(override val id: String) : ButtonId {
    override fun toString() = id.lowercase(Locale.US)
}
