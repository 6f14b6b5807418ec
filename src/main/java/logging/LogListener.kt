package logging

/** Told when the log viewer's logs are cleared and it closes. */
interface LogListener {
    fun onClose()
}
