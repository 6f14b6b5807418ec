package app.usecase

import com.pelribex.posty.domain.repository.MetadataRepository
import com.pelribex.posty.domain.model.MetadataWithAppStructure

class GetMetadataWithAppStructure(
    private val repository: MetadataRepository,
    private val updateTabList: TabListBadgeUpdater,
) {
    /**
     * The updater stores badge checkIds, so each changed badge shows as new on one fetch only.
     */
    suspend operator fun invoke(serviceKey: String): MetadataWithAppStructure =
        repository.getMetadata(serviceKey)
            .let { metadata: MetadataWithAppStructure ->
                val tabList = metadata.appStructure
                    .mainTabList
                    .let(updateTabList::invoke)
                // Only mainTabList is replaced; everything else is kept as fetched.
                metadata.copy(
                    appStructure = metadata.appStructure.copy(mainTabList = tabList),
                )
            }
}
