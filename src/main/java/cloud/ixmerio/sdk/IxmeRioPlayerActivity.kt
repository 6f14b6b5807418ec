package cloud.ixmerio.sdk

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import app.webbridge.LayoutIds
import com.pelribex.posty.R

/**
 * The full-screen live player that IxmeRio.play starts. It loads the landing URL of the "url" extra
 * (IxmeRio.buildIxmeRioUri) in its player web view; the page plays the live stream. Being a single
 * top activity, a new play hands it the new landing URL through onNewIntent.
 */
@Keep
class IxmeRioPlayerActivity : AppCompatActivity() {

    private val playerWebView: WebView by lazy { findViewById(R.id.webView) }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_live_player_ixmerio)
        playerWebView.settings.javaScriptEnabled = true
        playerWebView.settings.domStorageEnabled = true
        loadLanding(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        loadLanding(intent)
    }

    private fun loadLanding(intent: Intent?) {
        intent?.getStringExtra("url")?.let { playerWebView.loadUrl(it) }
    }

    override fun onDestroy() {
        playerWebView.destroy()
        super.onDestroy()
    }
}
