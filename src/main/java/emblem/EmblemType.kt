package emblem

/** The kinds of emblem views; viewType is the recycled-view pool slot of each. */
enum class EmblemType(val viewType: Int) {
    IMAGE(0),
    IMAGE_REMOTE(1),
    VIEW(2),
    TEXT(3),
}
