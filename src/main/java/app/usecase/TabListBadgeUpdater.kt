/*
 * Marks a tab badge as shown when its check id differs from the one stored in default shared
 * preferences under the tab's page id, and stores the new id at that moment. invoke checks each
 * main tab's sub tabs before the main tab itself.
 */
package app.usecase

import android.content.SharedPreferences
import androidx.core.content.edit
import app.main2.IxmerioDefaultPrefs
import com.pelribex.posty.domain.model.Badge
import com.pelribex.posty.domain.model.MainTab
import com.pelribex.posty.domain.model.SubTab

class TabListBadgeUpdater {
    private val preferences: SharedPreferences = IxmerioDefaultPrefs.default

    /**
     * True only for a non-null check id that differs from the stored one. Stored "a" with badge
     * "b" writes "b" and returns true; a second call with "b" returns false.
     */
    fun saveBadgeCheckIdIfChanged(key: String, badge: Badge?): Boolean =
        (preferences.getString(key, null) != badge?.checkId && badge?.checkId != null)
            .also { isChanged ->
                if (isChanged) {
                    // By default, edit applies the change in memory right away, so later checks in
                    // the same mapping see the new id.
                    preferences.edit {
                        putString(key, badge?.checkId)
                    }
                }
            }

    /**
     * Saving happens during mapping, so a changed badge is marked shown on one call only; null
     * badges never are.
     */
    operator fun invoke(itemList: List<MainTab>): List<MainTab> = itemList.map { mainTab ->
        // Sub tabs are checked before their main tab
        val newSubTabList = mainTab.subTabList.map { subTab: SubTab ->
            when {
                saveBadgeCheckIdIfChanged(key = subTab.pageId, badge = subTab.badge) -> {
                    subTab.copy(badge = subTab.badge?.copy(shouldShow = true))
                }

                else -> subTab
            }
        }
        when {
            saveBadgeCheckIdIfChanged(key = mainTab.pageId, badge = mainTab.badge) -> {
                mainTab.copy(badge = mainTab.badge?.copy(shouldShow = true), subTabList = newSubTabList)
            }

            else -> mainTab.copy(subTabList = newSubTabList)
        }
    }
}
