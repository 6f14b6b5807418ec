/*
 * Runs one deferred action chosen by an integer kind, casting an untyped target and argument to
 * whatever that kind expects. The actions include forwarding player events to listeners and
 * refreshing a media source's timeline state. Others configure a preview web view from JSON, merge
 * a playback info update into the player, swap a video surface, or release an audio track. The
 * remaining kinds rethrow a strict mode violation, acquire a DRM-style session, schedule a delayed
 * context task, or bind product card badges. The dispatcher holds no state of its own; every
 * effect lands on the target or the argument.
 */
package app.dispatch

import source.MediaSourceState
import source.SourceListener

import resource.ResourceRequest

import util.future.FutureNode

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.media.AudioTrack
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue

import app.product.card.CardBrand
import app.resources.DimenRes
import app.ixmerio.jsbridge.AppJsBridge

import app.braze.d4_2

import cloud.ixmerio.sdk.IxmeRio
import cloud.ixmerio.sdk.IxmeRioPlayerPreviewWebView
import cloud.ixmerio.sdk.utils.KeyboardHeightProvider

import com.braze.ui.banners.BannerView
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.`DefaultInAppMessageViewWrapper$open$2`
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.source.hls.playlist.b_2
import com.pelribex.design.z_components.product.base.ZProductCardMetadata
import com.pelribex.posty.domain.model.Profile

import common.Checks
import common.ConditionVariable
import common.NetworkTypeProvider
import common.NullSafety
import common.VolumeChangeListener

import video.VideoRendererHolder
import video.VideoSize

import player.ExoPlayerImpl
import player.ExoPlayerImplInternal
import player.PlayerEventListener
import player.PlayerMessage
import player.PlaylistTimeline
import player.SessionListener
import player.TimelineWindow

import audio.AudioReleaser
import audio.AudioRendererHolder

import java.util.Random

import media.SinglePeriodTimeline
import media.Timeline as NTimeline

import org.json.JSONException
import org.json.JSONObject

import logging.IxmeRioLogger
import network.NetworkListener
import surface.VideoSurfaceHolder
import drm.SessionHolder
import startup.ContextTask
import startup.HandlerFactory

/**
 * A mismatched target and argument pair is not detected when the object is built; it fails with
 * ClassCastException only once run reaches the cast for its kind.
 */
class TaskDispatcher(
    val target: Any?,
    val argument: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (target as CallableDescriptor).onFontRetrieved(argument as Typeface?)
            }
            1 -> {
                // When icy headers are present, the stored timeline becomes a SinglePeriodTimeline
                // built with -9223372036854775807; otherwise the incoming timeline is stored as
                // given.
                val mediaSource = target as MediaSourceState
                val ih = mediaSource.icyHeaders
                val newTimeline = argument as NTimeline
                mediaSource.timeline = if (ih == null) newTimeline else SinglePeriodTimeline(
                    -9223372036854775807L
                )
                // Duration and seekability are always read from the incoming timeline, even when
                // the stored timeline was replaced above.
                mediaSource.durationUs = newTimeline.getDurationUs()
                // isLive is true only while the source is not yet prepared and the incoming
                // duration equals -9223372036854775807; it selects targetState 7 instead of 1.
                mediaSource.isLive = !mediaSource.prepared &&
                                        newTimeline.durationUs ==
                                        -9223372036854775807L
                mediaSource.targetState =
                    if (mediaSource.isLive) 7 else 1
                (mediaSource.listener as SourceListener).onSourceInfoRefreshed(
                    mediaSource.durationUs,
                    newTimeline.isSeekable,
                    mediaSource.isLive
                )
                // The prepared notification is attempted only while sourceReady is false.
                if (!mediaSource.sourceReady) mediaSource.maybeNotifyPrepared()
            }
            2 -> {
                d4_2.a(target as Bitmap?, argument as ImageView?)
            }
            3 -> {
                val bundle = target as b_2.a_2
                bundle.i = false
                bundle.b(argument as Uri?)
            }
            4 -> {
                IxmeRio.e(target as String?, argument as String?)
            }
            5 -> {
                // For kind 5 the target is a JSON configuration string and the argument is the web
                // view it configures.
                val webView = argument as IxmeRioPlayerPreviewWebView
                try {
                    // A malformed string, or a missing placeholder, send text, max length,
                    // isReplay or campaignInfo key, throws JSONException. The aspect ratio and
                    // chat input calls may already have reached the listener before isReplay or
                    // campaignInfo fails.
                    val config = JSONObject(target as String)
                    val placeholder = config.getString("chatInputPlaceholderText")
                    val sendText = config.getString("chatInputSendText")
                    val maxLength = config.getInt("chatInputMaxLength")

                    // Without videoAspectRatio, the listener receives "9:16" but the web view's
                    // own videoAspectRatio field is left unchanged.
                    if (config.has("videoAspectRatio")) {
                        webView.videoAspectRatio = config.getString("videoAspectRatio")
                        // Because every listener call uses a safe call, a null d skips all of
                        // them, including completeConfiguration.
                        webView.d?.onAspectRatio(webView.videoAspectRatio)
                    } else {
                        webView.d?.onAspectRatio("9:16")
                    }
                    webView.d?.setChatInputInfo(placeholder, sendText, maxLength)
                    webView.d?.setMode(config.getBoolean("isReplay"))
                    webView.d?.onCampaignInfo(config.getJSONObject("campaignInfo"))
                } catch (ex: JSONException) {
                    IxmeRioLogger.error(ex)
                    webView.d?.completeConfiguration(false)
                    return
                }
                // Success is reported only after every required key was read and delivered.
                webView.d?.completeConfiguration(true)
            }
            6 -> {
                (target as FutureNode).complete(argument as ResourceRequest?)
            }
            7 -> {
                (target as AppJsBridge).listener.onUpdateProfile(argument as Profile?)
            }
            8 -> {
                (target as AppJsBridge).listener.onToast(
                    argument as String?,
                    Toast.LENGTH_SHORT
                )
            }
            9 -> {
                (target as JobInfoSchedulerService).jobFinished(
                    argument as JobParameters?,
                    false
                )
            }
            10 -> {
                DispatchQueue.a(
                    target as DispatchQueue?,
                    argument as Runnable?
                )
            }
            11 -> {
                `DefaultInAppMessageViewWrapper$open$2`.b(
                    target as DefaultInAppMessageViewWrapper?,
                    argument as ViewGroup?
                )
            }
            12 -> {
                BannerView.a(
                    target as BannerView?,
                    argument as String?
                )
            }
            13 -> {
                // The network type is read when the task runs, not when it was created.
                val networkType = (target as NetworkTypeProvider).networkType
                (argument as NetworkListener).onNetworkTypeChanged(networkType)
            }
            14 -> {
                (NullSafety.castNonNull((target as VideoRendererHolder).listener) as PlayerEventListener)
                    .onVideoSizeChanged(argument as VideoSize?)
            }
            15 -> {
                (NullSafety.castNonNull((target as VideoRendererHolder).listener) as PlayerEventListener)
                    .onVideoDecoderReleased(argument as String?)
            }
            16 -> {
                (NullSafety.castNonNull((target as VideoRendererHolder).listener) as PlayerEventListener)
                    .onVideoCodecError(argument as Exception?)
            }
            17 -> {
                (target as ExoPlayerImpl)
                val playbackInfoUpdate = argument as ExoPlayerImplInternal.PlaybackInfoUpdate
                // Acknowledgements carried by this update are subtracted from the player's pending
                // count, and the update is applied only once that count reaches zero. For example,
                // with 2 pending, an update carrying 1 ack leaves 1 and is not applied; the next
                // update with 1 ack brings the count to 0 and is applied.
                target.pendingOperationAcks -= playbackInfoUpdate.operationAcks
                val pendingOperationAcks = target.pendingOperationAcks
                // The discontinuity flag persists across updates that are not applied until it is
                // cleared below. The reason is overwritten by each later update that carries one.
                if (playbackInfoUpdate.positionDiscontinuity) {
                    target.discontinuityReason = playbackInfoUpdate.discontinuityReason
                    target.pendingDiscontinuity = true
                }

                if (playbackInfoUpdate.hasPlayWhenReadyChangeReason) {
                    target.playWhenReadyChangeReason =
                        playbackInfoUpdate.playWhenReadyChangeReason
                }

                if (pendingOperationAcks == 0) {
                    val newTimeline = playbackInfoUpdate.playbackInfo.timeline
                    // Moving from a non-empty timeline to an empty one resets the window index to
                    // -1 and the window position to 0.
                    if (!target.playbackInfo.timeline.isEmpty && newTimeline.isEmpty) {
                        target.currentWindowIndex = -1
                        target.currentWindowPositionMs = 0L
                    }

                    if (!newTimeline.isEmpty) {
                        // The new timeline must be a PlaylistTimeline holding one child per
                        // playlist entry; checkState enforces the count before each entry receives
                        // its timeline by index.
                        val timelines = (newTimeline as PlaylistTimeline).timelines.asList()
                        Checks.checkState(timelines.size == target.playlist.size)
                        for (i in timelines.indices) {
                            val holder = target.playlist[i] as ExoPlayerImpl.PlaylistEntry
                            holder.timeline = timelines[i]
                        }
                    }

                    var positionDiscontinuity = false
                    val discontinuityPositionMs: Long
                    if (target.pendingDiscontinuity) {
                        // A discontinuity is reported only if the period changed or the new
                        // discontinuity start differs from the old position.
                        positionDiscontinuity = (
                                            playbackInfoUpdate.playbackInfo.periodId !=
                                                    target.playbackInfo.periodId || playbackInfoUpdate.playbackInfo.discontinuityStartPositionUs !=
                                                    target.playbackInfo.positionUs)

                        discontinuityPositionMs = if (positionDiscontinuity) {
                            // For an empty timeline or an ad period, the start position is used as
                            // it is. Otherwise the period's positionInWindowUs is added, so a
                            // start of 2,000,000 with an offset of 500,000 gives 2,500,000.
                            if (newTimeline.isEmpty ||
                                playbackInfoUpdate.playbackInfo.periodId.isAd
                            ) {
                                playbackInfoUpdate.playbackInfo.discontinuityStartPositionUs
                            } else {
                                val newWindow =
                                    playbackInfoUpdate.playbackInfo.periodId
                                // The player's period object is passed to getPeriodByUid, and its
                                // positionInWindowUs is then read.
                                val newPeriod: TimelineWindow =
                                    target.period
                                newTimeline.getPeriodByUid(
                                    newWindow.periodUid,
                                    newPeriod
                                )
                                playbackInfoUpdate.playbackInfo
                                    .discontinuityStartPositionUs +
                                        newPeriod.positionInWindowUs
                            }
                        } else {
                            -9223372036854775807L
                        }
                    } else {
                        discontinuityPositionMs = -9223372036854775807L
                    }

                    // The flag is cleared before applying, so the next applied update reports a
                    // discontinuity only if one is flagged again.
                    target.pendingDiscontinuity = false
                    target.updatePlaybackInfo(
                        playbackInfoUpdate.playbackInfo,
                        1,
                        target.playWhenReadyChangeReason,
                        positionDiscontinuity,
                        target.discontinuityReason,
                        discontinuityPositionMs,
                        -1,
                        false
                    )
                }
            }
            18 -> {
                val message = argument as PlayerMessage?
                try {
                    // An ExoPlaybackException is logged and rethrown wrapped in RuntimeException,
                    // so the failure surfaces on the thread running this task.
                    ExoPlayerImplInternal.deliverMessage(message)
                } catch (e: ExoPlaybackException) {
                    VolumeChangeListener.e(
                        "ExoPlayerImplInternal", "Unexpected error delivering message on external thread.",
                        e
                    )
                    throw RuntimeException(e)
                }
            }
            19 -> {
                val holder = target as VideoSurfaceHolder
                // The old texture and surface are kept so they can be released only after every
                // listener has received the new surface.
                val oldSurfaceTexture = holder.surfaceTexture
                val oldSurface = holder.surface
                val surfaceTexture = argument as SurfaceTexture
                val surface = Surface(surfaceTexture)
                holder.surfaceTexture = surfaceTexture
                holder.surface = surface
                // Notify the listeners.
                for (listener in holder.listeners) {
                    (listener as PlayerEventListener).onVideoSurfaceCreated(surface)
                }
                // Release the old surface/texture.
                oldSurfaceTexture?.release()
                oldSurface?.release()
            }
            20 -> {
                val provider = target as KeyboardHeightProvider
                // The layout listener is added each time this branch runs, whether or not the
                // popup is then shown.
                provider.b.viewTreeObserver
                    .addOnGlobalLayoutListener(provider.c)

                // The popup is shown at (0, 0) only when it is not already showing and the anchor
                // is attached to a window, meaning its windowToken is non-null.
                if (!provider.isShowing) {
                    val anchor = argument as View
                    if (anchor.windowToken != null) {
                        provider.setBackgroundDrawable(ColorDrawable(0))
                        provider.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0)
                    }
                }
            }
            21 -> {
                (NullSafety.castNonNull((target as AudioRendererHolder).listener) as PlayerEventListener)
                        .onAudioDecoderReleased(
                            argument as String?
                        )
            }
            22 -> {
                val audioTrack = target as AudioTrack
                val audioTrackReleasedCondition = argument as ConditionVariable
                // The finally block opens the condition and decrements the release count even if
                // flush or release throws.
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    audioTrackReleasedCondition.open()
                    // The shared release executor is shut down once no release is pending.
                    synchronized(AudioReleaser.releaseLock) {
                        // The decrement happens under releaseLock, so only the release that brings
                        // the count to zero shuts the executor down and clears it.
                        if (--AudioReleaser.releaseCount == 0) {
                            AudioReleaser.releaseExecutor.shutdown()
                            AudioReleaser.releaseExecutor = null
                        }
                    }
                }
            }
            23 -> {
                val violation = argument as Violation
                // The violation is logged with the fragment description and then thrown on the
                // running thread.
                Log.e(
                    "FragmentStrictMode", "Policy violation with PENALTY_DEATH in "
                            + (target as String?),
                    violation
                )
                throw violation
            }
            24 -> {
                val holder = target as SessionHolder
                val sessionManager = holder.sessionManager
                // A session is acquired only when o is non-zero and the holder has not been
                // released; the holder is then added to m.
                if (sessionManager.o != 0 && !holder.isReleased) {
                    val looper = Checks.checkNotNull(sessionManager.s)
                    holder.session = sessionManager.a(
                        looper,
                        holder.eventDispatcher,
                        argument as SessionListener?,
                        false
                    )
                    sessionManager.m.add(holder)
                }
            }
            25 -> {
                // On API 28 and above an async handler is created through HandlerFactory, and on
                // older versions a plain Handler is used; both run on the main looper.
                val handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    HandlerFactory.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // nextInt(1000) yields 0 to 999, so the task is posted 5000 to 5999 ms later.
                val delay = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(ContextTask(argument as Context?, 0), (delay + 5000).toLong())
            }
            else -> {
                // Every kind outside 0 to 25, including negative ones, reaches this branch.
                val metadata = target as ZProductCardMetadata
                // The measured width is stored before the badges are bound.
                metadata.metadataWidth = metadata.measuredWidth
                val badges = (argument as CardBrand).brandBadges
                // Null badges leave the badge container untouched.
                if (badges != null) {
                    metadata.viewHolder.brandBadgeContainer.bind(
                        badges,
                        DimenRes.z_product_card_badge_height
                    )
                }
            }
        }
    }
}
