/*
 * Inflates the main screen's bottom navigation, sub-tab strip and sub-tab WebView through their
 * view bindings inside a plain themed Activity, then checks sizes, badges, text colours and
 * selection after a fixed layout. Tabs are dressed with custom item views the way the screens
 * dress them. Selection is then moved by tab or by pager, and colours are read against each
 * TextView's current drawable state. The last test draws the cart badge on a bitmap canvas and
 * reads the drawn text back through the canvas shadow.
 */
package app.views

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import app.config.ColorResources
import app.config.DrawableIds
import app.databinding.ActivityMainBinding
import app.databinding.FragmentMainTabBinding
import app.databinding.FragmentSubTabBinding
import app.ui.tabs.TabItemView
import com.pelribex.posty.R
import navigation.BottomNavigationTabView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.badge.BadgeDrawable

/** The custom views of the main screen, inflated through their bindings and used as the screens use them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // views only: the app itself is not started here
class TabAndWebViewsTest {
    // A plain Activity with the app theme: AppCompatActivity cannot be made with the served
    // androidx.collection 1.1.0 under core 1.15.0 (NoSuchMethodError in SimpleArrayMap)
    private val activity = Robolectric.buildActivity(Activity::class.java)
        .also { it.get().setTheme(R.style.Theme_Posty) }.setup().get()

    /** Lays the screen out on 360 x 640 px, a phone-sized screen at the test density (mdpi). */
    private fun show(root: View) {
        // The root is measured and laid out by hand at fixed exact sizes, so heights and widths
        // can be asserted straight after show returns.
        activity.setContentView(root)
        root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 360, 640)
    }

    /**
     * Resolves the colour list against the view's current state, so the result follows selection;
     * it is 0 if no colour matches.
     */
    private fun TextView.currentColor() = textColors.getColorForState(drawableState, 0)

    @Test fun bottomNavigationTabsShowTitleBadgeAndSelection() {
        val binding = ActivityMainBinding.inflate(activity.layoutInflater)
        val bar = binding.bottomNavigation
        // As MultiCallback configures each tab for TabLayoutMediator, which adds the tab afterwards
        listOf("Home" to true, "Saved" to false).forEachIndexed { position, (title, badge) ->
            val tab = bar.newTab()
            // Title, badge flag and the navigation tint list are set on the custom view, not on
            // the tab.
            val tabView = BottomNavigationTabView(activity).apply {
                setIsBadgeVisible(badge)
                setText(title)
                setTextColor(ColorResources.posty_bottom_navigation_tint)
            }
            tab.setCustomView(tabView)
            bar.updateTab(position, tabView)
            bar.addTab(tab)
        }
        show(binding.root)

        // The bar takes the height of its dimension resource, not the 640 px given to the root.
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.posty_bottom_navigation_height), bar.height)
        val home = bar.getTabAt(0)!!.customView as BottomNavigationTabView
        val saved = bar.getTabAt(1)!!.customView as BottomNavigationTabView
        assertEquals("Home", home.findViewById<TextView>(R.id.tvTitle).text)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ivBadge).visibility)
        assertEquals(View.GONE, saved.findViewById<View>(R.id.ivBadge).visibility)
        // With two tabs on a 360 px wide bar, each cell, and so each item view, is 180 px wide.
        assertEquals(bar.width / 2, home.width) // the item view fills its cell
        val selected = ContextCompat.getColor(activity, R.color.posty_tab_selected)
        val unselected = ContextCompat.getColor(activity, R.color.posty_tab_unselected)
        // TabLayout selects the first tab added, so Home starts out selected.
        assertEquals(selected, home.findViewById<TextView>(R.id.tvTitle).currentColor())

        bar.getTabAt(1)!!.select()

        assertEquals(unselected, home.findViewById<TextView>(R.id.tvTitle).currentColor())
        assertEquals(selected, saved.findViewById<TextView>(R.id.tvTitle).currentColor())
    }

    @Test fun subTabsShowTextColourAndBadgeAndFollowThePager() {
        val binding = FragmentMainTabBinding.inflate(activity.layoutInflater, null, false)
        // A two-page adapter of empty views; isViewFromObject compares by identity because
        // instantiateItem returns the page view itself.
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = 2
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int) = View(activity).also { container.addView(it) }
            override fun getPageTitle(position: Int) = "page $position"
        }
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views must be set after
        // it or they would be dropped.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // As MainTabFragment dresses each sub tab
        listOf("Best" to false, "New" to true).forEachIndexed { index, (title, badge) ->
            binding.tabLayout.getTabAt(index)!!.customView = TabItemView(context = activity).apply {
                text = title
                // Only the New tab gets a badge drawable and is made visible, while Best keeps its
                // default, which must be GONE.
                if (badge) {
                    badgeDrawable = ContextCompat.getDrawable(activity, DrawableIds.badge_sub_tab)
                    isBadgeVisible(true)
                }
            }
        }
        show(binding.root)

        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.posty_tab_height), binding.tabLayout.height)
        val best = binding.tabLayout.getTabAt(0)!!.customView as TabItemView
        val new = binding.tabLayout.getTabAt(1)!!.customView as TabItemView
        assertEquals("New", new.binding.tvTabText.text)
        assertEquals(View.VISIBLE, new.binding.ivTabBadge.visibility)
        assertEquals(View.GONE, best.binding.ivTabBadge.visibility)
        // The item style tints the badge with the notification colour
        assertEquals(ContextCompat.getColor(activity, ColorResources.badge_notification_active),
            new.binding.ivTabBadge.imageTintList!!.defaultColor)
        assertEquals(ContextCompat.getColor(activity, R.color.posty_tab_selected), best.binding.tvTabText.currentColor())

        // Moving the pager without animation moves the tab selection with it, so the two colours
        // swap.
        binding.viewPager.setCurrentItem(1, false)

        assertEquals(ContextCompat.getColor(activity, R.color.posty_tab_unselected), best.binding.tvTabText.currentColor())
        assertEquals(ContextCompat.getColor(activity, R.color.posty_tab_selected), new.binding.tvTabText.currentColor())
    }

    @Test fun subTabWebViewPausesResumesAndKeepsItsGestures() {
        val binding = FragmentSubTabBinding.inflate(activity.layoutInflater, null, false)
        show(binding.root)
        val webView = binding.webView
        var disallowed = false
        // Records each disallow request, so the test can see whether the WebView asked its parent
        // to stop intercepting touches.
        val parent = object : FrameLayout(activity) {
            override fun requestDisallowInterceptTouchEvent(disallow: Boolean) {
                disallowed = disallow
                super.requestDisallowInterceptTouchEvent(disallow)
            }
        }
        // The WebView must leave its inflated parent before it can be added to the recording one,
        // which as its direct parent receives the request.
        binding.root.removeView(webView)
        parent.addView(webView)

        // pause and resume must reach the WebView's own onPause and onResume.
        webView.pause()
        assertTrue(shadowOf(webView).wasOnPauseCalled())
        webView.resume()
        assertTrue(shadowOf(webView).wasOnResumeCalled())

        val t = SystemClock.uptimeMillis()
        webView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Before disallowScrollIntercept, a down event leaves the parent free to intercept.
        assertFalse(disallowed)
        webView.disallowScrollIntercept()
        webView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // After that call, the same down event makes the WebView ask its parent not to intercept.
        assertTrue(disallowed)
    }

    @Test fun cartBadgeDrawsTheCountCappedAtItsMaximum() {
        val badge = BadgeDrawable(activity, DrawableIds.icon_shoppingbag_bold_32)
        // This is 32 dp in pixels, which is 32 at density 1.0.
        val size = activity.resources.displayMetrics.density * 32
        assertEquals(size.toInt(), badge.intrinsicWidth)
        // Bounds are set to the intrinsic size, so the drawing covers the whole bitmap.
        badge.setBounds(0, 0, badge.intrinsicWidth, badge.intrinsicHeight)
        val canvas = Canvas(Bitmap.createBitmap(badge.intrinsicWidth, badge.intrinsicHeight, Bitmap.Config.ARGB_8888))

        badge.hasBadge = true
        badge.badgeCount = 120
        badge.draw(canvas)

        // 120 is above the cap, so the first text drawn is "99+" instead of the number.
        assertEquals("99+", shadowOf(canvas).getDrawnTextEvent(0).text)
    }
}
