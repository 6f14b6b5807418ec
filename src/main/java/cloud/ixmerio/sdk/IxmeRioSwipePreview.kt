package cloud.ixmerio.sdk

import app.viewutil.toDp
import app.webbridge.LayoutIds
import app.webbridge.PreviewAdapter
import app.webbridge.IxmeRioPreviewHost
import app.webbridge.ViewIds
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs

/**
 * A swipeable preview component built on a ViewPager2.
 *
 * This view extends ConstraintLayout and shows a shoppable live preview in a pager of three
 * pages that springs back to the middle page unless it was swiped far enough.
 *
 * **Lifecycle Management:**
 * The component manages its own lifecycle through programmatic start/release methods
 */
@Keep
class IxmeRioSwipePreview @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr){
    private val view by lazy {
        // With a root given, inflate attaches the layout to this view and returns this view
        // itself.
        inflate(context, LayoutIds.view_preview_swipe_ixmerio, this)
    }

    internal val pager: ViewPager2 by lazy {
        view.findViewById(ViewIds.viewPreviewSwipePreviewPager)
    }

    internal val lifecycleOwnerLiveData = MutableLiveData<LifecycleOwner>()

    internal val startLiveData = MutableLiveData<Triple<String?, String?, String?>>()

    internal val releaseLiveData = MutableLiveData<Boolean>()

    internal val onCloseListenerLiveData = MutableLiveData<IxmeRioPreview.OnCloseListener>()

    internal val onClickListenerLiveData = MutableLiveData<OnClickListener>()

    /**
     * Shared with the adapter through the host, which holds the current preview instance.
     */
    internal val _preview = AtomicReference<IxmeRioPreview>()

    internal val useCloseButtonLiveData = MutableLiveData<Boolean>(false)

    private class SwipeStateAccessor(private val swipe: IxmeRioSwipePreview) : IxmeRioPreviewHost {
        override fun getPager(): View = swipe.pager
        override fun getStartLiveData(): LiveData<Triple<String?, String?, String?>> = swipe.startLiveData
        override fun getReleaseLiveData(): LiveData<Boolean> = swipe.releaseLiveData
        override fun getLifecycleOwnerLiveData(): LiveData<LifecycleOwner> = swipe.lifecycleOwnerLiveData
        override fun getOnCloseListenerLiveData(): LiveData<IxmeRioPreview.OnCloseListener> = swipe.onCloseListenerLiveData
        override fun getOnClickListenerLiveData(): LiveData<OnClickListener> = swipe.onClickListenerLiveData
        override fun getUseCloseButtonLiveData(): LiveData<Boolean> = swipe.useCloseButtonLiveData
        override fun getPreview(): AtomicReference<IxmeRioPreview> = swipe._preview
        override fun getParent(): View = swipe
    }

    private val adapter by lazy { PreviewAdapter(SwipeStateAccessor(this)) }

    private class CloseButtonVisibilityListener(private val preview: IxmeRioSwipePreview, private val canUse: Boolean) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Heights under 10 px are treated as not yet laid out; the listener stays registered
            // and tries again on the next pass.
            if (preview.height < 10) return
            // A view shorter than 60dp is too small for the close button, so the listener is
            // removed and the setting is left unchanged.
            if (preview.height.toFloat() < 60.toDp(preview.context)) {
                preview.viewTreeObserver.removeOnGlobalLayoutListener(this)
                return
            }
            preview.useCloseButtonLiveData.value = canUse
            preview.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * Enables or disables the close button on preview instances.
     *
     * The close button visibility is applied after the next layout pass, and only
     * when the view is tall enough.
     *
     * @param canUse true to show close buttons, false to hide them
     */
    fun useCloseButton(canUse: Boolean){
        // Has no effect when the context is not a LifecycleOwner.
        if(context is LifecycleOwner){
            (context as LifecycleOwner).lifecycleScope.launch {
                viewTreeObserver.addOnGlobalLayoutListener(CloseButtonVisibilityListener(this@IxmeRioSwipePreview, canUse))
            }
        }
    }

    private fun applyPageTransform(page: View, position: Float) {
        val width = page.width
        val height = page.height

        when {
            // Pages more than one page away from the center are fully transparent.
            position < -1 -> {
                page.alpha = 0f
            }
            position <= 1 -> {
                // Scale shrinks with distance from the center but never below 0.8; from |position|
                // 0.2 on it stays at 0.8.
                val scaleFactor = 0.8f.coerceAtLeast(1 - abs(position))
                val horizontalOffset = width * (1 - scaleFactor) / 2
                // Example: a 1000x500 page at scale 0.8 gives a horizontal offset of 100 and a
                // vertical offset of 25, so translationX is 75 left of center and -75 right of it.
                val verticalOffset = height * (1 - scaleFactor) / 2 / 2

                page.translationX = if (position < 0) {
                    horizontalOffset - verticalOffset
                } else {
                    -horizontalOffset + verticalOffset
                }

                page.scaleX = scaleFactor
                page.scaleY = scaleFactor
                // Alpha rises linearly from 0.95 at scale 0.8 to 1.0 at scale 1.
                page.alpha = 0.95f + ((scaleFactor - 0.8f) / (1 - 0.8f)) * (1 - 0.95f)
            }
            else -> {
                page.alpha = 0f
            }
        }
    }

    /**
     * Starts a preview with the specified access key and campaign key.
     *
     * @param accessKey The IxmeRio access key
     * @param campaignKey The campaign/ixmerio key for the content to display
     */
    fun start(accessKey: String?, campaignKey: String?){
        start(accessKey, campaignKey, null)
    }

    /**
     * Starts a preview with the specified access key, campaign key and referrer.
     *
     * Moves the pager back to the middle page before starting.
     *
     * @param accessKey The IxmeRio access key
     * @param campaignKey The campaign/ixmerio key for the content to display
     * @param referrer Optional referrer passed along with the start request
     */
    fun start(accessKey: String?, campaignKey: String?, referrer: String? = null){
        // The pager is reset to the middle page without animation so each start shows the same
        // page.
        pager.setCurrentItem(1, false)
        visibility = View.VISIBLE
        releaseLiveData.value = false
        startLiveData.value = Triple(accessKey, campaignKey, referrer)
    }

    fun getPreview() = _preview.get()

    /**
     * Releases all preview resources and hides the component.
     *
     */
    fun release(){
        releaseLiveData.value = true
        // Null keys clear the last start request for its observers.
        startLiveData.value = Triple(null, null, null)
        visibility = View.GONE
    }

    /**
     * Sets the lifecycle owner used by the preview.
     *
     * @param lifecycleOwner The lifecycle owner to observe.
     */
    fun setLifecycleObserver(lifecycleOwner: LifecycleOwner) {
        lifecycleOwnerLiveData.value = lifecycleOwner
    }

    /**
     * Sets the listener for when the preview is closed.
     *
     * @param listener The listener to invoke when the preview close button is pressed.
     */
    fun setOnCloseListener(listener: IxmeRioPreview.OnCloseListener) {
        onCloseListenerLiveData.value = listener
    }

    /**
     * Sets the listener for when preview is clicked
     *
     * @param listener The listener to invoke when the preview is clicked.
     */
    fun setOnPreviewClickListener(listener: OnClickListener){
        onClickListenerLiveData.value = listener
    }

    init {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            val threshold = 0.5f
            var canRestore = true

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Restore is allowed while the pager is less than halfway off the middle page;
                // scrolling from the last page keeps the previous value.
                canRestore = when (position) {
                    0 -> positionOffset > (1 - threshold)
                    1 -> positionOffset < threshold
                    else -> return
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A swipe that ends on a side page before passing the threshold springs back to
                // the middle page.
                if (canRestore) {
                    pager.setCurrentItem(1, true)
                }
            }
        })
        pager.setPageTransformer { page, position ->
            applyPageTransform(page, position)
        }
        pager.adapter = adapter
        // Three placeholder items give one page on each side of the middle; the middle page is
        // selected once the list is committed.
        adapter.submitList(listOf(Unit, Unit, Unit)) {
            pager.setCurrentItem(1, false)
        }
    }

}
