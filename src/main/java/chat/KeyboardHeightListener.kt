package chat

/** What the chat input reports to its owner: the keyboard's height and the messages sent. */
interface KeyboardHeightListener {
    fun onShowKeyboard(screenHeight: Int, keyboardBottom: Int)
    fun getMessageCallback(): ((text: String) -> Unit)
}
