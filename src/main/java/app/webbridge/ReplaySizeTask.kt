/*
 * Passes a width and height either to a WebViewBridge listener as the replay video size, after
 * logging, or to ContentCardAdapter.a.
 */
package app.webbridge

import com.braze.ui.contentcards.adapters.ContentCardAdapter

/**
 * Because this constructor is private, kind is always paired with the matching target type, so the
 * casts in run hold for every instance.
 */
class ReplaySizeTask private constructor(
    private val kind: Int,
    private val width: Int,
    private val height: Int,
    private val target: Any,
) : Runnable {
    /**
     * Kind 1 is set only here, and this constructor's argument order differs from the bridge one.
     */
    constructor(width: Int, height: Int, target: ContentCardAdapter) : this(1, width, height, target)

    constructor(target: WebViewBridge, width: Int, height: Int) : this(0, width, height, target)

    override fun run() {
        when (kind) {
            0 -> {
                val bridge = target as WebViewBridge
                bridge.log("REPLAY", "$width, $height")
                bridge.listener.setReplayVideoSize(width, height)
            }
            else -> ContentCardAdapter.a(width, height, target as ContentCardAdapter)
        }
    }
}
