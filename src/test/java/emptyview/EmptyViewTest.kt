package emptyview

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.config.LayoutIds
import app.databinding.DialogBottomSheetWebviewBinding
import app.databinding.DialogBottomSheetWebviewBindingImpl
import button.MediumButton
import button.SmallButton
import com.pelribex.posty.R
import com.pelribex.posty.presentation.widget.NestedWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The empty-state view and the bottom-sheet web page layout that hosts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // views only: the app itself is not started here
class EmptyViewTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Posty)

    @Test fun showsTitleMessageAndActionAndRunsTheActionListener() {
        val view = EmptyView(context)
        var clicked: View? = null

        view.setUp(title = "Nothing here", message = "Try again later", actionTitle = "Reload") { clicked = it }

        assertTrue(view.actionButton is SmallButton) // the default style is the small size
        assertEquals("Nothing here", view.binding.tvTitle.text.toString())
        assertEquals(View.VISIBLE, view.binding.tvMessage.visibility)
        assertEquals(View.GONE, view.binding.ivImage.visibility) // no icon
        assertEquals("Reload", view.actionButton.text.toString())
        assertEquals(View.VISIBLE, view.actionButton.visibility)
        view.actionButton.performClick()
        assertSame(view.actionButton, clicked)

        view.setTitle(-1) // an unknown string id hides the title instead of throwing
        view.setActionTitle(null)
        assertEquals(View.GONE, view.binding.tvTitle.visibility)
        assertEquals(View.GONE, view.actionButton.visibility)
    }

    @Test fun bottomSheetLayoutInflatesWithItsWebViewAndMediumErrorView() {
        val binding = DataBindingUtil.inflate<DialogBottomSheetWebviewBinding>(
            LayoutInflater.from(context), LayoutIds.dialog_bottom_sheet_webview, null, false)

        assertTrue(binding is DialogBottomSheetWebviewBindingImpl)
        assertTrue(binding.wvMain is NestedWebView)
        assertSame(binding.root.findViewById(R.id.wvMain), binding.wvMain)
        assertEquals(View.GONE, binding.errorView.visibility)
        // the medium style gives the error view its medium button and the retry title
        assertTrue(binding.errorView.actionButton is MediumButton)
        assertEquals(context.getString(R.string.error_retry), binding.errorView.actionButton.text.toString())
    }
}
