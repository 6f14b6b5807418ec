package app.deeplink

/**
 * The type segment of an action link, matched by [ActionLink.parse] on its uppercased name.
 */
enum class ActionType {
    NOTIFICATION,
}
