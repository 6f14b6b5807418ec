/*
 * Runs the live SDK inside the app's own host, with ShopServer serving data and a session cookie
 * set before each test. One test covers the locally built user token, the landing URL and auth
 * across activity recreation. The others start IxmeRioPlayerActivity, take the page's JavaScript
 * interface from its WebView shadow and drive it as the page would. They check the effects through
 * started intents, toasts, dialogs, the repository and the last script evaluated in the WebView.
 * Commands sent through IxmeRio's static API are checked only after the main looper is idled.
 */
package cloud.ixmerio.sdk

import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import app.config.ApiConfig
import app.main2.IxmeRioManager
import app.webbridge.ViewIds
import app.webbridge.WebViewBridge
import chat.input.ChatInputDialog
import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonUser
import cloud.ixmerio.sdk.common.IxmeRioCommonUserGender
import com.pelribex.posty.AppHostRunner
import com.pelribex.posty.presentation.ui.main.MainActivity
import com.pelribex.posty.presentation.ui.main.await
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import ui.dialog.SimpleDialogFragment
import standin.ShopServer

/** The live SDK from the app's start: configuration, play, the full-screen player, the page's events and the player's controls. */
@RunWith(AppHostRunner::class)
class LivePlayerTest {
    /**
     * A getter, not a stored value, so it reads the application of the current Robolectric run
     * each time.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun server() {
        ShopServer.start()
        ShopServer.reset()
        // The session cookie for the app's base URL is the USER value that PreviewPopupTest also
        // uses.
        CookieManager.getInstance().setCookie(ApiConfig.BASE_URL, "ZIBETID=$USER")
    }

    @Test fun landingUrlCarriesTheSdksParametersAndAuthSurvivesRecreation() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        IxmeRioCommon.setUserJWT(app.getString(com.pelribex.posty.R.string.ixmerio_access_key),
            IxmeRioCommonUser("u1", "Kim", 30, IxmeRioCommonUserGender.Female, custom = mapOf("tier" to "gold")))
        val jwt = IxmeRioCommon.userJWT!!
        // Destructuring takes the first three parts of the split; a token with fewer parts would
        // throw here. Header and payload are URL-safe Base64 JSON, and the last assert below finds
        // the third part empty.
        val (header, payload, signature) = jwt.split(".")
        assertEquals("JWT", JSONObject(String(android.util.Base64.decode(header, android.util.Base64.URL_SAFE))).getString("typ"))
        val claims = JSONObject(String(android.util.Base64.decode(payload, android.util.Base64.URL_SAFE)))
        // The custom map's tier becomes a top-level claim beside userId and name, and
        // IxmeRioCommonUserGender.Female is written as "f".
        assertEquals(listOf("u1", "Kim", "f", "gold"), listOf(claims["userId"], claims["name"], claims["gender"], claims["tier"]))
        assertEquals("", signature)

        IxmeRioCommon.setAdId("ad-1")
        IxmeRio.setShareScheme("https://shop.example/shoplives/ck1")
        IxmeRio.setUser(IxmeRioUser("u1").apply { userName = "Kim" })
        IxmeRio.addParameter("extra", "x")
        // makeLandingUrl gathers every piece of state set above into query parameters. These are
        // the access key from IxmeRioCommon, the JWT as tk, the ad id, the app's versionName, the
        // fixed _from and SDK version, the referrer argument, the share scheme, the user's id and
        // name, and the custom parameter.
        val url = Uri.parse(IxmeRio.makeLandingUrl("ak", "ck1", "push"))
        val expected = mapOf("ak" to IxmeRioCommon.accessKey, "ck" to "ck1", "tk" to jwt, "adId" to "ad-1",
            "appVersion" to app.packageManager.getPackageInfo(app.packageName, 0).versionName, "_from" to "sdk_direct",
            "referrer" to "push", "shareUrl" to "https://shop.example/shoplives/ck1", "userId" to "u1", "userName" to "Kim",
            "extra" to "x", "version" to "1.4.9")
        // Each key is the assert message, so a failure names the parameter that is missing or
        // differs.
        expected.forEach { (key, value) -> assertEquals(key, value, url.getQueryParameter(key)) }
        // buildIxmeRioUri keeps _from but carries no referrer; only the makeLandingUrl call
        // supplied one, through its argument.
        val next = Uri.parse(IxmeRio.buildIxmeRioUri().toString())
        assertEquals("sdk_direct", next.getQueryParameter("_from"))
        assertEquals(null, next.getQueryParameter("referrer"))

        // The auth state goes into the saved state of the app's activities and comes back from it.
        val saved = android.os.Bundle()
        // setup runs create through resume, and saveInstanceState then writes the current auth
        // into saved. clearAuth empties the static state, so the last assert passes only if
        // create(saved) restores the JWT.
        Robolectric.buildActivity(MainActivity::class.java).setup().saveInstanceState(saved)
        IxmeRioCommon.clearAuth()
        Robolectric.buildActivity(MainActivity::class.java).create(saved)
        assertEquals(jwt, IxmeRioCommon.userJWT)
    }

    @Test fun playFetchesTheTokenAndStartsThePlayerOnTheLandingPage() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        IxmeRioManager.play("ck1")
        // The player is started once the token fetch finishes, so await keeps taking started
        // intents until one targets IxmeRioPlayerActivity; any other intent taken meanwhile is
        // dropped.
        val start = await { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == IxmeRioPlayerActivity::class.java.name } }
        val url = Uri.parse(start.getStringExtra("url"))
        assertEquals("ck1", url.getQueryParameter("ck"))
        assertEquals(3, url.getQueryParameter("tk")!!.split(".").size) // the stand-in's signed token for the user
        // The share URL is IXMERIO_URL followed by the campaign key.
        assertEquals("${ApiConfig.IXMERIO_URL}/ck1", url.getQueryParameter("shareUrl"))

        // The captured intent itself launches the activity, so its WebView loads exactly the URL
        // from the url extra.
        val player = Robolectric.buildActivity(IxmeRioPlayerActivity::class.java, start).setup().get()
        assertEquals(url.toString(), player.getPlayerWebView().url)
        assertNotNull(bridge(player))
        // After setup the player status LiveData reports CREATED, and IxmeRioManager records ck1
        // as the current campaign.
        assertEquals(IxmeRio.PlayerLifecycle.CREATED, IxmeRio.getPlayerStatusLiveData().value!!.playerLifecycle)
        assertEquals("ck1", IxmeRioManager.currentCampaignKey)
    }

    @Test fun pageEventsDoTheirEffects() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val player = startPlayer()
        val bridge = bridge(player)
        // Builds the event JSON the bridge reads, with the name put in and metadata type
        // USER_IMPLEMENTS_CALLBACK; the payload goes in unchanged as the second argument.
        fun event(name: String, payload: String) =
            bridge.onReceiveIxmerioEvent("""{"name":"$name","metadata":{"type":"USER_IMPLEMENTS_CALLBACK"}}""", payload)

        // A plain coupon id and a "pack:" id each end in their own success toast, and the page is
        // sent a script whose JSON holds success true.
        bridge.DOWNLOAD_COUPON("cpl-10off")
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == app.getString(com.pelribex.posty.R.string.ixmerio_coupon_download_alert_success) } }
        assertTrue(lastScript(player).contains("\"success\":true"))
        bridge.DOWNLOAD_COUPON("pack:pack-welcome")
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == app.getString(com.pelribex.posty.R.string.ixmerio_couponpack_download_alert_success) } }
        ShopServer.failNext("IssueUserAccountCouponByPolicyIdList") // an outage: the dialog shows on the player
        bridge.DOWNLOAD_COUPON("cpl-ship")
        // With the issuing call failing, the refusal shows as a SimpleDialogFragment on the
        // player's fragment manager, titled with the coupon alert title, and the page gets success
        // false.
        val refused = await { player.supportFragmentManager.findFragmentByTag(SimpleDialogFragment.TAG) as SimpleDialogFragment? }
        assertEquals(app.getString(com.pelribex.posty.R.string.ixmerio_coupon_download_alert_title), refused.arguments!!.getString("EXTRA_TITLE"))
        assertTrue(lastScript(player).contains("\"success\":false"))

        event("ON_CLICK_BRAND_FAVORITE_BUTTON", """{"campaignKey":"ck1","favorite":true,"identifier":"shop-200"}""")
        // The repository checks are suspend calls, so runBlocking runs them inside await's lambda;
        // takeIf turns false into null, so await waits until the shop is saved.
        await { true.takeIf { runBlocking { IxmeRioManager.ixmerioRepository.isSavedShop("shop-200") } } }
        event("CLICK_PRODUCT_CART", """{"campaignKey":"ck1","sku":"prd-1001","isCartOn":true}""")
        // The cart check returns one Boolean for each sku, so the list must equal listOf(true).
        await { true.takeIf { runBlocking { IxmeRioManager.ixmerioRepository.isSavedProduct(listOf("prd-1001")) } == listOf(true) } }

        event("ON_CLICK_BUY_BUTTON", """{"campaignKey":"ck1","sku":"prd-1001"}""")
        // Buying opens the product's select-item page, and the player is in picture-in-picture
        // mode afterwards.
        assertOpens("${ApiConfig.PRODUCT_URL}/prd-1001/select-item")
        assertTrue(player.isInPictureInPictureMode)
        event("LOGIN_REQUIRED", "{}")
        assertOpens(ApiConfig.LOGIN_URL)
        // The spaces around the navigation URL are trimmed before it is opened.
        bridge.NAVIGATION(" https://shop.example/events/1 ")
        assertOpens("https://shop.example/events/1")

        bridge.CLICK_SHARE_BTN("https://shop.example/shoplives/ck1")
        // The chooser may be started from the application or from the player activity, so both
        // queues are checked.
        val share = await { shadowOf(app).nextStartedActivity ?: shadowOf(player).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, share.action)

        val logged = ArrayList<IxmeRioLog.Data>()
        val appHandler = IxmeRio.handler!!
        // Kotlin delegation keeps every other callback of the app's handler and replaces only log;
        // the original is set back at the end because the handler is static state.
        IxmeRio.setHandler(object : IxmeRioHandler by appHandler { override fun log(debug: IxmeRioLog.Data) { logged.add(debug) } })
        event("EVENT_LOG", """{"name":"player_start","feature":"ACTION","campaignKey":"ck1"}""")
        // Idling lets the handler's log call run before single() checks that exactly one entry
        // arrived.
        ShadowLooper.idleMainLooper()
        assertEquals("player_start", logged.single().name)
        IxmeRio.setHandler(appHandler)
    }

    @Test fun controlsReachTheRunningPlayerAndItsHelpersRun() {
        val controller = startPlayerController()
        val player = controller.get()
        val bridge = bridge(player)

        // The command becomes a window.onReceiveAppEvent call with the name quoted and the JSON
        // passed as written.
        IxmeRio.sendCommandMessage("SET_BRAND_FAVORITE", """{"identifier":"shop-100","favorite":true}""")
        ShadowLooper.idleMainLooper()
        assertEquals("""window.onReceiveAppEvent("SET_BRAND_FAVORITE", {"identifier":"shop-100","favorite":true})""", lastScript(player))
        IxmeRio.startPictureInPicture()
        ShadowLooper.idleMainLooper()
        assertTrue(player.isInPictureInPictureMode)

        // Same as the event helper above, but with metadata type APP, which the native commands
        // below use.
        fun page(name: String, payload: String) = bridge.onReceiveIxmerioEvent("""{"name":"$name","metadata":{"type":"APP"}}""", payload)
        page("SET_SOUNDS", """{"sounds":[{"alias":"beep","url":"https://www.player.example/sounds/beep.wav"}]}""")
        // The sound is saved under cacheDir/ixmerio/sound; await waits until beep.wav there is
        // longer than 44 bytes.
        await { File(app.cacheDir, "ixmerio/sound").walk().firstOrNull { it.name == "beep.wav" && it.length() > 44 } }
        page("VIBRATE", """{"type":"heavy"}""")
        ShadowLooper.idleMainLooper()
        assertTrue(shadowOf(app.getSystemService(android.os.Vibrator::class.java)).isVibrating)
        page("SET_SCREEN_ORIENTATION", """{"orientation":"LANDSCAPE"}""")
        ShadowLooper.idleMainLooper()
        // LANDSCAPE becomes SENSOR_LANDSCAPE, which lets the sensor pick either landscape side.
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.requestedOrientation)
        page("OPEN_DEEPLINK", """{"scheme":"posty://open/main"}""")
        ShadowLooper.idleMainLooper()
        // The deep link is started from the player, with the scheme as the intent's data Uri.
        assertEquals(Uri.parse("posty://open/main"), shadowOf(player).nextStartedActivity.data)
        page("SHOW_NATIVE_DEBUG", "{}")
        ShadowLooper.idleMainLooper()
        // SHOW_NATIVE_DEBUG sets up IxmeRio.logViewer.
        assertNotNull(IxmeRio.logViewer)

        // close only makes the player finish; the lifecycle LiveData reads DESTROYED only once the
        // controller destroys the activity.
        IxmeRio.close()
        ShadowLooper.idleMainLooper()
        assertTrue(player.isFinishing)
        controller.destroy()
        assertEquals(IxmeRio.PlayerLifecycle.DESTROYED, IxmeRio.getPlayerStatusLiveData().value!!.playerLifecycle)
    }

    @Test fun pagesChatCommandOpensTheInputAndSendingHandsTheTextToThePage() {
        val player = startPlayer()
        // SHOW_CHAT_INPUT shows ChatInputDialog only after the looper is idled. Pressing send then
        // evaluates SEND_CHAT_MESSAGE with the typed text as message.
        bridge(player).SHOW_CHAT_INPUT()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog() as ChatInputDialog
        assertTrue(dialog.isShowing)
        dialog.inputView.findViewById<android.widget.EditText>(ViewIds.etChatInput).setText("Hello")
        dialog.inputView.findViewById<android.view.View>(ViewIds.btChatSend).performClick()
        assertEquals("""window.onReceiveAppEvent("SEND_CHAT_MESSAGE", {"message":"Hello"})""", lastScript(player))
    }

    private fun startPlayerController(): ActivityController<IxmeRioPlayerActivity> {
        // The campaign key is set on IxmeRio before videoViewIntent builds the intent, and the
        // activity is then run through resume.
        IxmeRio.setCampaignKey("ck1")
        return Robolectric.buildActivity(IxmeRioPlayerActivity::class.java, IxmeRio.videoViewIntent(app, false)).setup()
    }

    private fun startPlayer() = startPlayerController().get()

    /**
     * Takes the object registered as IxmeRioAppInterface from the WebView's shadow; the cast fails
     * if another type is registered under that name.
     */
    private fun bridge(player: IxmeRioPlayerActivity) =
        Shadow.extract<ShadowWebView>(player.getPlayerWebView()).getJavascriptInterface("IxmeRioAppInterface") as WebViewBridge

    /**
     * Only the most recent script is kept, so each check must follow directly the action that
     * evaluates it.
     */
    private fun lastScript(player: IxmeRioPlayerActivity) =
        Shadow.extract<ShadowWebView>(player.getPlayerWebView()).lastEvaluatedJavascript

    /**
     * Passes if any extra of the next started intent equals url, whatever its key; the intent's
     * text is the failure message.
     */
    private fun assertOpens(url: String) {
        val intent = await { shadowOf(app).nextStartedActivity }
        assertTrue("$intent", intent.extras!!.keySet().any { intent.extras!!.get(it) == url })
    }

    companion object {
        /**
         * The session cookie value, shared with PreviewPopupTest.
         */
        const val USER = "8d3e2f4a-6b1c-4e0f-9a7d-2c5b8e1f0a36"
    }
}
