/*
 * Responds to an IxmeRioPreview closing by calling the static IxmeRioBasePreview.innerHidePopup.
 */
package app.webbridge

import cloud.ixmerio.sdk.IxmeRioPreview
import cloud.ixmerio.sdk.exoplayer.IxmeRioBasePreview

class PreviewCloseListener : IxmeRioPreview.OnCloseListener {
    override fun onClosed(view: IxmeRioPreview) {
        IxmeRioBasePreview.innerHidePopup()
    }
}
