/*
 * Sets a View's visibility from a nullable flag, with null counting as false, so setGone(null)
 * shows the view and setVisible(null) hides it.
 */
package app.ui.view

import android.view.View

object ViewVisibility {
    @JvmStatic
    fun setGone(view: View, value: Boolean?) {
        view.visibility = if (value == true) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setVisible(view: View, value: Boolean?) {
        view.visibility = if (value == true) View.VISIBLE else View.GONE
    }
}
