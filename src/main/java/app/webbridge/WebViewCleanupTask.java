package app.webbridge;

import android.webkit.WebView;

import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;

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
                // Any kind above 3 hands the view to this call instead.
                InAppMessageHtmlBaseView.c(webView);
        }
    }
}
