package app.webbridge;

import android.webkit.WebView;

/**
 * The target WebView runs these calls, so run this on that WebView's thread.
 */
public final class WebViewCleanupTask implements Runnable {
    public final int kind;
    public final WebView webView;

    public WebViewCleanupTask(WebView webView, int kind) {
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public final void run() {
        WebView webView = this.webView;
        switch (kind) {
            case 0:
                // Kinds 0 to 3 remove the same JavaScript bridge; the page keeps it until the next
                // load.
                webView.removeJavascriptInterface("IxmeRioAppInterface");
                return;
            case 1:
                webView.removeJavascriptInterface("IxmeRioAppInterface");
                return;
            case 2:
                webView.removeJavascriptInterface("IxmeRioAppInterface");
                return;
            case 3:
                webView.removeJavascriptInterface("IxmeRioAppInterface");
                return;
            default:
                // Other kinds were a Braze in-app-message lambda merged into this class; its synthetic
                // method is not in the published Braze jar, and the app posts kinds 2 and 3 only.
        }
    }
}
