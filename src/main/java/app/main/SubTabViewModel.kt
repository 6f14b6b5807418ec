/*
 * Holds one sub tab and launches the repository's invoke in viewModelScope, so the returned job is
 * cancelled when the view model is cleared.
 */
package app.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.TabRepository
import com.pelribex.posty.domain.model.SubTab
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SubTabViewModel(
    val tab: SubTab,
    private val updateCartItemsCount: TabRepository
) : ViewModel() {
    fun updateCartItemCount(): Job {
        return viewModelScope.launch { updateCartItemsCount.invoke() }
    }
}
