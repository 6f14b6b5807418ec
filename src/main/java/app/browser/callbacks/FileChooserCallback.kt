/*
 * Relays activity result callbacks to the activity's chrome client, so one class can serve as both
 * the permission handler and the file-chooser result handler.
 */
package app.browser.callbacks

import androidx.activity.result.ActivityResult
import com.pelribex.posty.presentation.ui.browser.BrowserActivity

/**
 * kind 0 forwards the permission result, any other kind forwards the file chooser activity result.
 */
class FileChooserCallback(
    private val activity: BrowserActivity,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val permissions = value as Map<String, Boolean>
                // If postyWebChromeClient is null, the result is dropped.
                activity.postyWebChromeClient?.handleFileChooserPermissionResult(permissions)
            }

            else -> {
                val result = value as ActivityResult
                activity.postyWebChromeClient?.handleFileChooserResult(result)
            }
        }
        // Unit is returned for either kind.
        return Unit
    }
}
