package cloud.ixmerio.sdk

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.keyboard2.IxmeRioPopup
import app.webbridge.KeyboardHeightLogger
import app.webbridge.LayoutIds
import app.webbridge.PreviewListener
import app.webbridge.ViewIds
import kotlin.math.abs

/**
 * A service that shows a [IxmeRioPreview] as a floating overlay window.
 *
 * The overlay is added through the [WindowManager] and can be dragged around the screen.
 * It is hidden and shown again through local broadcasts ([ACTION_HIDE], [ACTION_RESUME])
 * and reports close events to the listener set with [setOnPreviewTouchListener].
 */
class IxmeRioPreviewService : Service() {
    /**
     * Listener for preview-specific events.
     */
    class PreviewCallbacks(
        private val touchCallback: (Context, String) -> Unit,
        private val closeCallback: () -> Unit,
    ) : PreviewListener {
        override fun onTouched(context: Context, campaignKey: String) {
            touchCallback(context, campaignKey)
        }

        override fun onClose() {
            closeCallback()
        }
    }

    private var windowManager: WindowManager? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private var previewView: View? = null
    private var preview: IxmeRioPreview? = null
    private lateinit var keyboardHeightProvider: IxmeRioPopup
    private var touchX = 0.0f
    private var touchY = 0.0f
    private var initialX = 0
    private var initialY = 0
    private var dragging = false
    private var previewListener: PreviewCallbacks? = null
    private var binder: LocalBinder? = LocalBinder()

    private var activePointerId = MotionEvent.INVALID_POINTER_ID
    private var lastPointerId = MotionEvent.INVALID_POINTER_ID

    private val useCloseButtonObserver = Observer<Boolean> { useCloseButton ->
        preview?.useCloseButton(useCloseButton)
    }

    /**
     * Lifecycle observer that handles app foreground/background transitions.
     *
     * Resumes the keyboard height provider when the app enters the foreground and
     * hides the preview and pauses the provider when the app goes to the background.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        // Events may arrive while onCreate has not yet created the provider
        if (!::keyboardHeightProvider.isInitialized) return@LifecycleEventObserver
        when (event){
            Lifecycle.Event.ON_START -> {
                keyboardHeightProvider.onResume()
            }
            Lifecycle.Event.ON_STOP -> {
                // The window is hidden and playback stopped whenever the whole app goes to the
                // background, not only on ACTION_HIDE.
                hide()
                keyboardHeightProvider.onPause()
            }
            else -> {}
        }
    }

    /**
     * Touch listener that enables dragging the preview window.
     *
     * Tracks the active pointer ID and uses the touch slop to tell taps from drags.
     * When a drag gesture is detected, updates the window position accordingly.
     */
    val touchListener = View.OnTouchListener { view, event ->
        val params = layoutParams ?: return@OnTouchListener false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = event.getPointerId(0)
                lastPointerId = activePointerId
                initialX = params.x
                initialY = params.y
                touchX = event.rawX
                touchY = event.rawY
                dragging = false
                true
            }
            MotionEvent.ACTION_MOVE -> {
                // Ignore moves once the tracked pointer is no longer part of the event.
                if (event.findPointerIndex(activePointerId) < 0) return@OnTouchListener false
                // Deltas are measured from the position where the tracked pointer started in
                // screen coordinates, not from the previous move, so each update sets an absolute
                // offset from initialX/initialY.
                val deltaX = event.rawX - touchX
                val deltaY = event.rawY - touchY
                val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
                // Below the touch slop on both axes the gesture still counts as a tap; once either
                // axis passes it, the rest of the gesture is a drag.
                if (!dragging && (abs(deltaX) > touchSlop || abs(deltaY) > touchSlop)) {
                    dragging = true
                }
                if (dragging) {
                    // The window is anchored bottom-right, so offsets grow towards the top-left
                    params.x = initialX - deltaX.toInt()
                    // Example: initialY 40 and the finger moves down 30 px gives params.y 10, so
                    // the window moves down, closer to the bottom edge.
                    params.y = initialY - deltaY.toInt()
                    windowManager?.updateViewLayout(view, params)
                }
                true
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val pointerIndex = event.actionIndex
                if (event.getPointerId(pointerIndex) == activePointerId) {
                    lastPointerId = activePointerId
                    // When the tracked pointer lifts, tracking moves to the other of the first two
                    // pointers.
                    val newIndex = if (pointerIndex == 0) 1 else 0
                    activePointerId = event.getPointerId(newIndex)
                    touchX = event.getX(newIndex) + event.rawX - event.getX(0)
                    touchY = event.getY(newIndex) + event.rawY - event.getY(0)
                    initialX = params.x
                    initialY = params.y
                }
                true
            }
            MotionEvent.ACTION_UP -> {
                if (!dragging) {
                    // A drag release never counts as a click, so dragging does not open the
                    // preview.
                    view.performClick()
                }
                activePointerId = MotionEvent.INVALID_POINTER_ID
                dragging = false
                true
            }
            MotionEvent.ACTION_CANCEL -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID
                dragging = false
                true
            }
            else -> false
        }
    }

    /**
     * Local binder for Activity-Service communication.
     */
    inner class LocalBinder : Binder() {
        /**
         * Returns the service instance for direct method calls.
         *
         * @return The IxmeRioPreviewService instance
         */
        fun service(): IxmeRioPreviewService {
            return this@IxmeRioPreviewService
        }
    }

    /**
     * Called when the service is first created.
     *
     * Performs all necessary initialization including:
     * - Registering lifecycle observers
     * - Setting up broadcast receivers
     * - Creating the floating overlay view
     * - Initializing the IxmeRioPreview
     * - Setting up the keyboard height provider
     */
    override fun onCreate() {
        super.onCreate()
        // Adding the observer replays the current process state at once, before the provider below
        // exists; the guard in lifecycleObserver skips those early events.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        val intentFilter = IntentFilter()
        intentFilter.addAction(ACTION_CLOSE)
        intentFilter.addAction(ACTION_RESUME)
        intentFilter.addAction(ACTION_HIDE)
        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, intentFilter)

        IxmeRio.isUsedCloseButton.observeForever(useCloseButtonObserver)

        val layoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        windowManager = getSystemService(Service.WINDOW_SERVICE) as WindowManager
        val layoutFlag: Int
        // API 26 and later require TYPE_APPLICATION_OVERLAY for overlay windows; TYPE_SYSTEM_ALERT
        // is only used on older releases.
        layoutFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        // NOT_FOCUSABLE leaves key input with the app underneath, NOT_TOUCH_MODAL lets touches
        // outside the window reach windows behind it, and FLAG_SECURE blocks screenshots and
        // recording when player screen capture is disabled.
        layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            layoutFlag,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or (if(!IxmeRio.isPlayerScreenCaptureEnabled()) WindowManager.LayoutParams.FLAG_SECURE else 0x0),
            PixelFormat.TRANSLUCENT
        )
        // Bottom-right gravity makes x and y offsets from that corner, which is why the touch
        // listener subtracts the deltas.
        layoutParams!!.gravity = Gravity.BOTTOM or Gravity.RIGHT
        previewView =
            layoutInflater.inflate(LayoutIds.view_preview_service_ixmerio, null)
        previewView?.apply {
            setOnTouchListener(touchListener)
            // A tap (the touch listener's performClick) is handed on to the listener, which opens the player.
            setOnClickListener { previewListener?.onTouched(context, IxmeRio.getCampaignKey().orEmpty()) }
            preview = findViewById(ViewIds.ixmerioPlayerView)
        }

        preview?.setOnCloseListener(object : IxmeRioPreview.OnCloseListener {
            override fun onClosed(preview: IxmeRioPreview) {
                previewListener?.onClose()
            }
        })

        // The view is attached before the keyboard height provider is built on it.
        windowManager?.addView(previewView,layoutParams)

        keyboardHeightProvider = IxmeRioPopup(applicationContext, previewView)
        keyboardHeightProvider.listener = KeyboardHeightLogger()
        keyboardHeightProvider.onResume()
    }

    /**
     * Sets listeners for preview interaction events.
     *
     * @param touchCallback Callback invoked when the preview is touched, receiving context and campaign key
     * @param closeCallback Callback invoked when the preview close button is pressed
     */
    fun setOnPreviewTouchListener(touchCallback: (Context, String) -> Unit, closeCallback: () -> Unit){
        previewListener = PreviewCallbacks(touchCallback, closeCallback)
    }

    /**
     * Starts the preview with the given URL.
     *
     * The URL is appended with "&preview=1" to indicate preview mode.
     *
     * @param url The base URL for the preview content
     */
    fun start(url: String?){
        // The url must already carry a query string, since the flag is joined with "&".
        preview?.start(url + "&preview=1")
    }

    /**
     * Starts the preview with the given URL and optional referrer.
     *
     * The URL is appended with "&preview=1" to indicate preview mode.
     *
     * @param url The base URL for the preview content
     * @param referrer Optional referrer to append to the URL
     */
    fun start(url: String?, referrer: String? = null){
        // A one-argument call resolves to start(url) above, not to this overload. Example: url
        // "u?a=1" with referrer "r" becomes "u?a=1&referrer=r&preview=1".
        preview?.start(if(referrer != null) "$url&referrer=$referrer" + "&preview=1" else "$url&preview=1")
    }

    /**
     * Hides the preview window and stops playback.
     */
    fun hide() {
        // The window stays attached and is only made GONE, so show() can bring it back without
        // adding it again.
        previewView?.visibility = View.GONE
        preview?.stop()
    }

    /**
     * Checks if the service has an active binder connection.
     *
     * @return true if the binder is still set, false otherwise
     */
    fun isBind(): Boolean{
        // The binder is cleared only in onDestroy, so false means the service has been destroyed.
        return binder != null
    }

    /**
     * Returns the IBinder for Activity-Service communication.
     *
     * @param intent The intent containing the campaign key in extras
     * @return The LocalBinder instance
     */
    override fun onBind(intent: Intent?): IBinder? {
        intent?.let {
            // Any bind intent replaces the campaign key, even one without a "ck" extra.
            IxmeRio.setCampaignKey(it.getStringExtra("ck").orEmpty())
        }
        return binder
    }

    /**
     * Called when the service is being destroyed.
     *
     * Performs cleanup including:
     * - Unregistering observers and receivers
     * - Stopping keyboard height provider
     * - Releasing the preview instance
     * - Removing the overlay view from the window
     */
    override fun onDestroy() {
        super.onDestroy()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver)
        IxmeRio.isUsedCloseButton.removeObserver(useCloseButtonObserver)
        // Relies on onCreate having set the lateinit provider; otherwise this access throws.
        keyboardHeightProvider.onPause()
        keyboardHeightProvider.onDestroy()
        preview?.release()
        windowManager?.let {
            // The view is removed from the window before its reference is dropped.
            previewView?.let { view ->
                it.removeView(view)
                previewView = null
            }
            windowManager = null
        }
        binder = null
    }

    fun show() {
        // Reapplies the current close-button setting, false when unset, before the view becomes
        // visible again.
        useCloseButtonObserver.onChanged(IxmeRio.isUsedCloseButton.value ?: false)
        previewView?.visibility = View.VISIBLE
        // Playback was stopped by hide(), so it is restarted here.
        preview?.retry()

    }

    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.apply {
                when (action) {
                    ACTION_CLOSE -> {
                        // Close only notifies the listener; the window is neither hidden nor
                        // removed here.
                        previewListener?.also {
                            it.onClose()
                        }
                    }
                    ACTION_RESUME -> {
                        show()
                    }
                    ACTION_HIDE -> {
                        hide()
                    }
                }
            }
        }
    }

    companion object {
        const val ACTION_CLOSE = "cloud.ixmerio.sdk.ACTION_CLOSE"
        const val ACTION_RESUME = "cloud.ixmerio.sdk.PREVIEW_RESUME"
        const val ACTION_HIDE = "cloud.ixmerio.sdk.PREVIEW_HIDE"
    }

}
