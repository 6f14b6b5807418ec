/*
 * Shows a muted live-stream preview inside a ConstraintLayout and acts as its controller. start()
 * builds a landing URL and passes it to a hidden web view. It also loads live info on the IO
 * dispatcher to pick up a stream URL and an aspect ratio. Callbacks from the web view drive the
 * player: stream URL changes, poster image, aspect ratio, pause, play and close. Callbacks from
 * the player handle the first frame, errors and the end of playback. previewStreamUrl is the
 * shared state that stops the same stream from being prepared twice and that retry() reuses; the
 * companion object builds a popup around this view.
 */
package cloud.ixmerio.sdk

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.webbridge.LayoutIds
import app.webbridge.StringIds
import app.webbridge.ViewIds
import logging.IxmeRioLogger
import cloud.ixmerio.sdk.common.IxmeRioPreviewPositionConfig
import cloud.ixmerio.sdk.exoplayer.IxmeRioBasePreview
import cloud.ixmerio.sdk.exoplayer.IxmeRioExoPlayer
import cloud.ixmerio.sdk.ui.IxmeRioWebViewPosterImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * [IxmeRioPreview] Class
 *
 * - Composite View and Controller class for displaying LIVE Preview.
 */
@Keep
class IxmeRioPreview @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set onClick event callback. The listener is wrapped to record the analytics source.
     *
     * @param l : click listener
     */
    override fun setOnClickListener(l: OnClickListener?) {
        // The client listener is wrapped, so a non-null lambda is always installed, even when l is
        // null. Passing null therefore does not clear the listener; clicks simply do nothing.
        super.setOnClickListener { v ->
            l?.let {
                // The analytics source is set before the client handler runs, so anything that
                // handler opens already sees SDK_PREVIEW.
                IxmeRio.setFromForAnalytics(IxmeRioAnalytics.From.SDK_PREVIEW)
                it.onClick(v)
            }
        }
    }

    /**
     * ON_START re-attaches playerListener and resumes playback. ON_STOP detaches it, so player
     * errors and end-of-stream events are not acted on while stopped. ON_DESTROY goes through
     * release(), which also notifies the close listener.
     */
    private val observer = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> {
                addPlayerListener()
                play()
            }
            Lifecycle.Event.ON_STOP -> {
                clearPlayerListener()
                pause()
            }
            Lifecycle.Event.ON_DESTROY -> release()
            else -> {}
        }
    }

    /**
     * Set LifecycleOwner to observe the lifecycle of the Preview.
     *
     * @param owner : LifecycleOwner. Usually in Activity or Service.
     */
    fun setLifecycleObserver(owner: LifecycleOwner) {
        // Removing first means repeated calls with the same owner register the observer only once.
        // Because addObserver replays events up to the owner's current state, an owner that is
        // already started triggers ON_START at once.
        owner.lifecycle.removeObserver(observer)
        owner.lifecycle.addObserver(observer)
    }

    /**
     * The inflated content is created on first use by PlayerViewFactory, and every child lookup
     * below goes through it. Each lookup runs findViewById once and then caches the result.
     */
    private val view by lazy(PlayerViewFactory(context, this))

    private val previewParent: ConstraintLayout by lazy {
        view.findViewById(ViewIds.viewPreviewIxmerioPreviewParent)
    }
    private val backgroundImageView: IxmeRioWebViewPosterImageView by lazy {
        view.findViewById(ViewIds.viewPreviewIxmerioBackgroundImage)
    }
    private val playerView: IxmeRioExoPlayer by lazy {
        view.findViewById(ViewIds.viewPreviewIxmerioPlayerView)
    }
    private val ixmerioPlayerPreviewWebView: IxmeRioPlayerPreviewWebView by lazy {
        view.findViewById(ViewIds.viewPreviewIxmerioPlayerWebView)
    }
    private val transitionImageView: ImageView by lazy {
        view.findViewById(ViewIds.viewPreviewIxmerioTransitionImageView)
    }
    /**
     * The visibility of backgroundTopDim follows canUseCloseButton in three places: the first
     * rendered frame, the poster image, and useCloseButton().
     */
    internal val backgroundTopDim: View by lazy {
        view.findViewById(ViewIds.viewPreviewIxmerioBackgroundTopDim)
    }
    internal val closeButton: ImageView by lazy {
        view.findViewById(ViewIds.viewPreviewIxmerioCloseButton)
    }

    /**
     * This is the stream URL most recently prepared, or null if none is prepared. setLiveStreamUrl
     * and start() compare against it to avoid preparing again, and retry() replays it.
     */
    private var previewStreamUrl: String? = null

    /**
     * The access key of the commerce account.
     */
    internal var accessKey: String = ""

    /**
     * The key of the live show to be displayed.
     */
    internal var campaignKey: String = ""

    /**
     * Listener for tracking various PreviewView event.
     */
    @Keep
    interface OnCloseListener {
        /**
         * callback: PreviewView is closed.
         *
         * @param view : IxmeRioPreview
         */
        fun onClosed(view: IxmeRioPreview)
    }

    /**
     * Listener for tracking aspect ratio of Preview.
     */
    @Keep
    interface OnDimensionRatioListener {
        /**
         * callback: Preview aspect ratio is changed.
         *
         * @param ratio : aspect ratio in x:y format.
         */
        fun onRatio(ratio: String)
    }

    /**
     * Each listener slot holds one listener, so setting a new one replaces the previous one.
     */
    private var _onCloseListener : OnCloseListener? = null
    private var _onDimensionRatioListener : OnDimensionRatioListener? = null

    fun getOnCloseListener(): OnCloseListener? = _onCloseListener

    /**
     * Set listener for event on close preview.
     */
    fun setOnCloseListener(onCloseListener: OnCloseListener) {
        _onCloseListener = onCloseListener
    }

    fun getOnDimensionRatioListener(): OnDimensionRatioListener? = _onDimensionRatioListener

    /**
     * Set listener for event on change Preview aspect ratio.
     */
    fun setOnDimensionRatioListener(onDimensionRatioListener: OnDimensionRatioListener) {
        _onDimensionRatioListener = onDimensionRatioListener
    }

    private val playerListener = object : IxmeRioExoPlayer.Listener {
        override fun onRenderedFirstFrame() {
            // The dim overlay behind the close button is shown only when the close button is
            // enabled.
            if (canUseCloseButton) {
                backgroundTopDim.visibility = View.VISIBLE
            } else {
                backgroundTopDim.visibility = View.GONE
            }
        }

        override fun onPlayerError(error: IxmeRioExoPlayer.PlayerException) {
            // Each player error triggers one retry() of the stored URL. If no URL is stored,
            // nothing happens.
            retry()
        }

        override fun onVideoSizeChanged(width: Int, height: Int) {

        }

        override fun onSurfaceSizeChanged(width: Int, height: Int) {
        }

        override fun onMetadata(jsonObject: JSONObject?) {
        }

        override fun onPlaybackStateChanged(playbackState: IxmeRioExoPlayer.State) {
            // When playback ends, the close listener is notified on the lifecycle scope, but the
            // player is not released. If the context is not a LifecycleOwner, no notification is
            // sent.
            if (playbackState == IxmeRioExoPlayer.State.STATE_ENDED) {
                (context as? LifecycleOwner)?.lifecycleScope?.launch {
                    _onCloseListener?.onClosed(this@IxmeRioPreview)
                }
            }
        }

        override fun onPlayWhenReadyChanged(
            playWhenReady: Boolean,
            reason: IxmeRioExoPlayer.PlayWhenReadyChangeReason
        ) {

        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {

        }

        override fun onMediaItemTransition(uri: Uri?) {

        }

    }

    private fun addPlayerListener() {

        // Clearing first keeps playerListener from being added twice, since both start() and
        // ON_START call this method.
        playerView.clearListener()
        playerView.addListener(playerListener)
    }

    private fun clearPlayerListener() {

        playerView.clearListener()
    }

    /**
     * Defaults to false until useCloseButton() is called. It is read whenever the dim overlay
     * visibility is updated.
     */
    private var canUseCloseButton: Boolean = false

    /**
     * Wires the web-view callbacks, then sets up the child views. It runs from the init block,
     * after all properties are initialized.
     */
    private fun init() {
        ixmerioPlayerPreviewWebView.setListener(object :
            IxmeRioPlayerPreviewWebView.PlayerListener() {

            override fun videoInitialized() {
                IxmeRioLogger.debug("Preview VideoInitialized")
            }

            override fun setLiveStreamUrl(url: String?) {
                IxmeRioLogger.debug("liveStreamUrl = $url")
                // A null URL stops and hides the player and clears the stored URL. For example,
                // the sequence "a", null, "a" prepares "a" twice, while "a", "a" prepares it only
                // once.
                if (url == null) {
                    previewStreamUrl = null
                    playerView.stopVideo()
                    playerView.visibility = View.GONE
                } else {
                    // Returning here leaves the stream that is already playing untouched.
                    if (previewStreamUrl == url) return
                    playerView.prepareVideo(url)
                    previewStreamUrl = url
                    playerView.playVideo()
                    playerView.visibility = View.VISIBLE
                }
            }

            override fun onAspectRatio(ratio: String) {
                // The ratio, for example "16:9", becomes the parent's dimensionRatio. Reassigning
                // layoutParams requests a new layout. If the params are not
                // ConstraintLayout.LayoutParams, the method returns before the listener is told.
                previewParent.layoutParams = (previewParent.layoutParams as?  ConstraintLayout.LayoutParams)?.apply {
                    dimensionRatio = ratio
                } ?: return
                _onDimensionRatioListener?.onRatio(ratio)
            }

            override fun onPosterImage(url: String?) {
                IxmeRioLogger.debug("posterImage url = $url")
                // A null or empty poster URL is ignored. A non-empty one sets the background image
                // and re-syncs the dim overlay.
                url?.let {
                    if (it.isNotEmpty()) {
                        backgroundImageView.setImage(it)

                        if (canUseCloseButton) {
                            backgroundTopDim.visibility = View.VISIBLE
                        } else {
                            backgroundTopDim.visibility = View.GONE
                        }
                    }
                }
            }

            override fun willRedirectCampaign(campaignKey: String) {
                // Only campaignKey changes on a redirect; accessKey stays the same. The new key
                // appears in the player_close log written by release().
                this@IxmeRioPreview.campaignKey = campaignKey
            }

            override fun onWebViewLoadingProgressChanged(progress: Int) {
                IxmeRioLogger.debug("loading=$progress%")
            }

            override fun onWebViewPageFinished() {
                IxmeRioLogger.debug("Preview landing finished")
            }

            override fun error(code: String, msg: String?) {
                IxmeRioLogger.debug("onError code=$code, message=$msg")
            }

            override fun close() {
                // A close request from the web view releases the player, which in turn notifies
                // the close listener.
                release()
            }

            override fun pause() {
                this@IxmeRioPreview.pause()
            }

            override fun playVideoByWeb() {
                play()
            }

            override fun debugLog(msg: String?) {
                IxmeRioLogger.debug("debugLog=$msg")
            }

            override fun completeConfiguration(isLogin: Boolean) {
                IxmeRioLogger.debug("completeConfiguration=$isLogin")
            }

        })
        // The transition name lets transitionImageView, which is exposed as transitionView, take
        // part in shared-element activity transitions.
        transitionImageView.transitionName = context.getString(StringIds.ixmerio_transition_preview)
        backgroundImageView.cornerRoundedEnabled = true

        // The player is made visible and muted before any stream arrives. The web view is hidden
        // and is used only through its callbacks.
        initializePlayer()
        ixmerioPlayerPreviewWebView.hide()

        // clipToOutline needs the outline provider set just before it to clip these views to
        // rounded corners.
        setCornerRounded(playerView)
        setCornerRounded(transitionImageView)
        setCornerRounded(backgroundTopDim)

        // Returning false leaves the event unconsumed, so normal click handling still runs. The
        // log fires on every ACTION_UP, including the end of a drag.
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                IxmeRio.log("preview_to_player_mode", IxmeRioLog.Feature.ACTION)
            }
            false
        }

        closeButton.setOnClickListener {
            release()
        }


        (context as? LifecycleOwner)?.lifecycleScope?.launch {
            // The layout listener is added only when the context is a LifecycleOwner. Nothing in
            // this class removes it.
            viewTreeObserver.addOnGlobalLayoutListener(IxmeRioPreviewLayoutChangeListener(this@IxmeRioPreview))
        }
    }

    private fun playVideo() {

        playerView.playVideo()
    }

    @Suppress("SameParameterValue")
    private fun prepareVideo(previewStreamUrl: String?) {
        // The URL is stored even when it is null. A null URL clears the stored value without
        // touching the player.
        this.previewStreamUrl = previewStreamUrl

        previewStreamUrl?.let {
            playerView.prepareVideo(it)
        }
    }

    private fun setCornerRounded(view: View) {
        view.outlineProvider = CornerOutlineProvider()
        view.clipToOutline = true
    }

    /**
     * Shows the player and initializes it muted if it is not initialized yet.
     */
    fun initializePlayer() {
        playerView.visibility = View.VISIBLE
        // Running this again is a no-op for an already initialized player. Volume is set to 0 only
        // on the first initialization, so a later unmute survives repeated calls.
        if (!playerView.isInitPlayer()) {
            playerView.initializePlayer()
            playerView.setVolume(0f)
        }
    }

    /**
     * Pause for preview live show.
     */
    fun pause() {
        playerView.pauseVideo()
    }

    /**
     * Play for preview live show.
     */
    fun play() {
        playerView.playVideo()
    }

    /**
     * Release preview live show. It will release player(like a stop)
     */
    fun release() {
        // Logging, the close notification and hiding all happen in the callback given to
        // releasePlayer, so they run whenever the player invokes it. The log uses the current
        // campaignKey, which a redirect may have changed.
        playerView.releasePlayer {
            IxmeRio.log("player_close", IxmeRioLog.Feature.ACTION, campaignKey, mapOf("type" to "preview"))
            _onCloseListener?.onClosed(this@IxmeRioPreview)
            playerView.visibility = View.GONE
        }
    }

    /**
     * Retry player.
     */
    fun retry() {
        IxmeRioLogger.debug("retry : previewStreamUrl=$previewStreamUrl")
        // With no stored URL, retry does nothing. Otherwise it prepares the same URL again and
        // plays it.
        previewStreamUrl?.let {
            playerView.prepareVideo(it)
            playerView.playVideo()
        }
    }

    /**
     * Stop player. Do not release current preview live show.
     */
    @Suppress("unused")
    fun stop() {
        playerView.stopVideo()
    }

    /**
     * Use close button on preview.
     *
     * @param canUse : closable
     */
    fun useCloseButton(canUse : Boolean) {
        // On API 24 and later, a false request is overridden to true while an Activity context is
        // in multi-window mode. For example, canUse = false in split screen gives true. Before API
        // 24, isInMultiWindowMode is unavailable, so canUse is used unchanged.
        canUseCloseButton = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (canUse == false && context is Activity && (context as Activity).isInMultiWindowMode) {
                true
            } else {
                canUse
            }
        } else {
            canUse
        }

        (context as? LifecycleOwner)?.lifecycleScope?.launch {
            // With a LifecycleOwner, the overlay visibility is handed to a layout listener that
            // captures the computed flag. Otherwise it is set directly. Each call adds another
            // listener.
            viewTreeObserver.addOnGlobalLayoutListener(IxmeRioPreviewButtonLayoutChangeListener(this@IxmeRioPreview, canUseCloseButton))
        } ?: run {

            if (canUseCloseButton) {
                backgroundTopDim.visibility = View.VISIBLE
            } else {
                backgroundTopDim.visibility = View.GONE
            }
        }

    }

    /**
     * Start preview with accessKey & campaignKey.
     */
    fun start(accessKey: String, campaignKey: String) {
        // Forwards to the three-argument overload with a null referrer.
        start(accessKey, campaignKey, null)
    }

    /**
     * Start preview with accessKey, campaignKey & referrer.
     */
    fun start(accessKey: String, campaignKey: String, referrer: String? = null) {
        this.accessKey = accessKey
        this.campaignKey = campaignKey
        // The preview flag is appended to the landing URL, and the result is what the web view
        // loads.
        start(IxmeRio.makeLandingUrl(accessKey, campaignKey, referrer) + "&preview=1")
    }

    /**
     * Start preview with preview landing url.
     */
    internal fun start(previewLandingUrl: String) {
        // The player is ready and the listener attached before anything loads, so an early error
        // or first frame is already handled.
        initializePlayer()
        addPlayerListener()

        (context as? LifecycleOwner)?.lifecycleScope?.launch {
            // The loader runs on the IO dispatcher, and its result is handled back on the
            // lifecycle scope.
            withContext(Dispatchers.IO) {
                IxmeRioPlayerLiveInfoLoader(this@IxmeRioPreview).invoke()
            }?.let { response ->
                val previewStreamUrl = response.previewLiveUrl ?: return@launch
                val videoAspectRatio = response.videoAspectRatio ?: return@launch
                // The ratio is only reported to the listener here. Unlike onAspectRatio, it is not
                // applied to previewParent.
                getOnDimensionRatioListener()?.onRatio(videoAspectRatio)

                // The web view's setLiveStreamUrl may already have prepared this URL. Comparing
                // first avoids restarting that stream.
                if (this@IxmeRioPreview.previewStreamUrl != previewStreamUrl) {
                    prepareVideo(previewStreamUrl)
                    playVideo()
                }
            }
        }

        IxmeRioLogger.debug("preview landing url = $previewLandingUrl")
        IxmeRio.log("player_start", IxmeRioLog.Feature.ACTION, mapOf("type" to "preview"))
        // The landing URL is handed to the web view after the loader coroutine has been launched.
        ixmerioPlayerPreviewWebView.setLandingUrl(previewLandingUrl)

    }

    /**
     * get bitmap of preview player.
     */
    val currentBitmap: Bitmap?
        get() {
            return try {
                // The frame is copied from the TextureView on a pool thread, and the caller blocks
                // on get() until it is ready. The result, which may be null, also becomes the
                // transition image.
                Executors.newCachedThreadPool().submit(Callable<Bitmap?> {
                    (playerView.getVideoSurfaceView() as? TextureView)?.bitmap
                }).get().apply {
                    transitionImageView.setImageBitmap(this)
                }
            } catch (ignored: Exception) {
                null
            }

        }

    /**
     * Get transition image view for activity transition.
     */
    val transitionView: View
        get() = transitionImageView

    /**
     * Pre-defined popup preview feature.
     *
     * @param activity : valid activity contains in application process
     * @param accessKey : The access key of the commerce account.
     * @param campaignKey : key of live show to be displayed.
     * @param previewHeight : height of preview
     * @param previewWidth : width of preview
     * @param topPadding : margin from top of screen
     * @param bottomPadding : margin from bottom of screen
     * @param leftPadding : margin from left of screen
     * @param rightPadding : margin from right of screen
     * @param canTransition : include transition animation on open preview from widget, close preview to widget.
     * @param canVibrated : use haptic for widget.
     * @param canUseCloseButton : use close button for preview widget.
     * @param position : alignment for preview widget.
     * @param referrer : referrer for the landing url
     * @param clickListener : custom click event for the widget.
     *
     */
    companion object {

        /**
         * Copies the individual arguments into IxmeRioPreviewData and delegates to the data-based
         * overload.
         */
        @Suppress("unused")
        @JvmStatic
        fun showPopup(
            activity: Activity,
            accessKey: String,
            campaignKey: String,
            previewHeight: Int,
            previewWidth: Int,
            topPadding: Int,
            bottomPadding: Int,
            leftPadding: Int,
            rightPadding: Int,
            canTransition: Boolean = true,
            canVibrated: Boolean = true,
            canUseCloseButton: Boolean = false,
            position: IxmeRioPreviewPositionConfig = IxmeRioPreviewPositionConfig.BOTTOM_RIGHT,
            referrer: String? = null,
            clickListener: OnClickListener? = null
        ) {
            // Only the fields set here differ from IxmeRioPreviewData defaults. For example,
            // enabledSwipeOut keeps its default.
            val data = IxmeRioPreviewData(activity, accessKey, campaignKey)
            data.height = previewHeight
            data.width = previewWidth
            data.marginTop = topPadding
            data.marginBottom = bottomPadding
            data.marginLeft = leftPadding
            data.marginRight = rightPadding
            data.canTransition = canTransition
            data.canVibrated = canVibrated
            data.useCloseButton = canUseCloseButton
            data.position = position
            data.referrer = referrer
            data.onClickListener = clickListener
            showPopup(data)
        }

        /**
         * Pre-defined popup preview feature.
         *
         * @param data : [IxmeRioPreviewData]
         */
        @JvmStatic
        fun showPopup(
            data:IxmeRioPreviewData
        ) {

            // The wrapper is inflated with no parent. The IxmeRioPreview inside it is found by id
            // and passed to each action object, and the access and campaign keys travel as
            // videoUrls.
            val layoutInflater = data.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val previewWrapper : View = layoutInflater.inflate(LayoutIds.view_preview_wrapper_ixmerio, null)

            val ixmeRioPreview = previewWrapper.findViewById<IxmeRioPreview>(ViewIds.preview)
            IxmeRioBasePreview.innerShowPopup(
                activity = data.activity,
                height = data.height,
                width = data.width,
                videoUrls = listOf(data.accessKey, data.campaignKey),
                marginTop = data.marginTop,
                marginBottom = data.marginBottom,
                marginLeft = data.marginLeft,
                marginRight = data.marginRight,
                isAutoClosed = false,
                canVibrated = data.canVibrated,
                enabledSwipeOut = data.enabledSwipeOut,
                position = data.position,
                listener = data.onClickListener,
                _innerView = previewWrapper,
                _innerInitialize = PopupPreviewInitializeAction(ixmeRioPreview, data, previewWrapper),
                _innerOnResumeAction = PopupPreviewResumeAction(ixmeRioPreview),
                _innerOnPauseAction = PopupPreviewPauseAction(ixmeRioPreview),
                _innerClickAction = PopupPreviewClickAction(data, ixmeRioPreview),
                _innerDismissAction = PopupPreviewDismissAction(ixmeRioPreview)
            )
        }

        /**
         * hide pre-defined popup preview feature.
         */
        @JvmStatic
        fun hidePopup() {
            // Hiding is delegated entirely to IxmeRioBasePreview.
            IxmeRioBasePreview.innerHidePopup()
        }
    }

    /**
     * This init block comes after every property declaration, so observer, playerListener and
     * canUseCloseButton are already initialized when init() runs. Moving it higher would expose
     * those properties before they are set.
     */
    init {
        init()
    }
}
