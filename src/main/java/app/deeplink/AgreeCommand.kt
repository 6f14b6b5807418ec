package app.deeplink

/**
 * Singleton returned for "agree"; the executor turns ad notification consent on.
 */
object AgreeCommand : ActionCommand()
