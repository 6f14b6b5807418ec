/*
 * Checks ActionLink.parse on action links of the app scheme, case variants included. It also
 * checks how the manifest routes browsable view links to activities. Koin is started with the
 * context module before each test and stopped after it, so each test gets its own container.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import app.di.contextModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Action links (`<app_scheme>://action/<type>/<command>`) and the links that the manifest hands to the router. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the router only: the app itself is not started here
class ActionLinkTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun koin() {
        startKoin { androidContext(app); modules(contextModule) }
    }

    /**
     * Without stopKoin, the next test's startKoin would find a container already running and fail.
     */
    @After fun stop() = stopKoin()

    @Test fun consentCommandsParseWhateverTheCase() {
        assertEquals(ActionLink(ActionType.NOTIFICATION, AgreeCommand), ActionLink.parse("posty://action/notification/agree"))
        // Type and command match regardless of letter case, and path segments after the command
        // are ignored.
        assertEquals(ActionLink(ActionType.NOTIFICATION, DisagreeNightCommand), ActionLink.parse("posty://action/NOTIFICATION/Disagree_Night/x"))
    }

    @Test fun otherLinksAreNoActionLinks() {
        // Each link breaks one part of the form: the scheme, the host, a missing command, an
        // unknown type or an unknown command. The link itself is the assertion message.
        listOf(
            "https://action/notification/agree", "posty://open/notification/agree", "posty://action/notification",
            "posty://action/coupon/agree", "posty://action/notification/maybe",
        ).forEach { assertNull(it, ActionLink.parse(it)) }
    }

    @Test fun viewIntentsOfAppSchemeDynamicLinksAndAirbridgeAppLinksReachTheirActivities() {
        // Returns the name of the activity the manifest picks for a browsable VIEW intent, or null
        // when no filter matches.
        fun target(link: String) = app.packageManager.resolveActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE), 0,
        )?.activityInfo?.name
        val ui = "com.pelribex.posty.presentation.ui.deeplink."
        assertEquals(ui + "DeeplinkHandleActivity", target("posty://open/main?main_tab_id=home"))
        assertEquals(ui + "DeeplinkHandleActivity", target("https://shop.example/link/open/page?url=x"))
        assertEquals(ui + "AirbridgeAppLinkHandleActivity", target("https://posty.abr.ge/promo"))
        assertNull(target("https://shop.example/products/1"))
    }
}
