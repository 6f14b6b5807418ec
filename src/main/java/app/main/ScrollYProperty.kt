/*
 * Exposes a WebView's vertical scroll offset as a Property, so animators can drive scrolling;
 * setting it keeps the horizontal offset unchanged.
 */
package app.main

import android.webkit.WebView

class ScrollYProperty(
    type: Class<Int>,
    name: String
) : android.util.Property<WebView, Int>(
    type,
    name
) {
    override fun get(webView: WebView) = webView.scrollY

    override fun set(

        webView: WebView,
        value: Int
    ) {

        webView.scrollTo(
            webView.scrollX,
            value
        )
    }
}
