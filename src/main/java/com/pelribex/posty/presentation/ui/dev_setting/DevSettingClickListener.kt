/*
 * Handles clicks from the dev settings layout, where item is a DevSettingAction. SaveDevEnvName
 * saves the env name through the activity's view model and shows a restart toast. CopyToClipboard
 * puts its text on the system clipboard and shows a confirmation toast. Any other item does
 * nothing.
 */
package com.pelribex.posty.presentation.ui.dev_setting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.config.StringRes
import app.ui.view.DefaultItemClickListener

class DevSettingClickListener(private val activity: DevSettingActivity) : DefaultItemClickListener() {

    /**
     * 클릭 이벤트 콜백
     * @see DevSettingAction
     */
    override fun onClick(view: View, item: Any) { // item은 DevSettingAction.xx 형태
        // SaveDevEnvName is a singleton object, so equality matches it.
        if (item == SaveDevEnvName) {
            activity.viewModel.saveDevEnvName()
            Toast.makeText(activity, StringRes.dev_setting_restart_app, Toast.LENGTH_LONG).show()
        } else if (item is DevSettingAction.CopyToClipboard) {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copied text is also used as the clip label.
            val clip = ClipData.newPlainText(item.text, item.text)
            clipboard.setPrimaryClip(clip)

            Toast.makeText(activity, StringRes.copied_to_clipboard, Toast.LENGTH_LONG).show()
        }
    }
}
