package app.di

import app.usecase.UpdateAirbridgeIdIfNeeded
import config.ProviderConfig
import org.koin.core.module.Module
import org.koin.dsl.module
import query.QueryResourceProvider
import repository.LogRepository

/** Every Koin module of the app, in the order Posty starts them. */
object AppModules {
    /** What the app injects by name but no module of the first commit registers. */
    private val unlistedModule = module {
        single { QueryResourceProvider(get()) }
        factory { UpdateAirbridgeIdIfNeeded(get(), get()) }
        single { ProviderConfig() }
        single { LogRepository(get()) }
    }

    fun getAppModules(): List<Module> = listOf(
        contextModule, commonModules, repositoryModules, useCaseModules, viewModelModules, mapperModules, unlistedModule,
    )
}
