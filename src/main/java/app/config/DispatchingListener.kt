/*
 * Adapts one target object to many callback interfaces at once. Each override casts target to the
 * single type that callback needs and forwards to it, so an instance only works through the
 * interface its target was built for. A mismatched target throws ClassCastException. The largest
 * member posts a gzip-compressed JSON body over HttpURLConnection and turns the outcome into a
 * status, a redirect and a wait time. The rest are short forwarders for task, media,
 * content-insertion, display and Braze callbacks. No state is kept beyond the two constructor
 * values.
 */
package app.config

import android.app.Activity
import android.app.SharedElementCallback
import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.util.Log
import android.view.Display
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.braze.w6_2
import cloud.ixmerio.sdk.IxmeRio
import cloud.ixmerio.sdk.IxmeRioPlayerActivity
import cloud.ixmerio.sdk.exoplayer.IxmeRioExoPlayer
import com.braze.Braze
import com.braze.IBrazeEndpointProvider
import com.braze.models.cards.ICardListener
import com.braze.ui.feed.view.BaseFeedCardView
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.encoders.EncodingException
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

// One callback object for many listener types; kind picks the wrapped call where a callback has several.
class DispatchingListener(val target: Any?, val kind: Int) :
    OnSuccessListener<Any?>, K3.T_2, OnCompleteListener<Any?>, IBrazeEndpointProvider, k3.g_2<k3.h_2>,
    Y2.a_2<R2.b_2, R2.c_2, IOException>, S.k_2<Any?>, ActivityResultCallback<ActivityResult>,
    IxmeRioExoPlayer.IxmeRioExoEventListener, Y.g_2, c3.a_2<Any?>,
    androidx.core.app.SharedElementCallback.OnSharedElementsReadyListener, Continuation<Any?, Any?>, e4.m_2,
    d4.C_2<f3.N0_2>, f8.F_2, ICardListener, n3.d_2 {

    /**
     * Sends one POST and reports the outcome as an R2.c_2 of status code, optional redirect URL
     * and wait in milliseconds. Failures while connecting or writing become synthetic 500 and 400
     * results instead of exceptions. The target must be an R2.d_2.
     */
    override fun apply(request: R2.b_2): R2.c_2 {
        val backend: R2.d_2 = target as R2.d_2
        X2.a_2.d("CctTransportBackend", "Making request to: %s", request.a)
        val connection: HttpURLConnection = request.a.openConnection() as HttpURLConnection
        connection.connectTimeout = 30000
        connection.readTimeout = backend.g
        connection.doOutput = true
        // Redirects are not followed here. A 301, 302 or 307 is returned with its Location URL
        // instead.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/" + "3.0.0" + " " + "android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        request.c?.let { connection.setRequestProperty("X-Goog-Api-Key", it) }
        try {
            // The body is gzip-compressed to match the Content-Encoding header. The nested use
            // blocks close the gzip stream first, which writes its trailer, before the
            // connection's output stream closes.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzippedOutputStream ->
                    backend.a.encode(request.b, BufferedWriter(OutputStreamWriter(gzippedOutputStream)))
                }
            }
        } catch (err: ConnectException) {
            // An unreachable or unresolvable host is reported as 500, while encoding problems and
            // other write I/O errors become 400. ConnectException and UnknownHostException must
            // stay above IOException, their supertype, or they would be caught as 400.
            X2.a_2.e("CctTransportBackend", "Couldn't open connection, returning with 500", err)
            return R2.c_2(500, null, 0L)
        } catch (err: UnknownHostException) {
            X2.a_2.e("CctTransportBackend", "Couldn't open connection, returning with 500", err)
            return R2.c_2(500, null, 0L)
        } catch (err: EncodingException) {
            X2.a_2.e("CctTransportBackend", "Couldn't encode request, returning with 400", err)
            return R2.c_2(400, null, 0L)
        } catch (err: IOException) {
            X2.a_2.e("CctTransportBackend", "Couldn't encode request, returning with 400", err)
            return R2.c_2(400, null, 0L)
        }
        // Reading the status code is outside the try, so an IOException here reaches the caller.
        val responseCode: Int = connection.responseCode
        X2.a_2.i("CctTransportBackend", "Status Code: " + responseCode)
        X2.a_2.i("CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"))
        X2.a_2.i("CctTransportBackend", "Content-Encoding: " + connection.getHeaderField("Content-Encoding"))
        // Example: a 404 gives R2.c_2(404, null, 0). Only a 200 reads the response body.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val redirect: String? = connection.getHeaderField("Location")
            return R2.c_2(responseCode, URL(redirect), 0L)
        } else if (responseCode != 200) {
            return R2.c_2(responseCode, null, 0L)
        } else {
            // The response is unzipped only when the server labels it gzip, even though gzip was
            // requested through Accept-Encoding.
            connection.inputStream.use { inputStream ->
                val isGzip: Boolean = "gzip" == connection.getHeaderField("Content-Encoding")
                (if (isGzip) GZIPInputStream(inputStream) else inputStream).use { finalStream ->
                    val reader: BufferedReader = BufferedReader(InputStreamReader(finalStream))
                    // The JSON's nextRequestWaitMillis becomes the third result value. Returning
                    // inside the use blocks still closes both streams.
                    val nextRequestMillis: Long = S2.z_2.fromJson(reader).nextRequestWaitMillis
                    return R2.c_2(responseCode, null, nextRequestMillis)
                }
            }
        }
    }

    /**
     * The call argument is ignored, so the same target comes back for every call.
     */
    override fun create(call: f8.k_2): f8.E_2 = target as f8.E_2

    /**
     * A new K3.b_2 wraps the target on each call, and playerId is not used.
     */
    override fun createProgressiveMediaExtractor(playerId: app.volume.K_2): K3.U_2 = K3.b_2(target as n3.w_2)

    /**
     * Kind 11 runs cleanUp on the target and returns its result. Any other kind treats the target
     * as a3.l_2, schedules every context from loadActiveContexts through its c with the value 1,
     * and returns null.
     */
    override fun execute(): Any? {
        when (kind) {
            11 -> return (target as b3.n_2).cleanUp()
            else -> {
                val uploader = target as a3.l_2
                for (context in (uploader.b as b3.n_2).loadActiveContexts()) {
                    uploader.c.schedule(context, 1)
                }
                return null
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun test(k: Any?): Boolean {
        when (kind) {
            6 -> return (target == k)
            else -> return !(target as S.k_2<Any?>).test(k)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(o: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Unit).invoke(o)
            else -> (target as (Any?) -> Unit).invoke(o)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        w6_2.a(target as w6_2, task)
    }

    /**
     * Kind 15 passes the task to SessionReportingCoordinator.b with the target coordinator. Every
     * other kind passes it to Utils.a with a CountDownLatch target, and the result of either call
     * is returned.
     */
    override fun then(task: Task<Any?>): Any? = when (kind) {
        15 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
        else -> Utils.a(target as CountDownLatch, task)
    }

    /**
     * The target string is the only extra input to Braze.Companion.b for each endpoint uri.
     */
    override fun getApiEndpoint(uri: Uri): Uri = Braze.Companion.b(uri, target as String)

    override fun onCardUpdate() {
        BaseFeedCardView.h(target as BaseFeedCardView)
    }

    /**
     * Only a 404 while h() reports a negative duration hides the player view. Other codes, or a
     * 404 with a duration of zero or more, change nothing.
     */
    override fun onResponseCode(responseCode: Int) {
        with((target as IxmeRioPlayerActivity)) {
            if(responseCode == 404) {
                if (h().duration < 0L) {
                    hidePlayerView()
                }
            }
        }
    }

    override fun onSharedElementsReady() {
        (target as SharedElementCallback.OnSharedElementsReadyListener).onSharedElementsReady()
    }

    /**
     * The result itself is ignored, and the overlay permission is checked directly. Only when the
     * target activity can draw overlays is the request count reset and a preview shown for the ck
     * query parameter.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (Settings.canDrawOverlays(target as Activity)) {
            IxmeRio.resetOverlayPermissionRequestCount()
            IxmeRio.showPreview(IxmeRio.queryParameters["ck"])
        }
    }

    /**
     * Wraps content committed by the IME as a ClipData payload and offers it to the target view.
     * It returns true only when performReceiveContent returns null.
     */
    override fun onCommitContent(contentInfoCompat: Y.l_2, flags: Int, bundle: Bundle?): Boolean {
        var extras: Bundle? = bundle
        // On API 25 and above with flag bit 1 set, permission is requested before the content is
        // used. If that request throws, nothing is inserted and false is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags and 1) != 0) {
            try {
                contentInfoCompat.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val parcelable: Parcelable = contentInfoCompat.unwrap() as Parcelable
            // The caller's bundle is copied, not changed, before the unwrapped content info is
            // added. With no bundle, a fresh one is made.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val data = ClipData(contentInfoCompat.description, ClipData.Item(contentInfoCompat.contentUri))
        val payload: T.o_2 = T.h_2(data, 2).setLinkUri(contentInfoCompat.linkUri).setExtras(extras).build()
        val handled: Boolean = T.z0_2.performReceiveContent(target as View, payload) == null
        return handled
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        with(target as e4.r_2) {
            if (display != null) {
                // Refresh period in nanoseconds; the second value is 80% of it.
                k = (1E9 / display.refreshRate).toLong()
                // Example: a 60 Hz display gives k = 16,666,666 ns and l = 13,333,332. Multiplying
                // by 80 before dividing by 100 loses less to integer division.
                l = k * 80L / 100L
            } else {
                d4.H_2.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
                // Without a display, both fields are set to the same fixed value.
                k = -9223372036854775807L
                l = -9223372036854775807L
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(listener: f3.N0_2) {
        when (kind) {
            18 -> listener.onMediaMetadataChanged(target as f3.v0_2)
            19 -> listener.onAudioAttributesChanged(target as h3.l_2)
            20 -> listener.onTrackSelectionParametersChanged(target as Z3.u_2)
            21 -> listener.onCues(target as List<Nothing>)
            22 -> listener.onCues(target as P3.e_2)
            23 -> listener.onMediaMetadataChanged((target as f3.O_2).a.Q)
            24 -> listener.onMetadata(target as Metadata)
            25 -> listener.onDeviceInfoChanged(target as f3.r_2)
            else -> listener.onVideoSizeChanged(target as e4.z_2)
        }
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        // The returned value is the sample number the target gives for timeUs.
        return (target as n3.C_2).getSampleNumber(timeUs)
    }

    /**
     * Clears the buffer and adds it back to the decoder's b. The buffer must be a Q3.d_2.a_2, or
     * the cast throws.
     */
    override fun releaseOutputBuffer(buffer: k3.h_2) {
        val outputBuffer: P3.p_2 = buffer as Q3.d_2.a_2
        val decoder = target as Q3.d_2
        outputBuffer.clear()
        decoder.b.add(outputBuffer)
    }
}
