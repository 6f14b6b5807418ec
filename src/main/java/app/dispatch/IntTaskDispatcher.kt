/*
 * Runs one deferred action chosen by an integer kind, passing an int value to a target object held
 * as Any?. Kinds 0, 1 and 2 forward the value to a font callback, a web bridge or a content card
 * adapter, and every other kind treats the value as an audio focus change for a focus listener's
 * manager. In that case it updates the manager's focus state and sends a command to its player
 * control.
 */
package app.dispatch

import androidx.fragment.app.Y_2

import com.braze.ui.contentcards.adapters.ContentCardAdapter

import player.PlayerEventListener
import player.AudioFocusManager

import app.webbridge.WebViewBridge

/**
 * The target must match the cast made by the chosen kind, or run throws ClassCastException when it
 * executes rather than at construction.
 */
class IntTaskDispatcher(val value: Int, val kind: Int, val target: Any?) :
    Runnable {
    override fun run() {
        val target: Any? = this.target
        when (kind) {
            0 -> {
                (target as CallableDescriptor).onFontRetrievalFailed(value)
            }
            1 -> {
                val bridge = target as WebViewBridge
                // The bridge is told about the event first, and its callback is invoked afterwards
                // with the same value.
                bridge.notifyEvent("WRITTEN", value.toString())
                bridge.callback.written(value)
            }
            2 -> {
                ContentCardAdapter.e(value, target as ContentCardAdapter?)
            }
            else -> {
                val focusManager = (target as AudioFocusManager.FocusListener).audioFocusManager
                // Focus values are routed like this: -3 and -2 go to the bottom branch; -1 sends
                // command -1 and abandons focus; 1 sets state 1 and sends command 1; any other
                // value is only logged.
                if (value != -3 && value != -2) {
                    if (value != -1) {
                        if (value != 1) {
                            Y_2.u(value, "Unknown focus change type: ", "AudioFocusManager")
                        } else {
                            focusManager.setFocusState(1)
                            val playerControl = focusManager.playerControl
                            if (playerControl != null) {
                                (playerControl as PlayerEventListener).executePlayerCommand(1)
                            }
                        }
                    } else {
                        val playerControl = focusManager.playerControl
                        if (playerControl != null) {
                            (playerControl as PlayerEventListener).executePlayerCommand(-1)
                        }
                        focusManager.abandonFocus()
                    }
                } else {
                    // For -3, the state is set to 3 and no command is sent unless the attributes
                    // exist with contentType 1. For -2, or -3 with contentType 1, command 0 is
                    // sent and the state becomes 2.
                    if (value != -2) {
                        val audioAttributes = focusManager.audioAttributes
                        if (audioAttributes == null || audioAttributes.contentType != 1) {
                            focusManager.setFocusState(3)
                            return
                        }
                    }
                    val playerControl = focusManager.playerControl
                    if (playerControl != null) {
                        (playerControl as PlayerEventListener).executePlayerCommand(0)
                    }
                    focusManager.setFocusState(2)
                }
            }
        }
    }
}
