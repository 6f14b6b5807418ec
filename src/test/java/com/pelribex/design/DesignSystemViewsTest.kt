/*
 * Checks design-system views alone, under a plain Application with the app's theme applied through
 * a ContextThemeWrapper. Emblem binding is read from the container's children, and the selection
 * dim from the thumbnail's child count. The divider, avatar and setCornerRadius are checked
 * through measuring, layout and their outline providers.
 */
package com.pelribex.design

import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.Space
import androidx.core.content.ContextCompat
import app.product.card.CardColor
import app.product.card.Emblem
import app.product.card.ZDecorationTextInfo
import app.ui2.setCornerRadius
import com.pelribex.design.z_components.divider.ZDividerHorizontal1
import com.pelribex.design.z_components.image.avatar.ZAvatarView
import com.pelribex.design.z_components.product.base.ZProductCardThumbnail
import com.pelribex.posty.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import product.badge.BadgeTextView

/** The design system's thumbnail, emblem container, divider and avatar views. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // views only: the app itself is not started here
class DesignSystemViewsTest {
    /**
     * Wraps the application in Theme_Posty so the views are built with the app's theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Posty)

    /**
     * Width is exact and height is at most the given value, so a view with its own height keeps
     * it; layout then puts it at the origin at its measured size.
     */
    private fun View.layOut(width: Int, height: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    @Test fun thumbnailEmblemsAreSpacedAndItsSelectionBoxDimsIt() {
        val thumbnail = ZProductCardThumbnail(context)
        val emblems = thumbnail.binding.thumbnailEmblemContainer

        emblems.bind(listOf(
            Emblem.ResourceEmblem(R.drawable.icon_more_solid_24),
            Emblem.UrlEmblem("https://shop.example/images/emblem.png"), // loads through the app's image loader
            Emblem.StyledTextEmblem(ZDecorationTextInfo("NEW"), CardColor.ColorRes(R.color.gray_900), null),
        ), R.dimen.z_product_card_badge_height)

        // Three emblems give 3 + 2 = 5 children: the emblems at 0, 2 and 4, and a Space at 1 and
        // 3.
        assertEquals(5, emblems.childCount) // three emblems, a spacer between each two
        assertTrue(emblems.getChildAt(1) is Space)
        val height = context.resources.getDimensionPixelSize(R.dimen.z_product_card_badge_height)
        // Image emblems take the height of the dimen passed to bind.
        assertEquals(height, (emblems.getChildAt(0) as ImageView).layoutParams.height)
        assertTrue(emblems.getChildAt(2) is ImageView)
        assertEquals("NEW", (emblems.getChildAt(4) as BadgeTextView).text.toString())
        // Binding again replaces the earlier children, so the single badge is child 0.
        emblems.bind(listOf(Emblem.StyledTextEmblem(ZDecorationTextInfo("SALE"), CardColor.ColorRes(R.color.gray_900), null))) // no height: the badge wraps its text
        assertEquals("SALE", (emblems.getChildAt(0) as BadgeTextView).text.toString())

        // Checking the box adds a dim view after the existing children, so its index is the old
        // count; unchecking removes it again.
        val before = thumbnail.childCount
        thumbnail.binding.cbSelected.isChecked = true
        val dim = thumbnail.getChildAt(before)
        assertEquals(ContextCompat.getColor(context, R.color.z_product_card_dim_selected), (dim.background as ColorDrawable).color)
        thumbnail.binding.cbSelected.isChecked = false
        assertEquals(before, thumbnail.childCount)
    }

    @Test fun dividerIsOneLineThickAndAvatarIsClippedToACircle() {
        val divider = ZDividerHorizontal1(context)
        divider.layOut(300, 100)
        assertEquals(300, divider.width)
        // The height is density truncated to an int, so at density 3 the divider is 3 px.
        assertEquals(context.resources.displayMetrics.density.toInt(), divider.height) // 1dp
        assertEquals(ContextCompat.getColor(context, R.color.gray_300), (divider.background as ColorDrawable).color)

        val avatar = ZAvatarView(context)
        // A 40 x 40 layout gives a circle of radius 40 / 2 = 20.
        avatar.layout(0, 0, 40, 40)
        val outline = Outline()
        avatar.outlineProvider.getOutline(avatar, outline)
        assertTrue(avatar.clipToOutline)
        assertEquals(20f, outline.radius, 0f) // the circle that fits the view
    }

    @Test fun roundedTopCornersAreOutlinedInTheViewsOwnCoordinatesWhereverItSits() {
        val view = View(context)
        // The offset of 20, 30 in the parent must not appear in the outline, which uses the view's
        // own coordinates.
        view.layout(20, 30, 120, 80) // placed inside its parent, 100 x 50
        view.setCornerRadius(topLeftRadius = R.dimen.spacing_4, topRightRadius = R.dimen.spacing_4)
        val outline = Outline()
        view.outlineProvider.getOutline(view, outline)
        val rect = Rect()
        outline.getRect(rect)
        val radius = context.resources.getDimension(R.dimen.spacing_4)
        // If spacing_4 were 8 px, the rect would be 0, 0, 100, 58: the 8 px below the bottom edge
        // keep the lower rounded corners outside the view.
        assertEquals(Rect(0, 0, 100, 50 + radius.toInt()), rect) // the bottom edge pushed out, so only the top is rounded
        assertEquals(radius, outline.radius, 0f)
    }
}
