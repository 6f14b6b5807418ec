/*
 * Inflates data-bound and view-bound layouts under the app theme with Robolectric and checks the
 * bindings they produce. It covers the generated implementation class and fields that are the same
 * views found by id. It also covers an included layout bound as its own binding and button
 * bindings attached to a dialog's row. Finally, it checks that bind refuses another layout's root
 * or a parent without the needed views.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.config.LayoutIds
import app.config.ViewIds
import app.ui.binding.MessageDialogBinding
import com.pelribex.posty.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The data-bound layouts inflate into their binding classes through the runtime's DataBindingUtil. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // layouts only: the app itself is not started here
class DataBindingTest {
    /**
     * Layouts are inflated under the app theme so their theme attributes resolve as they do in the
     * app.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Posty)
    private val inflater = LayoutInflater.from(context)

    @Test fun splashLayoutInflatesIntoItsBinding() {
        val binding = DataBindingUtil.inflate<ActivitySplashBinding>(inflater, LayoutIds.activity_splash, null, false)

        assertTrue(binding is ActivitySplashBindingImpl)
        assertSame(binding.root.findViewById(ViewIds.ivSplash), binding.ivSplash)
        assertNull(binding.root.tag) // the layout tag is consumed by the binding
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
        // executePendingBindings runs the pending bindings at once, so nothing may be left pending
        // afterwards.
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }

    @Test fun browserLayoutBindsItsIncludedErrorLayout() {
        val binding = ActivityBrowserBinding.inflate(inflater)

        val error = binding.ctErrorLayout
        assertTrue(error is ErrorLayoutBindingImpl)
        assertEquals(R.id.ctErrorLayout, error.root.id)
        assertSame(error.root.findViewById(ViewIds.btErrorRetry), error.btErrorRetry)
        // The web view sits inside the container layout, not directly under the binding's root.
        assertSame(binding.flWebContainer, binding.webView.parent)
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }

    @Test fun dialogButtonsAreBoundWhenAddedToTheButtonsLayout() {
        val dialog = AlertDialogLayoutBinding.inflate(inflater, null, false)

        // Passing true attaches each button's root to the row, so inflation order is child order:
        // the normal button comes first and the emphasis button sits at index 1.
        val normal = AlertDialogNormalButtonBinding.inflate(inflater, dialog.llButtonsLayout, true)
        val emphasis = AlertDialogEmphasisButtonBinding.inflate(inflater, dialog.llButtonsLayout, true)

        assertSame(dialog.llButtonsLayout, normal.button.parent)
        assertSame(dialog.llButtonsLayout.getChildAt(1), emphasis.button)
    }

    @Test fun aViewOfAnotherLayoutIsRefused() {
        val splashRoot = inflater.inflate(LayoutIds.activity_splash, null, false)

        // bind checks that the view came from the error layout and throws IllegalArgumentException
        // for a root of another layout.
        assertThrows(IllegalArgumentException::class.java) { ErrorLayoutBinding.bind(splashRoot) }
    }

    @Test fun emptyViewLayoutIsMergedIntoItsParent() {
        val parent = ConstraintLayout(context)

        // For a merge layout the parent itself becomes the root, and the children get the parent's
        // layout params type.
        val binding = MessageDialogBinding.inflate(inflater, parent)

        assertSame(parent, binding.root)
        assertSame(parent, binding.ivImage.parent)
        assertTrue(binding.ivImage.layoutParams is ConstraintLayout.LayoutParams)
        // For an empty FrameLayout, the exception names the missing view's resource, which here
        // ends in id/flBtnContainer.
        val e = assertThrows(NullPointerException::class.java) { MessageDialogBinding.bind(FrameLayout(context)) }
        assertTrue(e.message!!.endsWith("id/flBtnContainer"))
    }
}
