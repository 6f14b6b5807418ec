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
        // A null tab yields true here and an empty list below, so tabList never emits null.
        isEmptyTab = tab.map { it == null }
        tabList = tab.map { it?.contents ?: emptyList() }
    }

    fun updateTab(tab: MainTab) {
        mutableTab.value = tab
    }
}
