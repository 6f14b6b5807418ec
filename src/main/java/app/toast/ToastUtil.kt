package app.toast

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The app's toast: a text or a string resource, Toast.LENGTH_SHORT (0) or LENGTH_LONG (1), an optional bottom offset. */
object ToastUtil : KoinComponent {
    fun showText(text: String, duration: Int, offsetY: Int = 0) {
        get<ToastHelper>().show(text, duration, offsetY)
    }

    fun showText(textRes: Int, duration: Int, offsetY: Int = 0) {
        get<ToastHelper>().let { it.show(it.getString(textRes), duration, offsetY) }
    }
}
