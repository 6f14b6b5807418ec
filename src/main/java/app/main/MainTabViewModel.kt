package app.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.pelribex.posty.domain.model.MainTab
import com.pelribex.posty.domain.model.SubTab

class MainTabViewModel(initializedTab: MainTab) : ViewModel() {
    private val mutableTab = MutableLiveData<MainTab>(initializedTab)
    val tab: LiveData<MainTab> = mutableTab

    val isEmptyTab: LiveData<Boolean>
    val tabList : LiveData<List<SubTab>>

    init {
        // A tab without sub tabs is one page: its sub tab bar is hidden and the tab itself is the page.
        isEmptyTab = tab.map { it.subTabList.isEmpty() }
        tabList = tab.map { it.contents }
    }

    fun updateTab(tab: MainTab) {
        mutableTab.value = tab
    }
}
