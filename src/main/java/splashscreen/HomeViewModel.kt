package splashscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.UserMessages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The splash screen's state: metadata loaded, fade-in finished, or the error to show. */
class HomeViewModel : ViewModel() {
    private val mutableIsMetadataInitialized = MutableLiveData(false)
    val isMetadataInitialized: LiveData<Boolean> = mutableIsMetadataInitialized

    private val mutableIsFinishedAnimation = MutableLiveData(false)
    val isFinishedAnimation: LiveData<Boolean> = mutableIsFinishedAnimation

    private val mutableShowErrorAlert = MutableLiveData<String>()
    val showErrorAlert: LiveData<String> = mutableShowErrorAlert

    /** Runs the metadata fetch off the main thread; success marks the metadata loaded, a failure shows its message. */
    fun fetch(block: suspend () -> Unit): Job = viewModelScope.launch {
        runCatching { withContext(Dispatchers.IO) { block() } }
            .onSuccess { mutableIsMetadataInitialized.value = true }
            .onFailure { mutableShowErrorAlert.value = UserMessages.getUserDescription(it) }
    }

    fun onFinishAnimation() {
        mutableIsFinishedAnimation.value = true
    }
}
