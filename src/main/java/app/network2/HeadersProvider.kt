/*
 * Parses the response's raw header map into a Headers object anew on every invocation.
 */
package app.network2

import app.functions.NoArgCallback
import app.http.Headers

internal class HeadersProvider(
    private val response: ResponseSource
) : NoArgCallback<Headers> {
    override fun invoke(): Headers = Headers.Companion.parse(response.getResponseHeaders())
}
