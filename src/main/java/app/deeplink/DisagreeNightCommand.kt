package app.deeplink

/**
 * Singleton returned for "disagree_night"; the executor turns night ad notification consent off.
 */
object DisagreeNightCommand : ActionCommand()
