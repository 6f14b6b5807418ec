package app.product.card

// Sealed class for availability states of a product
sealed class Availability {
    /**
     * Holds an Int string resource id; InStock is the other state.
     */
    data class SoldOut(
        val stringRes: Int,
    ) : Availability()
}
