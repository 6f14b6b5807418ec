/*
 * Builds an empty-state layout from the inflated binding. During construction it picks the icon
 * size and the action button type from the styled size attribute. It then sends each icon and text
 * attribute through the same public setters that callers use later. Each text setter hides its
 * view for null or empty text, and the resource-id overloads hide it when the id cannot be
 * resolved, so setUp with its default -1 ids hides all three texts. The action button is fixed
 * once built; only its text, visibility and click listener change afterwards.
 */
package emptyview

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import button.BaseButton
import button.MediumButton
import button.SmallButton
import app.ui.binding.MessageDialogBinding
import com.pelribex.posty.R

/**
 * View that displays an empty state. Contains an image, a title, a text message and an
 * optional action button.
 */
open class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.zEmptyViewStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Property initializers run before init in declaration order, so the bound views already exist
     * when init reads and resizes them.
     */
    val binding = MessageDialogBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Assigned exactly once in init; its concrete class is MediumButton in MEDIUM mode and
     * SmallButton otherwise.
     */
    val actionButton: BaseButton

    init {
        /* default icon size (replaced below in medium size mode) */
        var iconSize = resources.getDimensionPixelSize(R.dimen.z_empty_view_icon_small_size)

        val a = context.obtainStyledAttributes(attrs, R.styleable.ZEmptyView, defStyleAttr, R.style.ZEmptyView)

        /* size */
        val valuesSize = EmptyViewSize.values()
        // Any value outside the enum's index range falls back to MEDIUM instead of indexing out of
        // bounds; the default 0 picks the first entry.
        val extendedMode = a.getInt(R.styleable.ZEmptyView_size, 0)
        var size: EmptyViewSize =
            if (extendedMode in 0..valuesSize.lastIndex) valuesSize[extendedMode] else EmptyViewSize.MEDIUM

        // In MEDIUM mode the small dimension is dropped and the image sizes itself to its
        // drawable.
        if (size == EmptyViewSize.MEDIUM) {
            /* icon size should be wrap content in medium size mode */
            iconSize = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        binding.ivImage.apply {
            // The mutated params are passed back through setLayoutParams so the view requests a
            // new layout with the new size.
            val layoutParams = layoutParams as ViewGroup.LayoutParams
            layoutParams.width = iconSize
            layoutParams.height = iconSize
            setLayoutParams(layoutParams)
        }

        /* construct button for action title */
        actionButton = if (size == EmptyViewSize.MEDIUM) MediumButton(context) else SmallButton(context)

        // FrameLayout params because the button is added to the FrameLayout-based container just
        // below.
        actionButton.setLayoutParams(
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        binding.flBtnContainer.addView(actionButton)

        /* icon */
        val icon = a.getResourceId(R.styleable.ZEmptyView_icon, -1)
        // -1 marks an unset icon attribute and becomes null, which hides the image.
        this.setIcon(if (icon != -1) icon else null)
        /* title */
        this.setTitle(a.getString(R.styleable.ZEmptyView_title))
        // Falls back to the inflated view's current color, so an unset attribute leaves the color
        // unchanged.
        this.setTitleColor(a.getColor(R.styleable.ZEmptyView_titleColor, binding.tvTitle.currentTextColor))
        /* message */
        this.setMessage(a.getString(R.styleable.ZEmptyView_message))
        this.setMessageColor(
            a.getColor(
                R.styleable.ZEmptyView_messageColor,
                binding.tvMessage.currentTextColor
            )
        )
        /* action title */
        this.setActionTitle(a.getString(R.styleable.ZEmptyView_actionTitle))

        // Comes after every read from a, since the TypedArray must not be used once recycled.
        a.recycle()
    }

    /**
     * Resolves the id and delegates to the CharSequence overload; an unresolvable id, such as
     * setUp's default -1, only hides the button and leaves its earlier text in place.
     */
    fun setActionTitle(@StringRes id: Int) {
        try {
            this.setActionTitle(context.getString(id))
        } catch (ex: Resources.NotFoundException) {
            actionButton.visibility = View.GONE
        }
    }

    fun setIcon(@DrawableRes drawableId: Int?) {
        binding.ivImage.apply {
            // Null hides the image and loads nothing; any non-null id shows the image and loads
            // that drawable.
            visibility = drawableId?.let { View.VISIBLE } ?: View.GONE

            drawableId?.let { setImageResource(drawableId) }
        }
    }

    fun setMessage(@StringRes id: Int) {
        try {
            this.setMessage(context.getString(id))
        } catch (ex: Resources.NotFoundException) {
            binding.tvMessage.visibility = View.GONE
        }
    }

    fun setMessageColor(@ColorInt color: Int) {
        binding.tvMessage.setTextColor(color)
    }

    fun setOnActionClickListener(l: ((View) -> Unit)?) {
        // Null removes any listener; otherwise the lambda is wrapped as an OnClickListener.
        actionButton.setOnClickListener(l?.let { View.OnClickListener(it) })
    }

    fun setTitle(@StringRes id: Int) {
        try {
            this.setTitle(context.getString(id))
        } catch (ex: Resources.NotFoundException) {
            binding.tvTitle.visibility = View.GONE
        }
    }

    fun setTitleColor(@ColorInt color: Int) {
        binding.tvTitle.setTextColor(color)
    }

    fun setUp(
        @DrawableRes icon: Int? = null,
        @StringRes title: Int = -1,
        @StringRes message: Int = -1,
        @StringRes actionTitle: Int = -1,
        onActionClickListener: ((View) -> Unit)? = null
    ) {
        // Every part is reset, so omitted arguments hide their views and clear the listener rather
        // than keeping earlier values.
        setIcon(icon)
        setTitle(title)
        setMessage(message)
        setActionTitle(actionTitle)
        setOnActionClickListener(onActionClickListener)
    }

    fun setActionTitle(actionTitle: CharSequence?) {
        actionButton.apply {
            // Text is still assigned when hiding, so a null or empty title leaves no stale text
            // behind.
            visibility = if (actionTitle.isNullOrEmpty()) View.GONE else View.VISIBLE

            text = actionTitle
        }
    }

    fun setMessage(message: CharSequence?) {
        binding.tvMessage.apply {
            visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE

            text = message
        }
    }

    fun setTitle(title: CharSequence?) {
        binding.tvTitle.apply {
            visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE

            text = title
        }
    }

    /**
     * Unlike the id overload, null or empty text both hides each view and clears its text.
     */
    fun setUp(
        @DrawableRes icon: Int? = null,
        title: CharSequence? = null,
        message: CharSequence? = null,
        actionTitle: CharSequence? = null,
        onActionClickListener: ((View) -> Unit)? = null
    ) {
        setIcon(icon)
        setTitle(title)
        setMessage(message)
        setActionTitle(actionTitle)
        setOnActionClickListener(onActionClickListener)
    }
}
