/*
 * Hosts the full-screen live player and keeps IxmeRio's shared state in step with it. onCreate
 * sets the fragment manager and status, attaches the bridge, registers local broadcasts and the
 * orientation and call-state listeners, then loads the landing URL. onDestroy undoes each of these
 * and reports DESTROYED. Picture-in-picture changes and closing also report through
 * IxmeRio.changedPlayerStatus. Views are found lazily, so nothing that touches webView,
 * videoPlayer or presenter may run before setContentView.
 */
package cloud.ixmerio.sdk

import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Rational
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.activity.ActivityResultHost
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.webbridge.LayoutIds
import app.webbridge.PlaybackTimeUpdater
import app.webbridge.ViewIds
import app.webbridge.WebPresenter
import app.webbridge.WebViewBridge
import cloud.ixmerio.sdk.exoplayer.IxmeRioExoPlayer
import cloud.ixmerio.sdk.utils.KeyboardHeightProvider
import kotlinx.coroutines.launch
import logging.LogListener
import logging.LogViewer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The full-screen live player that IxmeRio.play starts. It loads the landing URL of the "url"
 * extra (IxmeRio.buildIxmeRioUri) in its player web view with the "IxmeRioAppInterface" bridge
 * (WebPresenter), plays the stream the page sends in its IxmeRioExoPlayer, and obeys IxmeRio's
 * broadcasts: close, picture-in-picture, full size, commands to the page and a new landing URL.
 */
@Keep
class IxmeRioPlayerActivity : ActivityResultHost() {

    /**
     * Lazy, so the first access must come after setContentView in onCreate. presenter below is
     * built on this view.
     */
    private val webView: IxmeRioPlayerWebView by lazy { findViewById(ViewIds.webView) }
    private val videoPlayer: IxmeRioExoPlayer by lazy { findViewById(ViewIds.ixmerioPlayerView) }
    private val presenter by lazy { WebPresenter(this, webView) }
    /**
     * True from the moment a share starts. ShareHandlerCoroutine receives this lock, and share
     * calls made while it is true are dropped.
     */
    private val shareLock = AtomicBoolean(false)

    /** The rotation last seen (s) and last sent to the page (t), in degrees of the display. */
    internal var s = -1
    internal var t = -1
    /**
     * Set by the page's setSwipeDown; stays true until the page says otherwise.
     */
    internal var swipeDownEnabled = true
    private var logViewer: LogViewer? = null

    /**
     * Each call starts SetSensorOrientationCoroutine in the activity's lifecycle scope, so the
     * coroutine is cancelled when the activity is destroyed.
     */
    internal val requestedOrientationTask: (Unit) -> Unit = {
        lifecycleScope.launch { SetSensorOrientationCoroutine(this@IxmeRioPlayerActivity).invoke(this) }
    }

    private val orientationListener by lazy {
        object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                if (orientation == ORIENTATION_UNKNOWN) return
                // Rounds the sensor angle to the nearest quarter turn. For example, 30 gives 75/90
                // = 0, so 0; 50 gives 95/90 = 1, so 90; 350 gives 395/90 = 4, which wraps by % 4
                // to 0.
                RotationChangeTask(this@IxmeRioPlayerActivity, ((orientation + 45) / 90 % 4) * 90).invoke()
            }
        }
    }

    @Suppress("DEPRECATION")
    private val callStateListener by lazy { CallStateListener(this) }

    /**
     * Registered with LocalBroadcastManager, so only broadcasts sent inside this app reach it.
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                ACTION_CLOSE -> close()
                ACTION_PIP -> enterPIP(true)
                ACTION_FULL -> enterPIP(false)
                // A broadcast without a command extra is ignored; the payload may be null.
                ACTION_SEND_COMMAND_MESSAGE -> webView.sendCommand(intent.getStringExtra("command") ?: return, intent.getStringExtra("payload"))
                // A new user brings the player back to full size and loads the landing URL carried
                // by the broadcast.
                ACTION_CHANGE_USER -> {
                    enterPIP(false)
                    loadLanding(intent)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_live_player_ixmerio)
        // IxmeRio reads the player's fragment manager from here until onDestroy clears it.
        IxmeRio.playerFragmentManager = supportFragmentManager
        IxmeRio.setStatus(IxmeRio.Status.Full)
        // The player is initialized, and muted if the host asked for that, before the page is
        // loaded, so the page's first playback calls find it ready.
        videoPlayer.initializePlayer()
        if (IxmeRio.isMuteWhenPlayStart()) videoPlayer.setVolume(0f)
        webView.setUp()
        // Added before loadLanding, because a JavaScript interface takes effect only on the next
        // page load; the landing page therefore sees IxmeRioAppInterface.
        webView.addJavascriptInterface(WebViewBridge(webView, presenter), "IxmeRioAppInterface")
        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, IntentFilter().apply {
            listOf(ACTION_CLOSE, ACTION_PIP, ACTION_FULL, ACTION_SEND_COMMAND_MESSAGE, ACTION_CHANGE_USER).forEach { addAction(it) }
        })
        // Devices without an orientation sensor get no rotation updates from this listener.
        if (orientationListener.canDetectOrientation()) orientationListener.enable()
        KeyboardHeightProvider(this).setLifecycleObserver(this)
        // The call-state listener is registered only when READ_PHONE_STATE is already granted; no
        // permission is requested here.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            @Suppress("DEPRECATION")
            (getSystemService(TELEPHONY_SERVICE) as TelephonyManager).listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        }
        // Runs in the lifecycle scope, so the time updates stop when the activity is destroyed.
        lifecycleScope.launch { PlaybackTimeUpdater(this@IxmeRioPlayerActivity).update() }
        loadLanding(intent)
        // A start from the preview with isPreviewPip set goes straight into picture-in-picture
        // after the landing page starts loading.
        if (intent.getBooleanExtra("isPreviewPip", false)) enterPIP(true)
        IxmeRio.changedPlayerStatus(false, IxmeRio.PlayerLifecycle.CREATED)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later getIntent calls see the new url extra.
        setIntent(intent)
        enterPIP(false)
        loadLanding(intent)
    }

    private fun loadLanding(intent: Intent?) {
        // An intent without a url extra loads nothing and leaves the current page in place.
        intent?.getStringExtra("url")?.let { webView.loadUrl(it) }
    }

    fun getPlayerWebView(): IxmeRioPlayerWebView = webView

    fun getPlayer(): IxmeRioExoPlayer = videoPlayer

    fun isTablet(): Boolean = app.viewutil.isTablet(this)

    fun hidePlayerView() {
        videoPlayer.visibility = View.GONE
    }

    fun sendSafeAreaOnRotationChanged(rotation: Int) {
        webView.sendSafeArea(rotation)
    }

    /** Enters picture-in-picture (the page's ENTER_PIP, IxmeRio.startPictureInPicture) or leaves it. */
    fun enterPIP(enterPIP: Boolean) {
        if (enterPIP) {
            // Does nothing when the host has disabled picture-in-picture or the window is already
            // in it.
            if (!IxmeRio.isEnabledPictureInPictureMode() || isInPictureInPictureMode) return
            enterPictureInPictureMode(PictureInPictureParams.Builder().setAspectRatio(pipRatio()).build())
        } else if (isInPictureInPictureMode) {
            // Leaving picture-in-picture is bringing the player's task back to the front.
            startActivity(Intent(this, IxmeRioPlayerActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        }
    }

    /**
     * Any other ratio setting, including null, falls back to 9:16.
     */
    private fun pipRatio(): Rational = when (IxmeRio.getPIPRatio()) {
        IxmeRioPIPRatio.RATIO_1X1 -> Rational(1, 1)
        IxmeRioPIPRatio.RATIO_1X2 -> Rational(1, 2)
        IxmeRioPIPRatio.RATIO_2X3 -> Rational(2, 3)
        IxmeRioPIPRatio.RATIO_3X4 -> Rational(3, 4)
        else -> Rational(9, 16)
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // IxmeRio's status follows the real window mode, whether it was changed from code or by
        // the system.
        IxmeRio.setStatus(if (isInPictureInPictureMode) IxmeRio.Status.PIP else IxmeRio.Status.Full)
        IxmeRio.changedPlayerStatus(isInPictureInPictureMode, IxmeRio.PlayerLifecycle.CREATED)
    }

    /**
     * Leaving the app, for example with Home, moves the player into picture-in-picture when that
     * is enabled.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        enterPIP(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The host chooses whether Back shrinks the player to picture-in-picture or closes it.
        if (IxmeRio.isEnterPipModeOnBackPressed()) enterPIP(true) else close()
    }

    fun close() {
        // A second close during finishing does nothing, so CLOSING is reported only once.
        if (isFinishing) return
        IxmeRio.changedPlayerStatus(isInPictureInPictureMode, IxmeRio.PlayerLifecycle.CLOSING)
        finish()
    }

    /** The page's share button: the host's handleShare, once at a time. */
    fun share(url: String) {
        if (!shareLock.compareAndSet(false, true)) return
        lifecycleScope.launch { ShareHandlerCoroutine(this@IxmeRioPlayerActivity, shareLock, this@IxmeRioPlayerActivity, url).invoke(this) }
    }

    /** Called once the host's share handler has returned: the player gives the chooser the screen. */
    internal fun pauseVideoForShare() {
        videoPlayer.pauseVideo()
    }

    /** The page's SHOW_NATIVE_DEBUG: the SDK's log viewer over the player, fed by IxmeRio.log. */
    fun showIxmeRioLogViewer() {
        // Only one viewer exists at a time; a request while one is shown is ignored.
        if (logViewer != null) return
        val viewer = LogViewer(this)
        viewer.setListener(object : LogListener {
            // Undoes each step of showing: removes the view, detaches it from IxmeRio and clears
            // the field so the viewer can be shown again.
            override fun onClose() {
                (viewer.parent as? ViewGroup)?.removeView(viewer)
                IxmeRio.setLogViewer(null)
                logViewer = null
            }
        })
        addContentView(viewer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        IxmeRio.setLogViewer(viewer)
        viewer.show()
        logViewer = viewer
    }

    override fun onDestroy() {
        // Teardown mirrors onCreate. Broadcasts and listeners stop first so none reach a released
        // player; super.onDestroy runs last.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver)
        orientationListener.disable()
        @Suppress("DEPRECATION")
        (getSystemService(TELEPHONY_SERVICE) as TelephonyManager).listen(callStateListener, PhoneStateListener.LISTEN_NONE)
        presenter.release()
        videoPlayer.releasePlayer()
        webView.destroy()
        IxmeRio.setLogViewer(null)
        IxmeRio.playerFragmentManager = null
        // With status None and DESTROYED reported, IxmeRio no longer counts a player as open.
        IxmeRio.setStatus(IxmeRio.Status.None)
        IxmeRio.changedPlayerStatus(false, IxmeRio.PlayerLifecycle.DESTROYED)
        super.onDestroy()
    }

    companion object {
        /**
         * Actions of IxmeRio's local broadcasts, each handled by actionReceiver.
         */
        const val ACTION_CLOSE = "cloud.ixmerio.sdk.ACTION_CLOSE"
        const val ACTION_PIP = "cloud.ixmerio.sdk.ACTION_PIP"
        const val ACTION_FULL = "cloud.ixmerio.sdk.ACTION_FULL"
        const val ACTION_SEND_COMMAND_MESSAGE = "cloud.ixmerio.sdk.ACTION_SEND_COMMAND_MESSAGE"
        const val ACTION_CHANGE_USER = "cloud.ixmerio.sdk.ACTION_CHANGE_USER"
    }
}
