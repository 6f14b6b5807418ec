/*
 * Creates an UnsupportedOperationException with no message and does not throw it.
 */
package app.uri

import android.net.Uri

object UriExceptions {
    fun createUnsupportedUriException(uri: Uri, op: String) = UnsupportedOperationException()
}
