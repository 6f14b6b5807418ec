/*
 * Suspends while collecting the flow, passing each emission to a MainTabListCollector for the
 * activity.
 */
package app.main

import kotlinx.coroutines.flow.Flow
import com.pelribex.posty.presentation.ui.main.MainActivity

suspend fun collectTabList(viewModel: Flow<Any>, activity: MainActivity){
    viewModel.collect(
        MainTabListCollector(activity)
    )
}
