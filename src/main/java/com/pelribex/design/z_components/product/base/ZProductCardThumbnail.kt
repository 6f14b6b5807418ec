package com.pelribex.design.z_components.product.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.product.card.ColorRes
import app.ui.binding.ProductThumbnailBinding
import logging.CheckedChangeListener

/** A product card's thumbnail (its image, emblems, nudge, ranking, like and selection box); a dim layer of a colour can be laid over it. */
class ZProductCardThumbnail @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ProductThumbnailBinding.inflate(LayoutInflater.from(context), this)

    private var dimView: View? = null

    init {
        // a checked selection box dims the thumbnail
        binding.cbSelected.setOnCheckedChangeListener(CheckedChangeListener(this, 1))
    }

    /** Lays a layer of [color] over the thumbnail, or removes it when [color] is null. */
    fun createDimmedImageView(color: ColorRes?) {
        dimView?.let { removeView(it) }
        dimView = color?.let {
            View(context).apply {
                setBackgroundColor(ContextCompat.getColor(context, it.colorRes))
                addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            }
        }
    }
}
