package app.ui.view

import android.view.View

/**
 * Handles the clicks of the developer settings screen; `item` is the DevSettingAction of the
 * clicked view.
 */
interface DevSettingPresenter {
    fun onClick(view: View, item: Any)

    fun onLongClick(view: View, item: Any): Boolean
}
