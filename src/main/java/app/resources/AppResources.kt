package app.resources

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import resource.ResourceProvider

/**
 * Resource access for code without a Context; the provider comes from Koin, so Koin must be
 * started before the first use.
 */
object AppResources : KoinComponent {
    val resourceProvider: ResourceProvider by inject()
}
