package app.deeplink

/**
 * Singleton returned for "disagree"; the executor turns ad notification consent off.
 */
object DisagreeCommand : ActionCommand()
