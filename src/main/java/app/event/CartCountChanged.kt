package app.event

/** Posted when the server gave a new cart item count. */
data class CartCountChanged(val count: Int)
