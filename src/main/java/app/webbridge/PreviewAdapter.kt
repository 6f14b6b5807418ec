/*
 * Shows a RecyclerView whose only real item is a single IxmeRioPreview at position 1; every other
 * position is an empty placeholder. Items are Unit values that the diff callback treats as
 * identical, so only the list length matters. The preview holder works on attach and detach rather
 * than on bind. Attaching points the host at its preview and subscribes six observers to the
 * host's LiveData; detaching unsubscribes them, clears the host reference and releases the
 * preview, while a ratio callback reshapes the host's pager.
 */
package app.webbridge

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cloud.ixmerio.sdk.IxmeRioPreview
import kotlinx.coroutines.launch

class PreviewAdapter(
    val property: IxmeRioPreviewHost,
) : ListAdapter<Unit, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Unit>() {
    /**
     * Since every Unit equals every other, a new list only causes inserts or removes, never
     * content changes.
     */
    override fun areItemsTheSame(oldItem: Unit, newItem: Unit): Boolean = true
    override fun areContentsTheSame(oldItem: Unit, newItem: Unit): Boolean = true
}) {

    // Position 1 is fixed as the preview, so the list needs at least two items for it to appear.
    override fun getItemViewType(position: Int): Int =
        if (position == 1) TYPE_PREVIEW else TYPE_EMPTY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_PREVIEW -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.view_preview_wrapper_ixmerio, parent, false)
            PreviewViewHolder(view)
        }

        else -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.view_empty_ixmerio, parent, false)
            EmptyViewHolder(view)
        }
    }

    // Nothing to bind, because the holders carry no per-item data.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is PreviewViewHolder) {
            holder.onViewAttachedToWindow()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is PreviewViewHolder) {
            holder.onViewDetachedFromWindow()
        }
    }

    inner class PreviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val preview: IxmeRioPreview = itemView.findViewById(ViewIds.preview)
        /**
         * Each observer gets its own kind, 0 to 5, which PreviewObserver uses to pick the host
         * value it applies; the same instances must reach removeObserver on detach.
         */
        val lifecycleObserver = PreviewObserver(this, 0)
        val startObserver = PreviewObserver(this, 1)
        val releaseObserver = PreviewObserver(this, 2)
        val closeObserver = PreviewObserver(this, 3)
        val clickObserver = PreviewObserver(this, 4)
        val closeButtonObserver = PreviewObserver(this, 5)

        init {
            preview.setOnDimensionRatioListener(RatioListener(this, this@PreviewAdapter))
        }

        fun onViewAttachedToWindow() {
            // observeForever is not tied to a lifecycle, so each subscription lasts until
            // onViewDetachedFromWindow removes it; LiveData also delivers any current value at
            // once, so reattaching replays the latest start, release and listener values onto this
            // preview.
            with(property) {
                preview.set(this@PreviewViewHolder.preview)
                startLiveData.observeForever(startObserver)
                lifecycleOwnerLiveData.observeForever(lifecycleObserver)
                releaseLiveData.observeForever(releaseObserver)
                onCloseListenerLiveData.observeForever(closeObserver)
                onClickListenerLiveData.observeForever(clickObserver)
                useCloseButtonLiveData.observeForever(closeButtonObserver)
            }
        }

        fun onViewDetachedFromWindow() {
            with(property) {
                startLiveData.removeObserver(startObserver)
                lifecycleOwnerLiveData.removeObserver(lifecycleObserver)
                releaseLiveData.removeObserver(releaseObserver)
                onCloseListenerLiveData.removeObserver(closeObserver)
                onClickListenerLiveData.removeObserver(clickObserver)
                useCloseButtonLiveData.removeObserver(closeButtonObserver)
                // After unsubscribing, the host's preview reference is cleared and parent hidden,
                // then this holder's preview is released.
                preview.set(null)
                parent.isVisible = false
            }
            preview.release()
        }

        inner class RatioListener(
            val holder: PreviewViewHolder,
            val adapter: PreviewAdapter,
        ) : IxmeRioPreview.OnDimensionRatioListener {

            /**
             * ratio goes straight into ConstraintLayout's dimensionRatio, e.g. "16:9" makes the
             * pager 16 wide for every 9 tall. Nothing happens when the preview's context is not an
             * Activity, is finishing or is not a LifecycleOwner, and lifecycleScope cancels the
             * update if that activity is destroyed first.
             */
            override fun onRatio(ratio: String) {
                val activity = holder.preview.context as? Activity ?: return
                if (activity.isFinishing) return
                (activity as? LifecycleOwner)?.lifecycleScope?.launch {
                    // Any exception raised while updating is dropped, leaving the previous ratio
                    // in place.
                    try {
                        val layoutParams = adapter.property.pager.layoutParams
                                as? ConstraintLayout.LayoutParams ?: return@launch
                        layoutParams.dimensionRatio = ratio
                        // Assigning the params back triggers a new layout; editing the object
                        // alone would not resize the pager.
                        adapter.property.pager.layoutParams = layoutParams
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        /**
         * Values returned by getItemViewType; TYPE_PREVIEW inflates the preview wrapper and any
         * other type the empty layout.
         */
        const val TYPE_EMPTY = 0
        const val TYPE_PREVIEW = 1
    }
}
