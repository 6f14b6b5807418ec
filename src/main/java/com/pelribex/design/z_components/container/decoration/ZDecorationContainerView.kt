/*
 * Shows emblems as child views of a flexbox, reusing views through a view pool. Each bind returns
 * the previous bind's views to the pool and clears the children. It then picks a view type for
 * each emblem, takes or creates a view, fills it, and adds it after an optional spacer. The pool
 * is created lazily unless setRecycledViewPool supplies one, which lets containers share it.
 */
package com.pelribex.design.z_components.container.decoration

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import androidx.annotation.DimenRes
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import app.product.card.Emblem
import com.pelribex.posty.R
import app.ui2.RecycledViewPool
import com.google.android.flexbox.FlexboxLayout
import emblem.EmblemType
import coil.load
import imageloader.ImageLoaderCreator
import product.badge.BadgeTextView
import ui.metrics.getDimen

class ZDecorationContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    /**
     * Pairs an added view with the type key it goes back into the pool under.
     */
    class ViewHolder(
        val view: View,
        val viewType: Int
    )

    /**
     * Null until set from outside or first needed by ensureRecycledViewPool.
     */
    private var recycledViewPool: RecycledViewPool? = null
    /**
     * Views added by the last bind, in order; spacer views are not recorded, so they are dropped
     * rather than pooled.
     */
    private val cachedViewHolderList = ArrayList<ViewHolder>()
    /**
     * Spacer size in pixels from the itemSpacing attribute; the default 0 adds no spacers.
     */
    private val itemSpacing: Int

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ZDecorationContainerView).also {
            itemSpacing = it.getDimensionPixelSize(R.styleable.ZDecorationContainerView_itemSpacing, 0)
            it.recycle()
        }
    }

    @MainThread
    fun bind(
        items: List<Emblem>,
        @DimenRes heightResId: Int? = null
    ) {
        // Returns every view of the previous bind to the pool under its type, last first, before
        // removeAllViews detaches them.
        while (cachedViewHolderList.size > 0) {
            val viewHolder = cachedViewHolderList.removeAt(cachedViewHolderList.lastIndex)
            ensureRecycledViewPool().putRecycledView(viewHolder.viewType, viewHolder.view)
        }
        removeAllViews()

        items.forEach { item ->
            val viewType = when(item) {
                is Emblem.ResourceEmblem -> EmblemType.IMAGE.viewType
                is Emblem.UrlEmblem -> EmblemType.IMAGE_REMOTE.viewType
                is Emblem.ViewEmblem -> EmblemType.VIEW.viewType
                is Emblem.StyledTextEmblem -> EmblemType.TEXT.viewType
            }
            val view = ensureRecycledViewPool().let {
                val heightPx = heightResId?.let {
                    context.resources.getDimensionPixelSize(it)
                }
                // Only image types reuse a pooled view here; if the pool has no view, or a view
                // that is not an ImageView, a new ImageView is made.
                if (viewType == EmblemType.IMAGE.viewType || viewType == EmblemType.IMAGE_REMOTE.viewType) {
                    (it.getRecycledView(viewType) as? ImageView)?.also { view ->
                        val currentHeight = view.layoutParams.height
                        // With no heightResId a recycled image wraps its content like a new one;
                        // reassigning layoutParams requests a new layout.
                        if (heightPx == null || currentHeight != heightPx) {
                            view.layoutParams = view.layoutParams.also { layoutParams ->
                                layoutParams.height = heightPx ?: ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                        }
                    } ?: ImageView(context).also { view ->
                        view.adjustViewBounds = true
                        // With a fixed height, adjustViewBounds lets the wrapped width follow the
                        // drawable's aspect ratio.
                        view.layoutParams = FlexboxLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            heightPx ?: ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                } else { it.getRecycledView(viewType) }
            }
            val setupView = when(item) {
                is Emblem.ResourceEmblem -> {
                    (view as ImageView).also {
                        it.setImageDrawable(ContextCompat.getDrawable(it.context, item.drawableRes))
                    }
                }
                is Emblem.UrlEmblem -> {
                    (view as ImageView).also {
                        // Coil loads the URL asynchronously, so the image may appear after bind
                        // returns.
                        it.load(item.url, ImageLoaderCreator.create(it.context))
                    }
                }
                is Emblem.ViewEmblem -> item.view
                is Emblem.StyledTextEmblem -> BadgeTextView(context).also { badgeTextView ->
                    // With no heightResId the badge wraps its text, like an image without one.
                    badgeTextView.setTextInfo(item, heightResId?.let { badgeTextView.context.getDimen(it) } ?: ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }
            // A null emblem view adds nothing: no spacer, child or holder.
            if (setupView != null) {
                // 첫 번째가 아닌 view 앞에 item spacing 만큼 space 추가
                if (childCount > 0) {
                    // Spacers go only between views: with spacing 8 and three emblems the children
                    // are view, space, view, space, view, each space 8 by 8 pixels.
                    if (itemSpacing > 0) {
                        Space(context).also {
                            it.layoutParams = LayoutParams(itemSpacing, itemSpacing)
                        }.run {
                            addView(this)
                        }
                    }
                }
                addView(setupView)
                cachedViewHolderList.add(ViewHolder(setupView, viewType))
            }
        }
    }

    /**
     * Replacing the pool leaves earlier pooled views in the old one; later binds take from and
     * return to this one.
     */
    fun setRecycledViewPool(pool: RecycledViewPool) {
        recycledViewPool = pool
    }

    private fun ensureRecycledViewPool(): RecycledViewPool {
        var pool = this.recycledViewPool
        if (pool == null) {
            pool = RecycledViewPool()
            this.recycledViewPool = pool
        }
        return pool
    }
}
