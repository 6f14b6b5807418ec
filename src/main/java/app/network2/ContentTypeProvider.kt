/*
 * Parses the response's Content-Type header into a MediaType on each invocation.
 */
package app.network2

import app.functions.NoArgCallback
import app.http.MediaType

/** Provides the content type from [ResponseSource] */
internal class ContentTypeProvider(
    private val response: ResponseSource
) : NoArgCallback<MediaType?> {
    /**
     * Yields null when no entry is stored under that exact key.
     */
    override fun invoke(): MediaType? =
        response.getResponseHeaders()["Content-Type"]?.let { MediaType.Companion.parse(it) }
}
