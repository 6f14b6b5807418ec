package cloud.ixmerio.sdk

import android.content.Context
import android.view.View
import app.webbridge.LayoutIds

/** Inflates the preview's views into the preview itself (its lazy `view`). */
internal class PlayerViewFactory(private val context: Context, private val preview: IxmeRioPreview) : () -> View {
    override fun invoke(): View = View.inflate(context, LayoutIds.view_preview_ixmerio, preview)
}
