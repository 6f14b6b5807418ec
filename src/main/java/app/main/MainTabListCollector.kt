package app.main

import com.pelribex.posty.domain.model.ProfileStatus
import com.pelribex.posty.presentation.ui.main.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/** Takes the bus events the main activity answers: a page's profile goes to the Braze user. */
class MainTabListCollector(private val activity: MainActivity) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is ProfileStatus) {
            val profile = value.profile
            if (value.isLoggedIn && profile != null) activity.updateProfile(profile) else activity.clearProfile()
        }
    }
}
