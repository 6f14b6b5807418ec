package app.main

import Y7.o_2
import com.pelribex.posty.presentation.ui.main.MainActivity

suspend fun collectTabList(viewModel: o_2, activity: MainActivity){
    // Each call binds a new MainTabListCollector to this activity.
    viewModel.collect(
        MainTabListCollector(activity)
    )
}
