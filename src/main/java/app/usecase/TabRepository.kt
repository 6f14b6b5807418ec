package app.usecase

import app.event.CartCountChanged
import app.event.EventBus
import com.pelribex.posty.domain.repository.CartRepository

/** Fetches the cart item count and posts it, so the top bar's cart badge shows it; a failed fetch leaves the badge as it is. */
class TabRepository(private val repository: CartRepository) {
    suspend operator fun invoke() {
        runCatching { repository.getCartItemsCount() }.onSuccess { EventBus.postEvent(CartCountChanged(it)) }
    }
}
