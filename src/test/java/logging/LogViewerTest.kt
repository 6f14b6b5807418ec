/*
 * Tests LogViewer, a view that lists log rows in a RecyclerView. Logs reach it through IxmeRio.log
 * once it is attached with setLogViewer, or directly through addLog. Type checkboxes filter the
 * rows, btHide toggles logLayout, and btClose empties the list and calls the listener. Each test
 * builds its own viewer on a themed context. The attached viewer is removed after each test so
 * that IxmeRio does not keep sending logs to a viewer from an earlier test.
 */
package logging

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cloud.ixmerio.sdk.IxmeRio
import com.pelribex.posty.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The live SDK's log viewer lists the SDK's logs, filters them by type, hides and clears them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the viewer alone: the app itself is not started here
class LogViewerTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Posty)
    private val viewer = LogViewer(context)
    /**
     * With no item animator, removed rows do not linger as children during an animation, so
     * childCount matches the shown rows.
     */
    private val list = viewer.findViewById<RecyclerView>(R.id.recyclerView).apply { itemAnimator = null }

    @After fun detach() = IxmeRio.setLogViewer(null)

    /** The messages of the shown rows, once the list's differ (on a background thread) has delivered. */
    private fun rows(count: Int): List<String> {
        // Tries up to 100 times, about a second in all. If the count never matches, the rows
        // present are still returned, so the assertion reports the mismatch.
        for (attempt in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.adapter!!.itemCount == count) break
            Thread.sleep(10)
        }
        // The viewer is never attached to a window, so it gets an explicit 360x640 measure and
        // layout; only laid-out rows exist as children.
        viewer.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY))
        viewer.layout(0, 0, 360, 640)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvMessage).text.toString() }
    }

    @Test fun showsTheSdkLogsAndFiltersThemByType() {
        IxmeRio.setLogViewer(viewer)
        IxmeRio.log(LogType.APP, "keyboard shown")
        IxmeRio.log(LogType.WEB, "page loaded")
        IxmeRio.log(LogType.CALLBACK, "handleShare >> url=https://shop.example/p/1")

        assertEquals(listOf("keyboard shown", "page loaded", "handleShare >> url=https://shop.example/p/1"), rows(3))
        val time = list.getChildAt(0).findViewById<TextView>(R.id.tvTime).text.toString()
        // Each row's time has the form [yyyy-MM-dd HH:mm:ss].
        assertTrue(time, Regex("""\[\d{4}-\d\d-\d\d \d\d:\d\d:\d\d]""").matches(time))

        // Checking ckWeb shows only the WEB row, and checking ckCallback as well shows both
        // checked types, so the rows are those of any checked type.
        viewer.findViewById<CheckBox>(R.id.ckWeb).isChecked = true
        assertEquals(listOf("page loaded"), rows(1))
        viewer.findViewById<CheckBox>(R.id.ckCallback).isChecked = true
        assertEquals(listOf("page loaded", "handleShare >> url=https://shop.example/p/1"), rows(2))
    }

    @Test fun fixedLogsFollowTheLiveLogsOnceHoweverOftenTheViewerIsShown() {
        // Fixed logs are held by the class, not the instance, so they are cleared at the end to
        // keep them out of other tests.
        LogViewer.addFixedLog("sdk 1.0")
        viewer.addLog(LogType.APP, "player start")
        viewer.show()
        viewer.show()
        // The fixed log comes after the live one, and two calls to show still list it only once.
        assertEquals(listOf("player start", "sdk 1.0"), rows(2))
        LogViewer.clearFixedLogs()
    }

    @Test fun logButtonHidesTheListAndClearEmptiesItAndTellsTheListener() {
        var closed = false
        viewer.setListener(object : LogListener { override fun onClose() { closed = true } })
        viewer.addLog(LogType.APP, "player start")
        val layout = viewer.findViewById<View>(R.id.logLayout)

        // The same button hides the layout on the first click and shows it again on the second.
        viewer.findViewById<View>(R.id.btHide).performClick()
        assertEquals(View.GONE, layout.visibility)
        viewer.findViewById<View>(R.id.btHide).performClick()
        assertEquals(View.VISIBLE, layout.visibility)

        viewer.findViewById<View>(R.id.btClose).performClick()
        assertEquals(emptyList<String>(), rows(0))
        assertTrue(closed)
    }
}
