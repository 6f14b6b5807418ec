/*
 * Packs one deferred call into a Runnable: kind picks which branch run() takes, and target,
 * payload and value are cast to the types that branch expects. Kind 0 finishes one input of a
 * FutureNode, passing on its result, failure or cancellation and then calling onInputFinished.
 * Kinds 1 to 5 forward value and payload to toast, event, DRM or result callbacks. Any other kind
 * widens a badge's touch area. Objects that do not match the kind fail with a ClassCastException
 * when run.
 */
package util.future

import android.graphics.Rect
import android.util.Pair
import android.view.TouchDelegate
import app.ixmerio.jsbridge.AppJsBridge
import com.pelribex.design.z_components.product.base.ZProductCardMetadata
import events.EventDispatcher
import events.EventInfo
import drm.DrmManager
import K3.E_2
import drmsession.DrmEventListener
import drmsession.WindowMediaPeriod
import product.badge.BadgeViewHolder
import result.ResultHolder
import U4.D0_2
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutionException

class DispatchRunnable(
    private val target: Any?,
    private val value: Int,
    private val payload: Any?,
    private val kind: Int
) : Runnable {

    /**
     * Same fields with value and payload in the other order, so callers may pass either order.
     */
    constructor(target: Any?, payload: Any?, value: Int, kind: Int) : this(target, value, payload, kind)

    override fun run() {
        val v = value
        val p = payload
        val t = target
        when (kind) {
            0 -> {
                val input = p as D0_2<*>
                val output = t as FutureNode
                try {
                    // A cancelled input drops the output's held inputs and cancels it without
                    // interrupting.
                    if (input.isCancelled) {
                        // drop the held inputs and cancel the output
                        output.inputs = null
                        output.cancel(false)
                    } else {
                        try {
                            output.collectValue(v, FutureUtils.getDone(input))
                        } catch (e: ExecutionException) {
                            output.handleException(e.cause)
                        } catch (t2: Throwable) {
                            output.handleException(t2)
                        }
                    }
                } finally {
                    // Runs whatever the outcome, so the output is told this input finished even
                    // after cancellation or failure.
                    output.onInputFinished(null)
                }
            }

            1 -> (t as AppJsBridge).listener.onToast(p as String, v)
            2 -> {
                // Each listener in the set gets value and the payload as an EventInfo.
                do {
                    (t as CopyOnWriteArraySet<EventDispatcher.Listener<*>>).forEach { listener ->
                        listener.invoke(v, p as EventInfo?)
                    }
                } while (false)
            }

            // Payload is a Pair whose first is an Int and whose second is an E_2; value is passed
            // as the last argument.
            3 -> (t as DrmManager.Holder).outer.listener.onDrmSessionAcquired(
                (p as Pair<*, *>).first as Int,
                p.second as E_2?,
                v
            )

            // Calls both onDrmSessionAcquired overloads on the payload with the period's window
            // index and id, the second adding value.
            4 -> (p as DrmEventListener).apply {
                onDrmSessionAcquired(
                    (t as WindowMediaPeriod).windowIndex,
                    t.mediaPeriodId
                )
                onDrmSessionAcquired(t.windowIndex, t.mediaPeriodId, v)
            }
            5 -> (t as ResultHolder)
                .callback
                .onResultReceived(v, p as Serializable)

            else -> {
                do {
                    // Expands moreView's hit rectangle by value at top, bottom and right but not
                    // left; a 0,0,40,40 rect with value 10 becomes 0,-10,50,50.
                    val touchDelegate = (t as BadgeViewHolder).run {
                        Rect().apply {
                            moreView?.getHitRect(this)
                            top -= v
                            bottom += v
                            right += v
                        }.let { rect ->
                            TouchDelegate(rect, moreView)
                        }
                    }
                    // The new delegate is installed on the payload, cast to ZProductCardMetadata.
                    ZProductCardMetadata.Companion.let {
                        (p as ZProductCardMetadata).setTouchDelegate(touchDelegate as android.view.TouchDelegate?)
                    }
                } while (false)
            }
        }
    }
}
