/*
 * Base class for share callbacks; both hooks do nothing unless overridden.
 */
package cloud.ixmerio.sdk

import android.content.Intent

import androidx.annotation.Keep

@Keep
abstract class OnShareListener {
    open fun onShare(url:String){}
    open fun onShare(intent: Intent){}
}
