package app.main

/** A screen that sends its app-navigation log itself. */
interface AppNavigationSender {
    fun sendAppNavigation()
}
