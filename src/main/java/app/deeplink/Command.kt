package app.deeplink

/**
 * A command of an [ActionLink]; the commands of each [ActionType] implement it.
 */
interface Command
