package app.deeplink

/**
 * Singleton returned for "agree_night"; the executor turns night ad notification consent on.
 */
object AgreeNightCommand : ActionCommand()
