/*
 * Gives no-op DevSettingPresenter handlers that subclasses can override selectively; long clicks
 * return false.
 */
package app.ui.view

import android.view.View

open class DefaultItemClickListener : DevSettingPresenter {
    override fun onClick(view: View, item: Any) {

    }

    override fun onLongClick(view: View, item: Any): Boolean {
        return false
    }
}
