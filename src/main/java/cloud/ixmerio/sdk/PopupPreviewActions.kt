package cloud.ixmerio.sdk

import android.view.View
import android.widget.PopupWindow
import app.webbridge.PreviewCloseListener

/** The popup's initializer: starts the preview of [data] in the shown popup; closing the preview hides the popup. */
internal class PopupPreviewInitializeAction(
    private val preview: IxmeRioPreview,
    private val data: IxmeRioPreviewData,
    private val wrapper: View,
) : (PopupWindow?) -> Unit {
    override fun invoke(popupWindow: PopupWindow?) {
        preview.setOnCloseListener(PreviewCloseListener())
        preview.useCloseButton(data.useCloseButton)
        preview.start(data.accessKey, data.campaignKey, data.referrer)
    }
}

/** The popup's resume action: the preview plays again. */
internal class PopupPreviewResumeAction(private val preview: IxmeRioPreview) : () -> Unit {
    override fun invoke() = preview.play()
}

/** The popup's pause action: the preview pauses. */
internal class PopupPreviewPauseAction(private val preview: IxmeRioPreview) : () -> Unit {
    override fun invoke() = preview.pause()
}

/** The popup's click action: the player about to open is counted as opened from the preview. */
internal class PopupPreviewClickAction(private val data: IxmeRioPreviewData, private val preview: IxmeRioPreview) : () -> Unit {
    override fun invoke() = IxmeRio.setFromForAnalytics(IxmeRioAnalytics.From.SDK_PREVIEW)
}

/** The popup's dismiss action: the preview is released. */
internal class PopupPreviewDismissAction(private val preview: IxmeRioPreview) : () -> Unit {
    override fun invoke() = preview.release()
}
