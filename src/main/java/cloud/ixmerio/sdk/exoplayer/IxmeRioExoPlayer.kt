/*
 * Wraps an ExoPlayer in a ConstraintLayout that inflates a StyledPlayerView and gives the host a
 * small control API that tolerates a missing player: each player call does nothing before
 * initializePlayer builds the player and after releasePlayer clears it. initializePlayer sets up
 * an OkHttp-backed data source (cached if asked), an adaptive track selector, a load control and
 * an error policy that keeps retrying. prepareVideo and prepareVideos then load URLs, building HLS
 * sources directly and other types through the player's media source factory.
 * PlayerListenerAdapter turns ExoPlayer's integer codes into this class's enums and keeps
 * _playerState current. HTTP responses and load timeouts are posted to the main thread, and audio
 * focus is handled on its own through gainAudio and releaseAudio.
 */
package cloud.ixmerio.sdk.exoplayer

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import app.core.addStethoInterceptor
import app.viewutil.debounce
import app.webbridge.LayoutIds
import app.webbridge.ViewIds
import player.support.CacheDataSourceFactory
import player.support.ResponseRunnable
import app.task.ServiceStartTask

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.view.View

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat

import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.id3.BinaryFrame
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy

import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Util

import com.google.android.exoplayer2.video.VideoSize

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource

import androidx.media.AudioManagerCompat

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Response

import java.net.SocketTimeoutException

import org.json.JSONObject

@Keep
class IxmeRioExoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Caps ResponseUrlCache at this many entries, so the eighth insertion evicts the oldest
         * one.
         */
        private const val CONST_MAX_RESPONSE_URL_CACHE_SIZE = 7
    }

    /**
     * Mirrors ExoPlayer's playback states 1 to 4; SOMETHING takes any value the adapter does not
     * map.
     */
    @Keep
    enum class State {
        STATE_IDLE, STATE_BUFFERING, STATE_READY, STATE_ENDED, SOMETHING
    }

    /**
     * Mirrors ExoPlayer's play-when-ready change reasons 1 to 5, with SOMETHING for any other
     * value.
     */
    @Keep
    enum class PlayWhenReadyChangeReason {
        PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST, PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS, PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY, PLAY_WHEN_READY_CHANGE_REASON_REMOTE, PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM, SOMETHING
    }

    /**
     * Host-facing callbacks, fed by PlayerListenerAdapter with ExoPlayer types reduced to plain
     * values and this class's enums.
     */
    @Keep
    interface Listener {
        fun onPlayerError(error: PlayerException)
        fun onRenderedFirstFrame()
        fun onVideoSizeChanged(width: Int, height: Int)
        fun onSurfaceSizeChanged(width: Int, height: Int)
        fun onPlaybackStateChanged(playbackState: State)
        fun onMediaItemTransition(uri: Uri?)
        fun onIsPlayingChanged(isPlaying: Boolean)
        fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: PlayWhenReadyChangeReason)
        /**
         * Gets null when the metadata batch holds no BinaryFrame.
         */
        fun onMetadata(metadataJson: JSONObject?)
    }


    //region adapter
    class PlayerListenerAdapter(private val listener: Listener, private val player: IxmeRioExoPlayer) : Player.Listener {
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            // The transition reason is dropped; uri is null when the item is null or has no local
            // configuration.
            listener.onMediaItemTransition(mediaItem?.localConfiguration?.uri)
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            listener.onVideoSizeChanged(videoSize.width, videoSize.height)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            listener.onIsPlayingChanged(isPlaying)
        }

        override fun onMetadata(metadata: Metadata) {
            // Stays null unless a BinaryFrame turns up, so batches with only other frame types
            // reach the listener as null.
            var metadataJson: JSONObject? = null
            for (i in 0 until metadata.length()) {
                val entry = metadata[i]
                if (entry is BinaryFrame) {
                    if (metadataJson == null) {
                        metadataJson = JSONObject()
                    }
                    // Keyed by frame id with the bytes as single-line Base64; two frames with the
                    // same id leave only the later one, because JSONObject.put replaces the
                    // earlier value.
                    metadataJson.put(entry.id, Base64.encodeToString(entry.data, Base64.NO_WRAP))
                }
            }
            listener.onMetadata(metadataJson)
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            listener.onPlayWhenReadyChanged(
                playWhenReady, when (reason) {
                    // ExoPlayer's reason codes map one to one, for example 2 becomes
                    // AUDIO_FOCUS_LOSS; unknown codes become SOMETHING.
                    1 -> PlayWhenReadyChangeReason.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST
                    2 -> PlayWhenReadyChangeReason.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS
                    3 -> PlayWhenReadyChangeReason.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY
                    4 -> PlayWhenReadyChangeReason.PLAY_WHEN_READY_CHANGE_REASON_REMOTE
                    5 -> PlayWhenReadyChangeReason.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM
                    else -> PlayWhenReadyChangeReason.SOMETHING
                }
            )
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // The state is stored before the listener runs, so getState() called inside
            // onPlaybackStateChanged already returns the new value; for example, 2 becomes
            // STATE_BUFFERING.
            this.player._playerState = when (playbackState) {
                1 -> State.STATE_IDLE
                2 -> State.STATE_BUFFERING
                3 -> State.STATE_READY
                4 -> State.STATE_ENDED
                else -> State.SOMETHING
            }
            listener.onPlaybackStateChanged(player._playerState)
        }

        override fun onPlayerError(error: PlaybackException) {
            // Only the cause is wrapped; when the PlaybackException has no cause, the
            // PlayerException's cause is null.
            listener.onPlayerError(PlayerException(error.cause))
        }

        override fun onRenderedFirstFrame() {
            listener.onRenderedFirstFrame()
        }

        override fun onSurfaceSizeChanged(width: Int, height: Int) {
            listener.onSurfaceSizeChanged(width, height)
        }
    }

    /**
     * Kept as a separate type so hosts receive a class of this API rather than an ExoPlayer
     * exception.
     */
    @Keep
    class PlayerException(cause: Throwable?) : Exception(cause)

    //endregion
    internal val view: View by lazy { View.inflate(context, LayoutIds.ixmerio_player, this) }
    /**
     * Found inside the inflated layout; reading it first forces view to inflate the layout into
     * this ConstraintLayout.
     */
    private val playerView: StyledPlayerView by lazy { view.findViewById(ViewIds.ixmeRioExoPlayerView) }

    /**
     * At most one adapter is registered at a time; addListener swaps it.
     */
    private var currentListener: Player.Listener? = null
    /**
     * Written only by PlayerListenerAdapter; it stays at its last value after releasePlayer.
     */
    internal var _playerState: State = State.STATE_IDLE
    fun getState() = _playerState
    /**
     * These getters return -1 while there is no player, so hosts can tell "no player" apart from a
     * real position or index.
     */
    fun getCurrentMediaItemIndex() = player?.currentMediaItemIndex ?: -1
    fun getCurrentPosition() = player?.currentPosition ?: -1L
    fun getDuration() = player?.duration ?: -1L
    /**
     * Fills a new Rect with this view's on-screen bounds; the flag saying whether any part is
     * visible is not returned.
     */
    fun getGlobalVisibleRect(): Rect = Rect().also {
        getGlobalVisibleRect(it)
    }

    private var audioFocusChangeChangeListener: OnAudioFocusChangeListener? = null

    /**
     * True after a fatal player error, until ExoPlayer clears the error on the next prepare.
     */
    val hasError: Boolean
        get() = player?.playerError != null
    fun getVolume() = player?.volume
    fun isInitPlayer() = player != null
    fun isPlaying() = player?.isPlaying ?: false
    fun getVideoSurfaceView(): View? = playerView.videoSurfaceView

    init {
        // Touches playerView, so the layout is inflated during construction and the shutter is
        // made transparent before any video shows.
        this.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
    }

    @JvmField
    var player: ExoPlayer? = null

    @JvmField
    val responseUrlCache = ResponseUrlCache()

    class ResponseUrlCache : LinkedHashMap<Long, String>() {
        // LinkedHashMap calls this after each insertion; returning true once size reaches 8 drops
        // the entry that was inserted first.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Long, String>?): Boolean {
            return size > CONST_MAX_RESPONSE_URL_CACHE_SIZE
        }
    }

    /**
     * Read each time getDataSourceFactory runs, so the value passed to initializePlayer also
     * applies to HLS sources built later by prepareVideo.
     */
    private var isCached: Boolean = false

    @Keep
    interface IxmeRioExoEventListener {
        fun onResponseCode(responseCode: Int)
    }

    var ixmeRioExoEventListener: IxmeRioExoEventListener? = null

    @SuppressLint("WrongConstant")
    private val httpDataSourceFactory: HttpDataSource.Factory = OkHttpDataSource.Factory(OkHttpClient.Builder().eventListener(object : EventListener() {
        override fun responseHeadersEnd(call: Call, response: Response) {
            super.responseHeadersEnd(call, response)
            view.post(ResponseRunnable(this@IxmeRioExoPlayer, response, 0))
            if (response.isSuccessful) {
                view.post(ResponseRunnable(this@IxmeRioExoPlayer, response, 1))
            }
        }
    }).addStethoInterceptor().build())
    private val eventHandler = Handler(Looper.getMainLooper())
    private val bandwidthMeterEventListener: BandwidthMeter.EventListener = BandwidthMeter.EventListener { _, _, _ -> }

    /**
     * Builds a new factory on each call. Both branches wrap the same OkHttp factory in
     * DefaultDataSource.Factory, which also serves local URIs; the cached branch adds
     * CacheDataSourceFactory on top.
     */
    private fun getDataSourceFactory(): DataSource.Factory {
        return if (isCached) {
            val upstreamFactory = DefaultDataSource.Factory(context, httpDataSourceFactory)
            CacheDataSourceFactory(context, upstreamFactory, 1073741824L, 104857600L)
        } else {
            DefaultDataSource.Factory(context, httpDataSourceFactory)
        }

    }


    @JvmOverloads
    fun initializePlayer(isCached: Boolean = false) {
        // Forwards with handleAudioFocus false and every tuning parameter at its default.
        initializePlayer(isCached, false)
    }

    fun initializePlayer(
        isCached: Boolean = false,
        handleAudioFocus: Boolean = false,
        minDurationForQualityIncreaseMs: Int = 2000,
        maxDurationForQualityDecreaseMs: Int = 25000,
        minDurationToRetainAfterDiscardMs: Int = 12000,
        bandwidthFraction: Float = 0.55f,
        bufferedFractionToLiveEdgeForQualityIncrease: Float = 0.375f,
        minBufferMs: Int = 2000,
        maxBufferMs: Int = 6000,
        bufferForPlaybackMs: Int = 2000,
        bufferForPlaybackAfterRebufferMs: Int = 1000
    ) {
        // Calling it again while a player exists does nothing, and any new arguments, isCached
        // included, are ignored.
        if (player != null) return
        // Must be set before the builder calls getDataSourceFactory below.
        this.isCached = isCached
        // usage: media, content type: movie
        val audioAttributes = AudioAttributes.Builder().setUsage(1).setContentType(3).build()
        val bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context)
        // bandwidthFraction 0.55 means a 10 Mbps bandwidth estimate lets tracks up to about 5.5
        // Mbps be chosen.
        val trackSelectionFactory = AdaptiveTrackSelection.Factory(
            minDurationForQualityIncreaseMs,
            maxDurationForQualityDecreaseMs,
            minDurationToRetainAfterDiscardMs,
            bandwidthFraction,
            bufferedFractionToLiveEdgeForQualityIncrease,
            Clock.DEFAULT
        )
        val trackSelector: DefaultTrackSelector = DefaultTrackSelector(context, trackSelectionFactory)
        // ExoPlayer throws at build time unless bufferForPlaybackMs and
        // bufferForPlaybackAfterRebufferMs are each at most minBufferMs and minBufferMs is at most
        // maxBufferMs; the defaults 2000, 1000, 2000 and 6000 satisfy this.
        player = ExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)
            .setBandwidthMeter(bandwidthMeter)
            .setAudioAttributes(audioAttributes, handleAudioFocus)
            .setMediaSourceFactory(DefaultMediaSourceFactory(getDataSourceFactory()).setLoadErrorHandlingPolicy(defaultLoadErrorHandlingPolicy()))
            .setLoadControl(
                // 64 KiB allocation segments
                DefaultLoadControl.Builder().setAllocator(DefaultAllocator(true, 65536)).setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs).build()
            ).build()
        // Attaches the player to the view so video renders on its surface.
        playerView.player = player
        responseUrlCache.clear()
    }

    /**
     * Each call makes a new policy with its own debouncer, so every media source debounces its
     * timeouts separately.
     */
    private fun defaultLoadErrorHandlingPolicy() = object : DefaultLoadErrorHandlingPolicy() {
        // Null when the context is not a LifecycleOwner; in that case timeouts are only retried
        // and no task is posted.
        val debouncedOnTimeout = (context as? LifecycleOwner)?.let { lifecycleOwner ->
            debounce(300L, lifecycleOwner.lifecycleScope) { _: Unit ->
                view.post(ServiceStartTask(this@IxmeRioExoPlayer, 8))
            }
        }

        // Walks the cause chain, so a SocketTimeoutException wrapped inside an IOException still
        // counts; BehindLiveWindowException is handled the same way.
        private fun isTimeoutCause(e: Throwable?): Boolean {
            if (e == null) return false
            return when {
                e is SocketTimeoutException -> true
                e is BehindLiveWindowException -> true
                else -> isTimeoutCause(e.cause)
            }
        }

        // Posts the debounced task when the error is a timeout, then defers to the default
        // fallback choice.
        override fun getFallbackSelectionFor(fallbackOptions: LoadErrorHandlingPolicy.FallbackOptions, loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): LoadErrorHandlingPolicy.FallbackSelection? {
            if (isTimeoutCause(loadErrorInfo.exception)) {
                debouncedOnTimeout?.invoke(Unit)
            }
            return super.getFallbackSelectionFor(fallbackOptions, loadErrorInfo)

        }

        override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
            // Fixed backoff: errors 1 to 9 wait 2000 ms and the tenth onward wait 5000 ms.
            return if (loadErrorInfo.errorCount < 10) 2000L else 5000L
        }

        override fun getMinimumLoadableRetryCount(dataType: Int): Int {
            // With a retry delay always returned and this minimum, the loader keeps retrying
            // rather than failing after a set count.
            return Int.MAX_VALUE
        }
    }


    /**
     * Replaces the playlist with one URL and prepares it.
     */
    fun prepareVideo(url: String) {
        when (Util.inferContentType(Uri.parse(url))) {
            // HLS
            2 -> {
                // Content type 2 is HLS, built here so chunkless preparation can read formats from
                // the master playlist without fetching segments.
                player?.setMediaSource(
                    HlsMediaSource.Factory(getDataSourceFactory()).setLoadErrorHandlingPolicy(defaultLoadErrorHandlingPolicy()).setAllowChunklessPreparation(true).createMediaSource(MediaItem.Builder().setUri(url).build())
                )
            }

            else -> player?.setMediaItem(MediaItem.Builder().setUri(url).build())
        }

        player?.prepare()
    }


    /**
     * Prepares the current playlist again, for example after stopVideo or an error.
     */
    fun prepareVideo() {
        player?.prepare()
    }

    /**
     * Replaces any earlier adapter, so only the newest Listener gets events; the adapter is
     * attached only if a player exists now.
     */
    fun addListener(listener: Listener) {
        if (currentListener != null) {
            player?.removeListener(currentListener!!)
        }
        currentListener = PlayerListenerAdapter(listener, this)
        player?.addListener(currentListener!!)
    }

    /**
     * Detaches the adapter but keeps the reference, so a later addListener removes it again before
     * attaching a new one.
     */
    fun clearListener() {
        if (currentListener != null) {
            player?.removeListener(currentListener!!)
        }
    }

    fun releasePlayer() {
        releasePlayer(null)
    }


    /**
     * The callback runs only if a player existed, after release but before the field is nulled, so
     * isInitPlayer() still returns true inside it.
     */
    fun releasePlayer(callback: (() -> Unit)?) {
        player?.let { player ->
            player.stop()
            player.release()
            callback?.invoke()
            responseUrlCache.clear()
            this.player = null
        }
    }

    /**
     * Jumps to an item in a playlist built by prepareVideos.
     */
    fun seekTo(windowIndex: Int, positionMs: Long) {
        player?.seekTo(windowIndex, positionMs)
    }

    fun seekTo(positionMs: Long) {
        player?.seekTo(positionMs)
    }

    fun stopVideo() {
        player?.stop()
    }

    fun playVideo() {
        player?.play()
    }

    fun pauseVideo() {
        player?.pause()
    }

    /**
     * Null is ignored; otherwise the smart-cast value picks the non-null overload below.
     */
    fun setVolume(value: Float?) {
        value ?: return
        this.setVolume(value)
    }

    fun setVolume(value: Float) {
        // ExoPlayer expects a volume from 0 to 1.
        this.player?.volume = value
    }

    @Keep
    interface OnAudioFocusChangeListener {
        fun onLoss()
        fun onGain()
    }

    @Keep
    enum class ResizeMode {
        RESIZE_MODE_FIT, RESIZE_MODE_FIXED_WIDTH, RESIZE_MODE_FIXED_HEIGHT, RESIZE_MODE_FILL, RESIZE_MODE_ZOOM
    }

    fun setOnAudioFocusChangeListener(onAudioFocusChangeListener: OnAudioFocusChangeListener) {
        audioFocusChangeChangeListener = onAudioFocusChangeListener
    }

    private var requestAudioFocus: AudioFocusRequestCompat? = null

    /**
     * Holds at most one focus request: any earlier one is abandoned before a new AUDIOFOCUS_GAIN
     * request with media and movie attributes is made.
     */
    fun gainAudio() {
        try {
            requestAudioFocus?.let {
                AudioManagerCompat.abandonAudioFocusRequest(context.getSystemService(Context.AUDIO_SERVICE) as AudioManager, it)
            }
            requestAudioFocus = AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(AudioAttributesCompat.Builder().setUsage(AudioAttributesCompat.USAGE_MEDIA).setContentType(AudioAttributesCompat.CONTENT_TYPE_MOVIE).build())
                .setOnAudioFocusChangeListener { focusChange ->
                    when (focusChange) {
                        // Full, transient and duckable gains all map to onGain, and the matching
                        // losses map to onLoss; other codes are ignored.
                        AudioManager.AUDIOFOCUS_GAIN, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK -> audioFocusChangeChangeListener?.onGain()

                        AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> audioFocusChangeChangeListener?.onLoss()

                        else -> {}
                    }
                }.build()
            requestAudioFocus?.let {
                // The grant result is not checked, and the listener fires only on later focus
                // changes, not for this first grant.
                AudioManagerCompat.requestAudioFocus(context.getSystemService(Context.AUDIO_SERVICE) as AudioManager, it)
            }

        } catch (e: Exception) {
            // Any failure, including from the system service, is only logged, and
            // requestAudioFocus may still hold the new request.
            Log.e("IxmeRioExoPlayer", e.toString())
        }
    }

    /**
     * Clears the playlist, then adds each URL in list order with the same HLS split as
     * prepareVideo; an empty list leaves the playlist empty.
     */
    fun prepareVideos(urls: List<String>) {
        player?.clearMediaItems()
        urls.map { url ->
            when (Util.inferContentType(Uri.parse(url))) {
                // HLS
                2 -> player?.addMediaSource(
                    HlsMediaSource.Factory(getDataSourceFactory()).setLoadErrorHandlingPolicy(defaultLoadErrorHandlingPolicy()).setAllowChunklessPreparation(true).createMediaSource(MediaItem.Builder().setUri(url).build())
                )

                else -> player?.addMediaItem(MediaItem.Builder().setUri(url).build())
            }
        }

        player?.prepare()
    }

    fun releaseAudio() {
        try {
            requestAudioFocus?.let {
                AudioManagerCompat.abandonAudioFocusRequest(context.getSystemService(Context.AUDIO_SERVICE) as AudioManager, it)
            }
        } catch (e: Exception) {
            Log.e("IxmeRioExoPlayer", e.toString())
        }
        // Cleared even if abandoning threw, so gainAudio will not try to abandon that request
        // again.
        requestAudioFocus = null
    }

    fun setDeviceMuted(value: Boolean) {
        player?.setDeviceMuted(value)
    }

    /**
     * ExoPlayer requires a speed above zero; 1 is normal speed.
     */
    fun setPlaybackSpeed(value: Float) {
        player?.setPlaybackSpeed(value)
    }

    fun setResizeMode(resize: ResizeMode) {
        // The when is exhaustive, so a new ResizeMode value will not compile until it gets a
        // branch here.
        playerView.resizeMode = when (resize) {
            ResizeMode.RESIZE_MODE_FIT -> AspectRatioFrameLayout.RESIZE_MODE_FIT
            ResizeMode.RESIZE_MODE_FILL -> AspectRatioFrameLayout.RESIZE_MODE_FILL
            ResizeMode.RESIZE_MODE_ZOOM -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            ResizeMode.RESIZE_MODE_FIXED_WIDTH -> AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            ResizeMode.RESIZE_MODE_FIXED_HEIGHT -> AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
        }
    }


}
