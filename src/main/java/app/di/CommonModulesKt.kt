/*
 * Registers core, network and use-case objects in a Koin module. Most are single definitions,
 * which give one shared instance for the container's lifetime, created when first requested. The
 * rest are factories, which build a new object on every request. Each get() is resolved by the
 * matching constructor parameter's type from any loaded module, so a missing definition fails only
 * when that object is first requested.
 */
package app.di

import analytics.MarketingEventLogger
import app.main2.AppMetadataLoader
import app.main2.FcmTopicSubscriber
import app.main2.NotificationSeenTracker
import app.main2.PushNotificationManager
import app.network.GraphQlApi
import app.network.RestApi
import app.network.TokenInterceptor
import app.ixmerio.jsbridge.MarketingLogBridge
import client.ClientInfoProvider
import device.DeviceInfo
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import app.toast.ToastHelper
import app.usecase.AddSplashImage
import app.usecase.GetDisplayableSplashImage
import usecase.GetMarketingAgreement
import app.usecase.GetMetadataWithAppStructure
import app.usecase.RemoveExpiredSplashImages
import app.usecase.RemoveSplashImage
import app.usecase.UpdateAirbridgeData

/**
 * 공통 분야 초기화
 */
val commonModules =
    module {
        // Core
        single { ToastHelper(androidContext()) }

        // Takes no constructor arguments, so it resolves without any other definition.
        single { ClientInfoProvider() }

        // Each get() is matched to the constructor parameter in the same position and resolved by
        // that parameter's type.
        single { PushNotificationManager(get(), get()) }
        single { MarketingEventLogger(get()) }
        single { NotificationSeenTracker(get()) }
        // Being a factory, every injection creates a new subscriber, while any single among its
        // three dependencies is still shared.
        factory { FcmTopicSubscriber(get(), get(), get()) }
        // Each holder that requests the bridge gets its own instance.
        factory { MarketingLogBridge(get()) }

        // Network
        single { TokenInterceptor() }
        // Shared DeviceInfo built from one resolved dependency.
        single { DeviceInfo(get()) }
        single { GraphQlApi(get()) }
        single { RestApi(get()) }

        // Created once on first request, and its three dependencies are resolved at that moment.
        single { AppMetadataLoader(get(), get(), get()) }

        // UseCase
        factory { UpdateAirbridgeData(get()) }
        // Use cases are factories, so each request builds a new instance around whatever its
        // dependency resolves to.
        factory { GetMarketingAgreement(get()) }
        factory { GetDisplayableSplashImage(get()) }
        factory { AddSplashImage(get()) }
        factory { RemoveSplashImage(get()) }
        factory { RemoveExpiredSplashImages(get()) }
        // Needs two dependencies, each resolved by its own parameter type.
        factory { GetMetadataWithAppStructure(get(), get()) }
    }
