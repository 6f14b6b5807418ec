package ui.dialog

/** The look of a SimpleDialogFragment button. */
enum class ButtonType {
    NORMAL,
    EMPHASIS,
}
