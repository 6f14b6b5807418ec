package app.log

/**
 * A key of a log parameter map; logName is the key's name in the logs sent to the server.
 */
interface LogKey {
    val logName: String
}
