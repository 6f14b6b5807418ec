/*
 * Returns the builder unchanged, without adding any interceptor.
 */
package app.core

import okhttp3.OkHttpClient

fun OkHttpClient.Builder.addStethoInterceptor(): OkHttpClient.Builder {
    return this
}
