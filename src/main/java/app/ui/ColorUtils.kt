/*
 * Builds ColorStateLists from state-and-color pairs and parses color strings without throwing.
 */
package app.ui

import android.content.res.ColorStateList
import android.graphics.Color

object ColorUtils {
    fun colorStateListOf(vararg pairs: Pair<IntArray, Int>): ColorStateList {
        val (stateSpecsList, colorsList) = pairs.unzip()
        return ColorStateList(stateSpecsList.toTypedArray(), colorsList.toIntArray())
    }

    /**
     * Any string that Color.parseColor rejects yields null instead of an exception.
     */
    fun String.toColorIntOrNull(): Int? = runCatching { Color.parseColor(this) }.getOrNull()
}
