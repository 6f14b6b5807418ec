/*
 * On each tab list change, consumes deep-link extras from the intent and navigates the activity to
 * the requested main tab, sub tab or URL. Extras are removed as soon as they are read, so later
 * emissions find none and do nothing. When a URL or sub tab id is given, missing ids are filled
 * from the default main tab and its default sub tab.
 */
package app.main

import android.content.Intent
import androidx.lifecycle.Observer
import com.pelribex.posty.domain.model.MainTab
import com.pelribex.posty.presentation.ui.main.MainActivity

class TabDeepLinkObserver(private val activity: MainActivity, private val intent: Intent?) :
    Observer<List<MainTab>> {
    override fun onChanged(value: List<MainTab>) {
            intent?.let { intent ->
                if (intent.hasExtra("EXTRA_MAIN_TAB_ID") ||
                    intent.hasExtra("EXTRA_SUB_TAB_ID") ||
                    intent.hasExtra("EXTRA_URL")
                ) {
                    // Absent ids become empty strings so the checks below only need isNotEmpty.
                    val mainTabId = intent.getStringExtra("EXTRA_MAIN_TAB_ID") ?: ""
                    val subTabId = intent.getStringExtra("EXTRA_SUB_TAB_ID") ?: ""
                    val url = intent.getStringExtra("EXTRA_URL")
                    // Clear extras
                    intent.removeExtra("EXTRA_MAIN_TAB_ID")
                    intent.removeExtra("EXTRA_SUB_TAB_ID")
                    intent.removeExtra("EXTRA_URL")
                    // All three being empty means the extras existed but carried nothing, so no
                    // navigation happens.
                    if (mainTabId.isNotEmpty() || subTabId.isNotEmpty() || !url.isNullOrEmpty()) {
                        // The default tab is only looked up once the lateinit binding has been set
                        val mainTab = if (runCatching { activity.binding }.isSuccess) {
                            activity.viewModel.tabList.value?.firstOrNull { it.isDefault }
                        } else {
                            null
                        }
                        if (!url.isNullOrEmpty()) {
                            val subTab = mainTab?.subTabList?.firstOrNull { it.isDefault }
                            activity.navigateTo(
                                mainTabId.ifEmpty { mainTab?.pageId ?: "" },
                                subTabId.ifEmpty { subTab?.pageId ?: "" },
                                url
                            )
                        } else {
                            if (subTabId.isNotEmpty()) {
                                activity.navigateTo(
                                    mainTabId.ifEmpty { mainTab?.pageId ?: "" },
                                    subTabId,
                                    url
                                )
                            } else {
                                // Only a main tab id is present here, and it is passed through
                                // unfilled.
                                activity.navigateTo(mainTabId, subTabId, url)
                            }
                        }
                    }
                }
            }
    }
}
