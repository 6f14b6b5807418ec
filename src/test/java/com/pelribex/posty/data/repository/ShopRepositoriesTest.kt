/*
 * Calls the repository implementations directly through GraphQlApi against ShopServer, running
 * under a plain Application, and checks the domain results they map. Each test starts and resets
 * the server and clears WebView cookies, so the user begins as a guest. It also starts a global
 * Koin context that holds only QueryResourceProvider, and tearDown stops it. To sign in, a test
 * sets a ZIBETID cookie for ApiConfig.BASE_URL. The tests cover metadata mapping, an error reply
 * raised as ServerException, saving and removing a product, and coupon limits.
 */
package com.pelribex.posty.data.repository

import android.app.Application
import android.webkit.CookieManager
import app.config.ApiConfig
import app.network.GraphQlApi
import app.network.TokenInterceptor
import com.pelribex.posty.domain.model.TopNavigation
import com.pelribex.posty.exception.ServerException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import query.QueryResourceProvider
import standin.ShopServer

/** The app's repositories over its own Retrofit/OkHttp client, answered by the stand-in shop server over https. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopRepositoriesTest {
    /**
     * Built on first use inside a test, after setUp has run. JUnit makes a new test object for
     * each test, so each test gets its own client.
     */
    private val api by lazy { GraphQlApi(TokenInterceptor()) }

    @Before fun setUp() {
        ShopServer.start()
        ShopServer.reset()
        CookieManager.getInstance().removeAllCookies(null)
        // startKoin throws if a global context is already running, so the stopKoin in tearDown is
        // what lets the next test start one again.
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module { single { QueryResourceProvider(get()) } })
        }
    }

    @After fun tearDown() = stopKoin()

    private fun logIn() = CookieManager.getInstance().setCookie(ApiConfig.BASE_URL, "ZIBETID=$USER")

    @Test fun metadataGivesTheServersTabStructure() = runBlocking {
        val result = MetadataRepositoryImpl(api).getMetadata(adid = null)

        val tabs = result.appStructure.mainTabList
        assertEquals(listOf("home", "category", "live", "my"), tabs.map { it.pageId })
        assertTrue(tabs[0].isDefault)
        assertEquals(listOf("home-today", "home-sale"), tabs[0].subTabList.map { it.pageId })
        assertEquals("sale-2026-12", tabs[0].subTabList[1].badge?.checkId)
        // fromTypeString maps the raw type string of the second right button to the CART enum
        // value.
        assertEquals(TopNavigation.ButtonType.CART, TopNavigation.fromTypeString(tabs[0].topNavigation.rightButtonList[1].type))
        assertTrue(tabs[0].topNavigation.showLogo)
        assertEquals(300L, result.appStructure.refreshInterval)
        // splashImage is nullable, so if the image is missing the assertion fails by comparing
        // against null.
        assertEquals("https://shop.example/images/splash-winter.png", result.metadata.splashImage?.toDomain()?.imageUrl)
    }

    @Test fun errorReplyBecomesServerExceptionWithItsCode() = runBlocking {
        // Before logIn the call goes out as a guest, and the code from the error reply appears as
        // ServerException.code. After logIn, the same call returns the count.
        try {
            CartRepositoryImpl(api).getCartItemsCount()
            fail("a guest has no cart")
        } catch (e: ServerException) {
            assertEquals("auth_not_logged_in", e.code)
        }
        logIn()
        assertEquals(3, CartRepositoryImpl(api).getCartItemsCount())
    }

    @Test fun savedProductIsReportedSavedUntilRemoved() = runBlocking {
        logIn()
        val repository = IxmerioRepositoryImpl(api)
        // isSavedProduct answers one Boolean for each id, in the order the ids were given.
        assertEquals(listOf(false, false), repository.isSavedProduct(listOf("prd-1001", "prd-1002")))

        repository.saveUmdProduct(shopId = "shop-100", productId = "prd-1001")
        assertEquals(listOf(true, false), repository.isSavedProduct(listOf("prd-1001", "prd-1002")))

        assertTrue(repository.removeUmdSavedProduct(shopId = "shop-100", productId = "prd-1001"))
        assertEquals(listOf(false, false), repository.isSavedProduct(listOf("prd-1001", "prd-1002")))
    }

    @Test fun couponIsIssuedOncePerUserLimit() = runBlocking {
        logIn()
        val repository = CouponRepositoryImpl(api)
        // The first policy issue yields totalCount 1 and the second yields 0, because the per-user
        // limit is already used. The pack issue is checked separately.
        assertEquals(1, repository.issueCouponByPolicy("cpl-10off").totalCount)
        assertEquals(0, repository.issueCouponByPolicy("cpl-10off").totalCount)
        // the pack still holds a free-shipping coupon for this user
        assertTrue(repository.issueCouponByPack("pack-welcome").success)
    }

    /**
     * This fixed uuid is the ZIBETID cookie value that logIn sets.
     */
    private companion object {
        const val USER = "8d3e2f4a-6b1c-4e0f-9a7d-2c5b8e1f0a36"
    }
}
