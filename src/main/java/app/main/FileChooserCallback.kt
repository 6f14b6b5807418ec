package app.main

import androidx.activity.result.ActivityResult

/**
 * Passes file chooser permission and picker results on to the fragment's web chrome client.
 */
class FileChooserCallback(
    private val fragment: SubTabFragment,
    private val callbackType: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // 0 expects a permission map; any other value is cast as an ActivityResult, and a wrong
        // type throws.
        when (callbackType) {
            0 -> fragment.webChromeClient?.handleFileChooserPermissionResult(value as Map<String, Boolean>)
            else -> fragment.webChromeClient?.handleFileChooserResult(value as ActivityResult)
        }
    }
}
