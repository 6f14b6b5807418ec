/*
 * Binds one ProductCardData to a ZProductCardMetadata set to the medium badge size and a 200 px
 * width, then reads each part back by view id. The first test binds the full data as in stock. The
 * second copies it with an ad-only brand and binds it as sold out, so prices, badges and chips
 * drop out and the other views are disabled. JUnit builds a new test instance for each method, so
 * each test gets its own card and data.
 */
package com.pelribex.design

import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.config.ViewIds
import app.product.card.Availability
import app.product.card.CardColor
import app.product.card.Emblem
import app.product.card.InStock
import app.product.card.ProductCardData
import app.product.card.ZDecorationTextInfo
import app.product.card.ZProductCardBrand
import app.product.card.ZProductCardColorChip
import app.product.card.ZProductCardCurrency
import app.product.card.ZProductCardDiscountedPrice
import app.product.card.ZProductCardFomo
import app.product.card.ZProductCardMore
import app.product.card.ZProductCardProductName
import app.product.card.ZProductCardReview
import com.pelribex.design.z_components.product.base.ZProductCardMetadata
import com.pelribex.posty.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import product.badge.BadgeSize
import product.badge.BadgeTextView

/** The product card's metadata shows each part of the card's data through its layout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // views only: the app itself is not started here
class ProductCardMetadataTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Posty)
    /**
     * The badge type and width are set before any setMetadata call.
     */
    private val card = ZProductCardMetadata(context).apply {
        setMetadataType(BadgeSize.MEDIUM)
        setMetadataWidth(200)
    }
    /**
     * One brand badge, one text badge, three chips, a review and a fomo text; the sold-out test
     * replaces only the brand.
     */
    private val data = ProductCardData(
        brand = ZProductCardBrand(name = "Posty Shop", brandBadges = listOf(Emblem.ResourceEmblem(R.drawable.icon_more_solid_24))),
        productName = ZProductCardProductName("Linen shirt", maxLines = 2),
        more = ZProductCardMore(enable = true),
        discountedPrice = ZProductCardDiscountedPrice("12,000", 30f, ZProductCardCurrency(isPrefix = false, currency = "원")),
        badges = listOf(Emblem.StyledTextEmblem(ZDecorationTextInfo("Free shipping", CardColor.ColorRes(R.color.gray_900)),
            CardColor.Color(Color.YELLOW), null)),
        colorChips = List(3) { ZProductCardColorChip(color = CardColor.Color(Color.RED)) },
        review = ZProductCardReview(4.75f, "(120)"),
        fomo = ZProductCardFomo(null, "12 viewing"),
    )

    private fun view(id: Int): View = card.findViewById(id)
    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    private fun text(id: Int) = (view(id) as TextView).text.toString()

    @Test fun inStockCardShowsBrandNamePricesBadgesChipsAndReview() {
        card.setMetadata(data, InStock)

        assertEquals("Posty Shop", text(ViewIds.tvBrandName))
        assertTrue(card.findViewById<ViewGroup>(ViewIds.dcBrandBadge).getChildAt(0) is ImageView)
        assertEquals(View.GONE, view(ViewIds.badgeAd).visibility) // brand badges replace the ad mark
        assertEquals("Linen shirt", text(ViewIds.tvProductName))
        assertEquals(2, (view(ViewIds.tvProductName) as TextView).maxLines)
        assertEquals(View.VISIBLE, view(ViewIds.ivProductMore).visibility)
        // The 30f discount is shown as a whole percent, "30%".
        assertEquals("30%", text(ViewIds.tvDiscountPercentage))
        // With isPrefix false the currency comes after the price: "12,000" followed by "원".
        assertEquals("12,000원", text(ViewIds.tvDiscountedPrice))
        val badge = card.findViewById<ViewGroup>(ViewIds.metadataBadgeContainer).getChildAt(0) as BadgeTextView
        assertEquals("Free shipping", badge.text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.gray_900), badge.currentTextColor)
        assertEquals(3, card.findViewById<LinearLayout>(ViewIds.colorChipContainer).childCount)
        // The 4.75 score is shown with one decimal, as 4.8, with the count text "(120)" added
        // right after it.
        assertEquals("4.8(120)", text(ViewIds.tvReviewScore))
        assertEquals("· 12 viewing", text(ViewIds.tvReviewFomo)) // beside the review in the medium card's row
        assertEquals(View.GONE, view(ViewIds.tvSoldOut).visibility)
    }

    @Test fun soldOutCardShowsTheMessageHidesPricesAndDisablesItsViews() {
        // Only the brand changes: an ad brand with no name and no badges.
        card.setMetadata(data.copy(brand = ZProductCardBrand(isAd = true)), Availability.SoldOut(R.string.sold_out))

        assertEquals("Sold out", text(ViewIds.tvSoldOut))
        assertEquals(View.VISIBLE, view(ViewIds.tvSoldOut).visibility)
        assertEquals(View.GONE, view(ViewIds.groupDiscountedPrice).visibility)
        assertEquals(View.GONE, view(ViewIds.metadataBadgeContainer).visibility)
        assertEquals(View.GONE, view(ViewIds.colorChipContainer).visibility)
        // INVISIBLE, not GONE, so the more icon keeps its space in the row.
        assertEquals(View.INVISIBLE, view(ViewIds.ivProductMore).visibility)
        // The product name stays on the card but is disabled.
        assertFalse(view(ViewIds.tvProductName).isEnabled)
        // a brand with neither name nor badges shows only the ad mark
        assertEquals(View.VISIBLE, view(ViewIds.groupBrand).visibility)
        assertEquals(View.GONE, view(ViewIds.tvBrandName).visibility)
        assertEquals(View.VISIBLE, view(ViewIds.badgeAd).visibility)
    }
}
