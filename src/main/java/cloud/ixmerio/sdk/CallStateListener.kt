/*
 * Forwards telephony call-state changes to the activity's player web view, mapping idle, off-hook
 * and ringing to the matching web view calls; any other state value leaves the web view untouched.
 */
package cloud.ixmerio.sdk

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

@Suppress("DEPRECATION")
internal class CallStateListener(private val activity: IxmeRioPlayerActivity) : PhoneStateListener() {
    /**
     * The web view is fetched from the activity on every change.
     */
    override fun onCallStateChanged(state: Int, incomingNumber: String?) {
        when (state) {
            TelephonyManager.CALL_STATE_IDLE -> {
                activity.getPlayerWebView().callStateIdle()
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                activity.getPlayerWebView().callStateOffHook()
            }
            TelephonyManager.CALL_STATE_RINGING -> {
                activity.getPlayerWebView().callStateRinging()
            }
        }
    }
}
