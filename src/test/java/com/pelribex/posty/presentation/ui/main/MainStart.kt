package com.pelribex.posty.presentation.ui.main

import android.Manifest
import com.pelribex.posty.presentation.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Runs the splash, then MainActivity with the intent the splash gives (and [url] as a link would add), with its tabs. */
fun startMain(url: String? = null): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    val intent = await { shadowOf(app).nextStartedActivity }
    url?.let { intent.putExtra("EXTRA_URL", it) }
    val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    await { controller.get().binding.bottomNavigation.tabCount.takeIf { it > 0 } }
    ShadowLooper.idleMainLooper()
    return controller
}

/** Lets the main looper and the app's threads run until [value] gives something. */
fun <T> await(value: () -> T?): T {
    repeat(100) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        value()?.let { return it }
        Thread.sleep(50)
    }
    error("timed out")
}

/** The page fragment [pageId] of main tab [index] (FragmentStateAdapter tags its pages "f<position>"). */
fun MainActivity.page(index: Int, pageId: String) = (supportFragmentManager.findFragmentByTag("f$index") as app.main.MainTabFragment)
    .childFragmentManager.fragments.filterIsInstance<app.main.SubTabFragment>().single { it.viewModel.tab.pageId == pageId }
