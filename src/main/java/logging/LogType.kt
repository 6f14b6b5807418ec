package logging

/** The kinds of rows in the SDK's log viewer; each is one bit of the viewer's filter mask. */
enum class LogType(val value: Int) {
    APP(1),
    WEB(2),
    CALLBACK(4)
}
