package app.main

import com.pelribex.posty.presentation.ui.main.MainActivity
import kotlinx.coroutines.delay

suspend fun clearFlagAfterDelay(activity: MainActivity){
    // If cancelled during the 2000 ms delay, exitRequested is never reset.
    delay(2000) // Wait for 2 seconds
    activity.exitRequested = false
}
