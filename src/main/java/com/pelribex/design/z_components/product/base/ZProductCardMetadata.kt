/*
 * Binds one product card's metadata (brand, name, option, prices, sold-out text, express, badges,
 * colour chips, review and fomo) into the child views of a vertical LinearLayout, reached through
 * a BadgeViewHolder. setMetadataType should run before binding: it picks a MetadataStyle per
 * BadgeSize, applies margins and font sizes, and sets the badge height and metadataType that later
 * setters read. setMetadataWidth supplies the pixel width used to fit colour chips. While that
 * width is still zero and the view is not laid out, brand badges and discount emblems are bound
 * later through post. setMetadata calls every setter in a fixed order and then enables or disables
 * the whole subtree by availability.
 */
package com.pelribex.design.z_components.product.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.product.card.Availability
import app.product.card.ZProductCardBrand
import app.product.card.ZProductCardColorChip
import app.product.card.ZProductCardDiscountedPrice
import app.product.card.Emblem
import app.product.card.ZProductCardExpress
import app.product.card.ZProductCardFomo
import app.product.card.InStock
import app.product.card.ProductCardData
import app.product.card.ZProductCardMore
import app.product.card.ZProductCardOption
import app.product.card.ZProductCardOriginPrice
import app.product.card.ZProductCardProductName
import app.product.card.ZProductCardReview
import com.pelribex.posty.R.attr as AttrRes
import app.resources.ColorResources
import com.pelribex.posty.R.dimen as DimenRes
import app.resources.StringIds
import com.pelribex.posty.R.style as TextAppearance
import com.pelribex.posty.R.styleable as Styleables
import coil.load
import coil.request.Disposable
import coil.request.ImageRequest
import com.google.android.flexbox.FlexboxLayout
import imageloader.ImageLoaderCreator
import kotlin.math.round
import product.badge.BadgeSize
import product.badge.ProductCardPart
import product.badge.ProductCardTheme
import product.badge.ReviewClickSpan
import product.badge.getZProductCardColor
import product.badge.toHtmlSpanned
import product.chip.ColorChipView
import product.badge.BadgeTextView
import product.badge.BadgeViewHolder
import ui.metrics.getDimen

/**
 * Vertical container whose child views are inflated and held by BadgeViewHolder. Most setters show
 * content only when the given Availability is InStock.
 */
class ZProductCardMetadata @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrRes.zProductCardStyle
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Per-size layout settings. Every field except reviewGroupOrientation holds a dimension
     * resource id, not pixels, and is resolved with getDimen when applied. reviewGroupOrientation
     * holds a LinearLayout orientation constant. A null field means setMetadataType leaves that
     * property as it was.
     */
    data class MetadataStyle(
        val nameFontSize: Int? = null,
        val discountedFontSize: Int? = null,
        val reviewFontSize: Int? = null,
        val metaBadgeHeight: Int? = null,
        val reviewGroupOrientation: Int? = null,
        val productNameTopMargin: Int? = null,
        val discountedTopMargin: Int? = null,
        val badgeTopMargin: Int? = null,
        val colorOptionTopMargin: Int? = null,
        val reviewTopMargin: Int? = null,
        val fomoTopMargin: Int? = null,
        val optionTopMargin: Int? = null,
    )

    /**
     * Colour chip spacing and diameter in pixels, read once at construction. setColorChip uses
     * them both to size each chip and to work out how many chips fit.
     */
    private val colorChipMargin = context.getDimen(DimenRes.z_new_product_card_color_chip_margin)
    private val colorChipSize = context.getDimen(DimenRes.z_new_product_card_color_chip_size)

    /**
     * Height in pixels of express and flexbox badges. It starts at the small size and is
     * overwritten by setMetadataType from the style's metaBadgeHeight.
     */
    private var badgeHeight = resources.getDimensionPixelSize(DimenRes.z_new_product_card_small_badge_height)

    /**
     * Fixed height for the discounted-price emblem row, used only by bindDiscountedPriceEmblems.
     */
    private val metaEmblemHeight = resources.getDimensionPixelSize(DimenRes.z_product_card_metadata_eblem_height)
    private val fomoIconSize = resources.getDimensionPixelSize(DimenRes.z_product_card_fomo_icon_size)

    /**
     * Last style chosen by setMetadataType. It stays null until that call, and setBrand then skips
     * the product-name margin.
     */
    private var style: MetadataStyle? = null
    /**
     * Pending fomo icon load. It is disposed before each new setFomo so an older, slower request
     * cannot paint a stale icon.
     */
    private var fomoIconRequest: Disposable? = null
    /**
     * Null until setMetadataType. setMore, setBadges and bindDiscountedPriceEmblems all branch on
     * it, so with null the more button stays hidden and the small badge list is used.
     */
    private var metadataType: BadgeSize? = null
    /**
     * Available width in pixels, set from outside. Zero means unknown: brand badges and discount
     * emblems then wait for layout, and colour chip fitting treats the width as zero.
     */
    private var metadataWidth: Int = 0

    private val viewHolder: BadgeViewHolder

    init {
        orientation = VERTICAL
        // Reads this view's styleable attributes with the default style attribute and base style
        // as fallbacks. The array must be recycled once the theme has been read.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            Styleables.ZProductCardMetadata,
            defStyleAttr,
            TextAppearance.ZProductCardViewBase
        )
        // The integer attribute is used as an index into ProductCardTheme.values(), so 0 (the
        // default) is the first constant. A value outside the enum range would throw.
        val theme = ProductCardTheme.values()[typedArray.getInt(Styleables.ZProductCardMetadata_zProductCardTheme, 0)]
        viewHolder = BadgeViewHolder(LayoutInflater.from(context), this)
        when (theme) {
            // Only the SELECTED theme changes anything: the discount percentage gets a colour
            // state list, so its colour can follow the enabled state that setMetadataEnabled
            // applies.
            ProductCardTheme.SELECTED -> viewHolder.discountPercentageView.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    ColorResources.z_selected_product_card_discount_percentage_text_color
                )
            )
            else -> Unit
        }
        typedArray.recycle()
    }

    /**
     * Enables children only for InStock; any other availability disables the whole subtree
     * recursively.
     */
    private fun setMetadataEnabled(status: Availability) {
        setChildrenEnabled(this, status is InStock)
    }

    /**
     * Shows the brand row when the brand is valid. The name, badges and legacy ad badge each
     * follow their own validity check.
     */
    fun setBrand(brand: ZProductCardBrand?): Unit = with(viewHolder) {
        if (brand?.isValid() == true) {
            brandGroup.isVisible = true
            // With a brand present, the product name gets the style's top margin. Without one, the
            // else branch sets it to 0 so the name sits at the top.
            style?.productNameTopMargin?.let {
                setTopMargin(context.getDimen(it), productNameView)
            }
            brandNameView.apply {
                isVisible = brand.isTextValid()
                text = brand.name
            }
            brandBadgeContainer.apply {
                isVisible = brand.isBadgeValid()
                // Badge binding needs a known width or a finished layout. Until then the whole
                // setBrand call is posted and runs again after the next layout pass.
                if (metadataWidth <= 0 && !isLaidOut) {
                    post { setBrand(brand) }
                } else {
                    brand.brandBadges?.let {
                        this@ZProductCardMetadata.viewHolder.brandBadgeContainer.bind(it, DimenRes.z_product_card_badge_height)
                    }
                }
            }
            adBadgeView.apply { isVisible = brand.isLegacyBadgeValid() }
        } else {
            brandGroup.isVisible = false
            brandNameView.isVisible = false
            brandBadgeContainer.isVisible = false
            adBadgeView.isVisible = false

            setTopMargin(0, productNameView)
        }
    }

    /**
     * Text is set even when hidden. maxLines changes only when the data supplies it, so an earlier
     * value stays otherwise.
     */
    fun setProductName(productName: ZProductCardProductName?) = with(viewHolder) {
        productNameView.apply {
            isVisible = productName?.isValid() == true
            text = productName?.name
        }
        productName?.maxLines?.let { productNameView.maxLines = it }
    }

    /**
     * A null model hides the more button completely. Otherwise it is made INVISIBLE rather than
     * GONE, so it keeps its space. It is shown only when in stock, enabled, and the size is MEDIUM
     * or SMALL.
     */
    fun setMore(status: Availability, more: ZProductCardMore?) = with(viewHolder) {
        if (more == null) {
            moreView?.isVisible = false
            return@with
        }
        val isVisible = status is InStock && more.enable && (metadataType == BadgeSize.MEDIUM || metadataType == BadgeSize.SMALL)

        moreView?.isInvisible = !isVisible
    }

    /**
     * Option text takes priority over the option list: the list container shows only when the text
     * is not valid. The amount and its divider show together, and the whole group shows only for
     * an in-stock, valid option.
     */
    fun setOption(status: Availability, option: ZProductCardOption?) = with(viewHolder) {
        val isInStock = status is InStock
        val isValid = option?.isValid() == true
        val isTextValid = option?.isTextValid() == true
        val isListValid = option?.isListValid() == true
        val isAmountValid = option?.isAmountValid() == true

        optionTextView?.apply {
            isVisible = isInStock && isTextValid
            if (isVisible) {
                text = option?.optionText
            }
        }

        optionContainer.apply {
            isVisible = isInStock && isListValid && !isTextValid
            if (isVisible) {
                val optionNames = option?.optionNames
                // Rebuilds the list on every visible bind. Each name after the first is prefixed
                // with " / ", so ["Red", "L"] becomes "Red" then " / L" as two single-line,
                // end-ellipsised views.
                removeAllViews()
                optionNames?.forEachIndexed { i, name ->
                    TextView(context).apply {
                        text = if (i > 0) " / $name" else name
                        setTextColor(ContextCompat.getColor(context, ColorResources.z_product_card_option_text_color))
                        setTextAppearance(TextAppearance.Caption_10_Medium)
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.END
                    }.let { addView(it) }
                }
            }
        }

        optionAmount.apply {
            isVisible = isInStock && isAmountValid
            optionVerticalDivider.isVisible = isVisible
            if (isVisible) {
                optionAmount.text = option?.amount
            }
        }

        optionGroup?.isVisible = isInStock && isValid
    }

    /**
     * The origin price line is always struck through. The flag is OR-ed in, so repeated binds keep
     * it set. An image badge URL takes priority over the text badge, and only one of the two is
     * shown.
     */
    fun setOriginPrice(status: Availability, originPrice: ZProductCardOriginPrice?) {
        val isInStock = status is InStock

        viewHolder.originPriceView?.apply {
            isVisible = isInStock && (originPrice?.price?.isNotEmpty() == true)
            text = originPrice?.price
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        val isImageBadgeValid = originPrice?.imageBadgeUrl != null

        viewHolder.promotionTextBadge.apply {
            isVisible = isInStock && !isImageBadgeValid && (originPrice?.textBadge?.isNotEmpty() == true)
            text = originPrice?.textBadge
        }
        viewHolder.promotionImageBadge.apply {
            isVisible = isInStock && isImageBadgeValid
            // Load is requested even when the URL is null or the view is hidden; visibility alone
            // decides whether anything is shown.
            load(originPrice?.imageBadgeUrl, ImageLoaderCreator.create(context))
        }
    }

    @SuppressLint("SetTextI18n")
    fun setDiscountedPrice(status: Availability, discountedPrice: ZProductCardDiscountedPrice?) = with(viewHolder) {
        val isInStock = status is InStock

        // An invalid or null model hides the percentage, the price and the emblem row. The group
        // visibility below is worked out separately from the same checks.
        if (discountedPrice?.isValid() == true) {

            val isEmblemValid = discountedPrice.isEmblemValid()

            discountPercentageView.apply {
                isVisible = isInStock && discountedPrice.isPercentageValid()
                // kotlin.math.round rounds to the nearest whole number, with ties going to the
                // even value. For example, 33.6 is shown as "34%".
                text = "${round(discountedPrice.discountPercent).toInt()}%"
            }

            discountedPriceView.apply {
                isVisible = isInStock && discountedPrice.isPriceValid()
                var price: CharSequence? = discountedPrice.price
                val currency = discountedPrice.currency
                // The currency is joined before or after the amount. RelativeSizeSpan scales
                // exactly one character: index 0 for a prefix, the last index for a suffix. For
                // example, amount "12,000" with a one-character suffix spans index 6 to 7.
                if (currency != null && currency.isValid()) {
                    // the currency symbol is drawn slightly smaller than the amount
                    price = if (currency.isPrefix) {
                        val priceText = "${currency.currency}$price"
                        SpannableString(priceText).apply {
                            setSpan(RelativeSizeSpan(0.86f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    } else {
                        val priceText = "$price${currency.currency}"
                        SpannableString(priceText).apply {
                            setSpan(
                                RelativeSizeSpan(0.86f),
                                priceText.lastIndex,
                                priceText.lastIndex + 1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
                text = price
            }


            // The emblem row depends on width and layout, so when neither is known yet it is bound
            // after layout through post. The percentage and price above are set right away.
            if (metadataWidth <= 0 && !isLaidOut) {
                post {
                    bindDiscountedPriceEmblems(isInStock, isEmblemValid, discountedPrice)
                }
            } else {
                bindDiscountedPriceEmblems(isInStock, isEmblemValid, discountedPrice)
            }

        } else {
            discountPercentageView.isVisible = false
            discountedPriceView.isVisible = false
            discountedPriceEmblemContainer.isVisible = false
        }

        discountedPriceGroup.isVisible = isInStock && discountedPrice != null && discountedPrice.isValid()
    }

    /**
     * Visible for every non-InStock status. The text is filled only for Availability.SoldOut, from
     * its string resource; other statuses show an empty view. Returns the TextView.
     */
    fun setDiscountedSoldOut(status: Availability): TextView = with(viewHolder) {
        val isInStock = status is InStock

        discountedSoldOutView.apply {
            text = status.let {
                when (status) {
                    is Availability.SoldOut -> {
                        resources.getString(status.stringRes)
                    }
                    else -> null
                }
            }
            isVisible = !isInStock
        }
    }

    /**
     * Express text prefers the HTML form, rendered as spans, over the plain text. A colour is
     * applied only when one is given. Badges are rebuilt through fillBadgeRow with the current
     * badgeHeight and skipped when the emblem list hash has not changed.
     */
    fun setExpress(status: Availability, express: ZProductCardExpress?) = with(viewHolder) {
        val isInStock = status is InStock
        val isValid = express?.isValid() == true
        val isTextValid = express?.isTextValid() == true
        val isBadgeValid = express?.isBadgeValid() == true

        expressTextView.apply {
            isVisible = isInStock && isValid && isTextValid
            text = express?.html?.toHtmlSpanned() ?: express?.text
            express?.color?.let { setTextColor(context.getZProductCardColor(it)) }
        }

        expressBadgeContainer.apply {
            isVisible = isInStock && isValid && isBadgeValid
            if (isValid && isBadgeValid) {
                fillBadgeRow(expressBadgeContainer, express?.badge, DimenRes.spacing_2, badgeHeight)
            }
        }

        // The badge container's top margin depends on this result: spacing_6 when express is
        // hidden, spacing_8 when it is shown. setExpress must therefore run after any call that
        // changes expressGroup.
        expressGroup.isGone = !isInStock || !isValid

        // FIXME : express group 또는 express Badge 의 margin을 고려한 임시 처리
        badgeContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = when {
                expressGroup.isGone -> context.getDimen(DimenRes.spacing_6)
                else -> context.getDimen(DimenRes.spacing_8)
            }
            badgeContainer.layoutParams = this
        }
    }

    /**
     * Builds "score + count" with the score rounded to one decimal. Only the score part carries
     * the ReviewClickSpan. For example, score 4.56 gives "4.6", so the span covers indices 0 to 3
     * whatever the count text is.
     */
    fun setReview(review: ZProductCardReview?) = with(viewHolder) {
        reviewTextView.apply {
            isVisible = review?.isValid() == true
        }

        val reviewCountStr = review?.count ?: ""
        // String.format uses the default locale, so the decimal separator can be a comma. A null
        // review formats 0 as the score.
        val result = String.format("%.1f", review?.score ?: 0f)

        val contentText = "$result$reviewCountStr"
        SpannableString(contentText).also {
            it.setSpan(
                ReviewClickSpan(this@ZProductCardMetadata),
                0,
                contentText.length - reviewCountStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            reviewTextView.text = it
        }

        // This reads fomoTextView's visibility from the previous bind. setReviewGroup therefore
        // calls setFomo afterwards, which works out the group visibility again with fresh data.
        reviewGroup.visibility = if (reviewTextView.isVisible || fomoTextView.isVisible) View.VISIBLE else View.GONE
    }

    fun setFomo(fomo: ZProductCardFomo?) = with(viewHolder) {
        fomoTextView.isVisible = fomo?.isValid() == true

        // Replaces the fomo layout params on every call, which drops any earlier margins on this
        // view. A spacing_3 top margin is added only when review is visible and the group is
        // vertical, so fomo sits under the review line.
        fomoTextView.layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            if (reviewTextView.isVisible) {
                if (reviewTextView.isVisible && reviewGroup.orientation == VERTICAL) {
                    topMargin = context.getDimen(DimenRes.spacing_3)
                }
            } else {
                setMargins(0, 0, 0, 0)
            }
        }

        // In a horizontal group after a visible review, the fomo text gets a "· " prefix to
        // separate it on the same line. Otherwise the raw text is used, or null.
        if (reviewGroup.orientation == HORIZONTAL && reviewTextView.isVisible) {
            fomo?.text?.let {
                fomoTextView.text = "· $it"
            }
        } else {
            fomoTextView.text = fomo?.text
        }

        val isUrlValid = fomo?.iconImageUrl?.isNotEmpty() == true
        fomoIconRequest?.dispose()
        fomoIconRequest = null
        if (isUrlValid) {
            // The icon is loaded into a custom target and drawn as a square start compound
            // drawable of fomoIconSize pixels. A missing URL clears any icon left from an earlier
            // bind.
            fomoIconRequest = ImageLoaderCreator.create(context).enqueue(
                ImageRequest.Builder(context)
                    .data(fomo?.iconImageUrl)
                    .target { drawable ->
                        drawable.setBounds(0, 0, fomoIconSize, fomoIconSize)
                        fomoTextView.setCompoundDrawables(drawable, null, null, null)
                    }
                    .build()
            )
        } else {
            fomoTextView.setCompoundDrawables(null, null, null, null)
        }

        reviewGroup.apply {
            isVisible = reviewTextView.isVisible || fomoTextView.isVisible
        }
    }

    /**
     * Returns null and does nothing when the holder has no colour chip container. Otherwise it
     * fills the container with as many chips as fit in metadataWidth, plus a "remaining count"
     * label when some are left out.
     */
    fun setColorChip(status: Availability, colorChips: List<ZProductCardColorChip>?): LinearLayout? = viewHolder.colorChipContainer?.let { colorChipContainer ->
        val isInStock =  status is InStock

        val marginStart = this@ZProductCardMetadata.colorChipMargin
        val size = this@ZProductCardMetadata.colorChipSize

        colorChipContainer.apply {
            isVisible = isInStock && colorChips.isNullOrEmpty().not()
        }

        // Each chip becomes a ViewEmblem. Only the first has no start margin, so chip widths add
        // up as size + (margin + size) for each further chip.
        val meta = colorChips?.mapIndexed { i, chip ->
            Emblem.ViewEmblem(ColorChipView(context).apply {
                setColorChip(chip)
                if (i == 0) setSize(size) else setSize(size, marginStart)
            })
        }

        colorChipContainer.apply {
            // The tag holds the hash of the emblem list. When it matches the last bind, the
            // children are left as they are.
            if (tag == meta.hashCode()) {
                return@apply
            }

            tag = meta.hashCode()
            removeAllViews()

            meta?.run {
                val maximumWidth = this@ZProductCardMetadata.metadataWidth
                val countView = TextView(context).apply {
                    setTextAppearance(TextAppearance.Caption_10_Medium)
                    setTextColor(ContextCompat.getColor(context, ColorResources.gray_400))
                    includeFontPadding = false
                    layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                        leftMargin = marginStart
                    }
                }
                var total = 0
                var currentIndex = 0

                // get max available chip count
                for (i in 0 until 5) {
                    val chipWidth = (if (i > 0) total + marginStart else total) + size
                    currentIndex = i
                    total = chipWidth
                    if (maximumWidth < chipWidth || i >= 4) break
                }
                // When the last chip tried overflows, its size is removed and currentIndex stays
                // on it. For example, with width 50 the loop stops at 56 with index 2; total
                // becomes 40 and 2 chips are kept.
                if (maximumWidth < total) {
                    total -= size
                } else currentIndex += 1

                // consider count view estimate width
                if (this.size > currentIndex) {
                    val countStr = context.getString(
                        StringIds.color_chip_remain_count,
                        this.size - currentIndex
                    )
                    val countWidth = countView.paint.measureText(countStr)
                    if (total + marginStart + countWidth > maximumWidth) {
                        currentIndex -= (countWidth / size).toInt() + 1
                    }
                }

                // Only a count strictly between 0 and the list size truncates the list and appends
                // the label with the final remaining count. For example, 8 chips with 3 kept gives
                // 3 chips plus a label for 5. Any other count shows the list unchanged.
                if (currentIndex in 1 until this.size) {
                    val remainCount = this.size - currentIndex
                    val new = this.subList(0, currentIndex).map { it }.toMutableList()
                    countView.text = context.getString(StringIds.color_chip_remain_count, remainCount)
                    new.add(Emblem.ViewEmblem(countView))
                    new
                } else this
            }?.createBadgeViews(size)?.forEach {
                colorChipContainer.addView(it)
            }
        }
    }

    /**
     * Turns emblems into views. Styled text gets its text info only when a size is given. Image
     * emblems are WRAP_CONTENT wide and size pixels tall, or have null params when size is null.
     * ViewEmblem returns its existing view as it is.
     */
    private fun List<Emblem>?.createBadgeViews(size: Int?) = this?.map {
        when (it) {
            is Emblem.StyledTextEmblem -> BadgeTextView(context).apply {
                if(size != null) {
                    setTextInfo(it, size)
                }
            }

            is Emblem.ResourceEmblem -> ImageView(context).apply {
                adjustViewBounds = true

                layoutParams = if (size != null) LinearLayout.LayoutParams(
                    WRAP_CONTENT,
                    size
                ) else null

                setImageDrawable(ContextCompat.getDrawable(context, it.drawableRes))
            }

            is Emblem.UrlEmblem -> ImageView(context).apply {

                layoutParams = if (size != null) LinearLayout.LayoutParams(
                    WRAP_CONTENT,
                    size
                ) else null

                load(it.url, ImageLoaderCreator.create(context))
            }

            is Emblem.ViewEmblem -> it.view
        }
    }

    /**
     * Rebuilds a horizontal badge row unless its tag already holds this list's hash; a null list
     * hashes to 0. Views after the first get WRAP_CONTENT × badgeHeight params with a start margin
     * from marginRes. The first view keeps the params from createBadgeViews and has no margin.
     */
    private fun fillBadgeRow(
        layout: LinearLayout,
        emblems: List<Emblem>?,
        marginRes: Int,
        badgeHeight: Int
    ) {
        val layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, badgeHeight).apply {
            marginStart = layout.context.getDimen(marginRes)
        }

        if (layout.tag == emblems.hashCode()) return

        layout.tag = emblems.hashCode()
        layout.removeAllViews()

        emblems?.createBadgeViews(badgeHeight)?.forEachIndexed { i, view ->
            if (i > 0) view.layoutParams = layoutParams
            layout.addView(view)
        }
    }

    /**
     * The emblem row is shown only in HORIZONTAL_SMALL mode. Views are still built whenever
     * emblems are valid, so switching mode later needs no rebind of the data.
     */
    private fun bindDiscountedPriceEmblems(isInStock: Boolean, isEmblemValid: Boolean, discountedPrice: ZProductCardDiscountedPrice) = with(viewHolder.discountedPriceEmblemContainer) {
        isVisible = isInStock && isEmblemValid && metadataType == BadgeSize.HORIZONTAL_SMALL
        if (isEmblemValid) fillBadgeRow(this, discountedPrice.emblemsSmall, DimenRes.spacing_4, metaEmblemHeight)
    }

    /**
     * Inserts an outside view among the metadata children. Such views shift the indices that
     * getViewIndex returns.
     */
    fun addCustomView(view: View, index: Int) = addView(view, index)
    fun removeCustomView(view: View) = removeView(view)
    fun removeCustomView(index: Int) = removeViewAt(index)
    /**
     * Returns the first direct child of type T, not searching deeper. It is inline and reified so
     * the type check can run at runtime.
     */
    inline fun <reified T : View> findViewOfType(): T? = children.filterIsInstance<T>().run { firstOrNull() }

    /**
     * Sets the click listener on the more button and turns the enlarged touch area on only while a
     * listener is present.
     */
    fun setOnMoreClick(listener: View.OnClickListener?) {
        with(viewHolder) {
            // NOTE: more touch 영역이 확장되므로 예외처리가 필요할 수 있음
            if (moreView == null && moreView?.isVisible == false) return
            moreView?.setOnClickListener(listener)
            setMoreTouchArea(listener != null)
        }
    }

    /**
     * Disabling removes any touch delegate from this view. Enabling waits for layout through post,
     * so the button's hit rect is measured, then grows it by touchSize on each side. For example,
     * (10,10,30,30) with touchSize 8 becomes (2,2,38,38). A view holds one delegate, so this
     * replaces any earlier one.
     */
    fun setMoreTouchArea(isEnable: Boolean) {
        if (!isEnable) touchDelegate = null
        else {
            val touchSize = context.getDimen(DimenRes.z_new_product_card_more_touch_area)
            post {
                // widen the hit area of the more button by touchSize on every side
                val moreView = viewHolder.moreView ?: return@post
                val touchArea = Rect()
                moreView.getHitRect(touchArea)
                touchArea.left -= touchSize
                touchArea.top -= touchSize
                touchArea.right += touchSize
                touchArea.bottom += touchSize
                touchDelegate = TouchDelegate(touchArea, moreView)
            }
        }
    }

    /**
     * Setter order matters. setExpress must follow anything that changes expressGroup because it
     * sets the badge margin from it. The review group needs review and fomo bound in that order.
     * Enabling runs last so views created during binding, such as chips and badges, also get the
     * enabled state.
     */
    fun setMetadata(data: ProductCardData, salesStatus: Availability) {
        setBrand(data.brand)
        setProductName(data.productName)
        setMore(salesStatus, data.more)
        setOption(salesStatus, data.option)
        setOriginPrice(salesStatus, data.originPrice)
        setDiscountedPrice(salesStatus, data.discountedPrice)
        setDiscountedSoldOut(salesStatus)
        setExpress(salesStatus, data.express)
        setBadges(salesStatus, data.badges, data.badgesSmall)
        setColorChip(salesStatus, data.colorChips)

        // Review 파트는 fomo 가 있으므로 둘 중 하나라도 true 이면 그룹이 visible 되어야 함
        setReviewGroup(data.review, data.fomo)

        setMetadataEnabled(salesStatus)
    }

    /**
     * Returns early for the same type, so styles are applied only on a change. Style fields that
     * are null are skipped. Switching from MEDIUM to a horizontal size therefore keeps the earlier
     * name, price, badge and chip margins and the review orientation.
     */
    fun setMetadataType(type: BadgeSize) {
        if (metadataType == type) {
            return
        }
        metadataType = type

        val style = when (type) {
            BadgeSize.MEDIUM -> MetadataStyle(
                nameFontSize = DimenRes.z_new_product_card_medium_name_font_size,
                discountedFontSize = DimenRes.z_new_product_card_medium_discount_font_size,
                reviewFontSize = DimenRes.z_new_product_card_medium_review_font_size,
                metaBadgeHeight = DimenRes.z_new_product_card_medium_badge_height,
                reviewGroupOrientation = HORIZONTAL,
                productNameTopMargin = DimenRes.spacing_4,
                discountedTopMargin = DimenRes.spacing_4,
                badgeTopMargin = DimenRes.spacing_8,
                colorOptionTopMargin = DimenRes.spacing_10,
                reviewTopMargin = DimenRes.spacing_8,
            )

            BadgeSize.SMALL -> MetadataStyle(
                nameFontSize = DimenRes.z_new_product_card_small_name_font_size,
                discountedFontSize = DimenRes.z_new_product_card_small_discount_font_size,
                reviewFontSize = DimenRes.z_new_product_card_small_review_font_size,
                metaBadgeHeight = DimenRes.z_new_product_card_small_badge_height,
                reviewGroupOrientation = VERTICAL,
                productNameTopMargin = DimenRes.spacing_3,
                discountedTopMargin = DimenRes.spacing_3,
                badgeTopMargin = DimenRes.spacing_6,
                colorOptionTopMargin = DimenRes.spacing_8,
                reviewTopMargin = DimenRes.spacing_6,
            )

            BadgeSize.HORIZONTAL_SMALL -> MetadataStyle(
                nameFontSize = DimenRes.z_new_product_card_small_name_font_size,
                discountedFontSize = DimenRes.z_new_product_card_small_discount_font_size,
                reviewFontSize = DimenRes.z_new_product_card_small_review_font_size,
                metaBadgeHeight = DimenRes.z_new_product_card_small_badge_height,
                reviewTopMargin = DimenRes.spacing_4,
                optionTopMargin = DimenRes.spacing_4
            )

            BadgeSize.HORIZONTAL_MEDIUM -> MetadataStyle(
                nameFontSize = DimenRes.z_new_product_card_medium_name_font_size,
                discountedFontSize = DimenRes.z_new_product_card_medium_discount_font_size,
                reviewFontSize = DimenRes.z_new_product_card_medium_review_font_size,
                metaBadgeHeight = DimenRes.z_new_product_card_small_badge_height,
                reviewTopMargin = DimenRes.spacing_4,
                optionTopMargin = DimenRes.spacing_6
            )
        }
        // Stored so a later setBrand can reapply productNameTopMargin, which the brand-absent path
        // resets to 0.
        this.style = style

        viewHolder.apply {
            style.productNameTopMargin?.let {
                setTopMargin(context.getDimen(it), productNameView)
            }
            style.discountedTopMargin?.let {
                setTopMargin(context.getDimen(it), discountedPriceGroup)
            }
            style.badgeTopMargin?.let {
                setTopMargin(context.getDimen(it), badgeContainer)
            }
            style.colorOptionTopMargin?.let {
                colorChipContainer?.let { chip -> setTopMargin(context.getDimen(it), chip) }
            }
            style.reviewTopMargin?.let {
                setTopMargin(context.getDimen(it), reviewGroup)
            }
            style.fomoTopMargin?.let {
                setTopMargin(context.getDimen(it), fomoTextView)
            }
            style.optionTopMargin?.let {
                optionGroup?.let { group -> setTopMargin(context.getDimen(it), group) }
            }

            style.nameFontSize?.let {
                // Font sizes are resolved to pixels and set with COMPLEX_UNIT_PX, so the system
                // does not scale them a second time.
                val value = context.getDimen(it).toFloat()
                brandNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
                productNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            }
            style.discountedFontSize?.let {
                val value = context.getDimen(it).toFloat()
                discountPercentageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
                discountedPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            }
            style.reviewFontSize?.let {
                val value = context.getDimen(it).toFloat()
                reviewTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
                fomoTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            }
            style.reviewGroupOrientation?.let {
                reviewGroup.orientation = it
            }
            style.metaBadgeHeight?.let {
                // Read by setExpress and setBadges on their next call; badges already built keep
                // their old height.
                badgeHeight = context.getDimen(it)
            }
        }
    }

    fun getMetadataWidth() = metadataWidth

    /**
     * Only stores the width; nothing is re-laid out. Call it before binding so chip fitting and
     * the deferred paths see the real value.
     */
    fun setMetadataWidth(value: Int) {
        this@ZProductCardMetadata.metadataWidth = value
    }

    /**
     * Returns the position of a part among this view's direct children. A missing option group
     * gives -1, a null or unlisted part gives 0, and a view that is not a direct child gives -1
     * from indexOf.
     */
    fun getViewIndex(type: ProductCardPart?): Int = viewHolder.run {
        children.indexOf(when (type) {
            ProductCardPart.BRAND -> brandGroup
            ProductCardPart.PRODUCT_NAME -> productNameView
            ProductCardPart.OPTION -> optionGroup ?: return -1
            ProductCardPart.ORIGIN_PRICE -> originPriceGroup
            ProductCardPart.DISCOUNTED_PRICE -> discountedPriceGroup
            ProductCardPart.DISCOUNTED_SOLD_OUT -> discountedSoldOutView
            ProductCardPart.EXPRESS -> expressGroup
            ProductCardPart.BADGE -> badgeContainer
            ProductCardPart.REVIEW -> reviewGroup
            else -> return 0
        })
    }


    /**
     * MEDIUM uses the full badge list; every other size, including null, uses the small list. The
     * container is rebuilt only when visible and when the list hash differs from its tag. A hidden
     * container keeps its old children and tag.
     */
    fun setBadges(status: Availability, badges: List<Emblem>?, badgesSmall: List<Emblem>? = null) {
        viewHolder.badgeContainer.apply {
            val isInStock =  status is InStock

            val meta = if (metadataType == BadgeSize.MEDIUM) badges else badgesSmall

            isVisible = isInStock && !meta.isNullOrEmpty()

            if (isVisible) {
                if (tag == meta.hashCode()) {
                    return@apply
                }

                tag = meta.hashCode()
                removeAllViews()

                meta?.forEach { emblem ->
                    when (emblem) {
                        is Emblem.StyledTextEmblem -> {
                            BadgeTextView(context).apply {
                                // Badges sit in a FlexboxLayout, so each child gets flexbox params
                                // with the current badgeHeight. Styled text also gets the size
                                // mode, which defaults to MEDIUM when no type is set.
                                layoutParams = FlexboxLayout.LayoutParams(WRAP_CONTENT, badgeHeight)
                                setTextInfo(emblem, badgeHeight,metadataType ?: BadgeSize.MEDIUM)
                            }.run {
                                addView(this)
                            }
                        }

                        is Emblem.ResourceEmblem -> ImageView(context).apply {
                            adjustViewBounds = true

                            layoutParams = FlexboxLayout.LayoutParams(WRAP_CONTENT, badgeHeight)

                            setImageDrawable(ContextCompat.getDrawable(context, emblem.drawableRes))
                        }.run {
                            addView(this)
                        }

                        is Emblem.ViewEmblem -> emblem.view.run {
                            addView(this)
                        }

                        is Emblem.UrlEmblem -> ImageView(context).apply {

                            layoutParams = FlexboxLayout.LayoutParams(WRAP_CONTENT, badgeHeight)

                            load(emblem.url, ImageLoaderCreator.create(context))
                        }.run {
                            addView(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Review must be bound before fomo. setFomo reads the review view's visibility for its margin
     * and prefix and gives the final group visibility.
     */
    fun setReviewGroup(review: ZProductCardReview? = null, fomo: ZProductCardFomo? = null) {
        setReview(review)
        setFomo(fomo)
    }

    companion object {

        /**
         * Sets enabled on direct children whose state differs and recurses into those that are
         * ViewGroups. A group already in the target state is skipped together with all its
         * descendants.
         */
        fun setChildrenEnabled(group: ViewGroup, enabled: Boolean) {
            group.children.filter { it.isEnabled != enabled }.forEach {
                it.isEnabled = enabled
                if (it is ViewGroup) setChildrenEnabled(it, enabled)
            }
        }

        /**
         * The view's layout params must be MarginLayoutParams, otherwise the cast throws. Left,
         * right and bottom margins are reset to 0. Assigning the params back asks for a new
         * layout.
         */
        fun setTopMargin(topMargin: Int, view: View) {
            val params = view.layoutParams as MarginLayoutParams
            params.setMargins(0, topMargin, 0, 0)
            view.layoutParams = params
        }
    }
}
