/*
 * Binds each domain repository interface to a data-layer implementation as a Koin single, so every
 * consumer of an interface shares one implementation instance. The explicit type argument
 * registers the definition under the interface type only. Requesting an Impl class directly would
 * therefore find no definition. Instances are created lazily on the first request, and their
 * constructor arguments are resolved from other loaded modules.
 */
package app.di

import com.pelribex.posty.data.repository.CartRepositoryImpl
import com.pelribex.posty.data.repository.CouponRepositoryImpl
import com.pelribex.posty.data.repository.FcmRepositoryImpl
import com.pelribex.posty.data.repository.LogSendRepositoryImpl
import com.pelribex.posty.data.repository.MarketingRepositoryImpl
import com.pelribex.posty.data.repository.MetadataRepositoryImpl
import com.pelribex.posty.data.repository.NotificationRepositoryImpl
import com.pelribex.posty.data.repository.IxmerioRepositoryImpl
import com.pelribex.posty.data.repository.SplashRepositoryImpl
import org.koin.dsl.module
import com.pelribex.posty.domain.repository.CartRepository
import com.pelribex.posty.domain.repository.CouponRepository
import com.pelribex.posty.domain.repository.FcmRepository
import com.pelribex.posty.domain.repository.LogSendRepository
import com.pelribex.posty.domain.repository.MarketingRepository
import com.pelribex.posty.domain.repository.MetadataRepository
import com.pelribex.posty.domain.repository.NotificationRepository
import com.pelribex.posty.domain.repository.ShopLiveRepository
import com.pelribex.posty.domain.repository.SplashImageRepository

/**
 * 리포지토리 분야 초기화
 */
val repositoryModules =
    module {
        // Requests for MetadataRepository receive the single MetadataRepositoryImpl, built from
        // one resolved dependency.
        single<MetadataRepository> { MetadataRepositoryImpl(get()) }
        single<NotificationRepository> { NotificationRepositoryImpl(get()) }
        single<MarketingRepository> { MarketingRepositoryImpl(get()) }
        single<LogSendRepository> { LogSendRepositoryImpl(get()) }
        // Requests for ShopLiveRepository are served by IxmerioRepositoryImpl.
        single<ShopLiveRepository> { IxmerioRepositoryImpl(get()) }
        single<CouponRepository> { CouponRepositoryImpl(get()) }
        // SplashRepositoryImpl is constructed without any injected dependency, unlike the other
        // bindings here.
        single<SplashImageRepository> { SplashRepositoryImpl() }
        single<FcmRepository> { FcmRepositoryImpl(get()) }
        // Every CartRepository consumer shares this one CartRepositoryImpl.
        single<CartRepository> { CartRepositoryImpl(get()) }
    }
