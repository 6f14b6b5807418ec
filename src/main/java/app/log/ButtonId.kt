package app.log

/**
 * The id of a logged button (object_id of LogObjectType.Button).
 */
interface ButtonId {
    val id: String

    companion object {
        val RETRY: ButtonId = UserIdentifier("retry")
        val SYSTEM_BACK: ButtonId = UserIdentifier("system_back")
    }
}
