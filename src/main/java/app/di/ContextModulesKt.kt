/*
 * Registers ResourceProvider and SplashImageManager as shared Koin singles, resolving constructor
 * arguments by type.
 */
package app.di

import org.koin.dsl.module
import resource.ResourceProvider
import splashscreen.SplashImageManager

val contextModule =
    module {
        single { ResourceProvider(get()) }

        // Splash
        single { SplashImageManager(get(), get(), get(), get(), get()) }
    }
