/*
 * Loads one poster URL into three stacked WebViews (full, 9:16 and 16:9) and keeps one of them
 * visible at a time. setImage and setAspectRatio set the orientation flag that show and
 * showPipMode read later, so one of them should run first. showPipMode covers the switch with a
 * bitmap snapshot for 300 ms.
 */
package cloud.ixmerio.sdk.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import bitmap.BitmapUtils
import com.pelribex.posty.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IxmeRioWebViewPosterImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * inflate attaches the layout to this view and returns this view as its root. The first access
     * to any WebView property below triggers that inflation.
     */
    private val inflatedView: View by lazy {
        inflate(context, R.layout.view_webview_poster_image_ixmerio, this)
    }

    private val backgroundImage: WebView by lazy {
        inflatedView.findViewById(R.id.imageFull)
    }

    private val backgroundImage916: WebView by lazy {
        inflatedView.findViewById(R.id.image916)
    }

    private val backgroundImage169: WebView by lazy {
        inflatedView.findViewById(R.id.image169)
    }

    private val capturedImage: ImageView by lazy {
        inflatedView.findViewById(R.id.imageCaptured)
    }

    private var isLandscape = false

    fun showPipMode() {
        val bitmap = if (!isLandscape) BitmapUtils.getBitmapFromView(backgroundImage) else BitmapUtils.getBitmapFromView(backgroundImage169)
        capturedImage.setImageBitmap(bitmap)
        capturedImage.isVisible = true
        // After 300 ms on the main thread, only the full view (portrait) or the 16:9 view
        // (landscape) is left visible, and then the snapshot is hidden. The 9:16 view ends hidden
        // in both cases.
        CoroutineScope(Dispatchers.Main).launch {
            delay(300)
            if (isLandscape) {
                backgroundImage.isVisible = false
                backgroundImage916.isVisible = false
                backgroundImage169.isVisible = true
            } else {
                backgroundImage.isVisible = true
                backgroundImage916.isVisible = false
                backgroundImage169.isVisible = false
            }
            capturedImage.isVisible = false
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false passes no touch to any child and reports every event as unhandled.
        return false
    }

    var cornerRoundedEnabled = false

    override fun onDraw(canvas: Canvas?) {
        if(cornerRoundedEnabled) {
            val rect = Path().apply {
                addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), RADIUS, RADIUS, Path.Direction.CW)
            }
            // The clip is set before super.onDraw, so what it draws stays inside a rectangle whose
            // corners have a radius of RADIUS, 25 px.
            canvas?.clipPath(rect)
        }
        super.onDraw(canvas)
    }

    /**
     * ratio is a ConstraintLayout dimension ratio string such as "16:9". It goes to the 16:9 view
     * in landscape and to the 9:16 view otherwise.
     */
    fun setAspectRatio(ratio: String, isLandscape: Boolean = false) {
        this.isLandscape = isLandscape
        if(isLandscape) {
            (backgroundImage169.layoutParams as LayoutParams).dimensionRatio = ratio
        } else {
            (backgroundImage916.layoutParams as LayoutParams).dimensionRatio = ratio
        }
    }

    fun setImage(url: String, isLandscape: Boolean = false) {
        this.isLandscape = isLandscape
        backgroundImage.loadUrl(url)
        backgroundImage916.loadUrl(url)
        backgroundImage169.loadUrl(url)
    }

    /**
     * Exactly one view ends visible. In landscape it is the 16:9 view whatever is916 says.
     * Otherwise it is the 9:16 view when is916 is true and the full view when it is false.
     */
    fun show(is916: Boolean = false) {
        if(isLandscape) {
            backgroundImage.isVisible = false
            backgroundImage916.isVisible = false
            backgroundImage169.isVisible = true
        }else {
            if (is916) {
                backgroundImage.isVisible = false
                backgroundImage916.isVisible = true
            } else {
                backgroundImage.isVisible = true
                backgroundImage916.isVisible = false
            }
            backgroundImage169.isVisible = false
        }
    }


    companion object {
        const val RADIUS = 25f
    }
}
