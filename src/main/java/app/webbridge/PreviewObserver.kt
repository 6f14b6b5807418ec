/*
 * Applies one host LiveData value to a holder's IxmeRioPreview, with kind choosing which: 0 the
 * lifecycle owner, 1 start arguments, 2 a release flag, 3 a close listener, 4 a click listener and
 * any other kind the close-button flag.
 */
package app.webbridge

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import cloud.ixmerio.sdk.IxmeRioPreview

class PreviewObserver(
    val holder: PreviewAdapter.PreviewViewHolder,
    // Selects which host value this observer applies to the preview.
    val kind: Int,
) : Observer<Any?> {

    /**
     * Each branch casts value to the type its kind expects, so a mismatched value throws, and so
     * does null everywhere except kind 4.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val owner = value as LifecycleOwner
                holder.preview.setLifecycleObserver(owner)
            }

            1 -> {
                val (key, campaignId, quickMode) = @Suppress("UNCHECKED_CAST") (value as Triple<String?, String?, String?>)
                // start runs only when both key and campaignId are present; quickMode may be null.
                if (key != null && campaignId != null) {
                    holder.preview.start(key, campaignId, quickMode)
                }
            }

            2 -> {
                val shouldRelease = value as Boolean
                // false is ignored and does not undo an earlier release.
                if (shouldRelease) holder.preview.release()
            }

            3 -> {
                val listener = value as IxmeRioPreview.OnCloseListener
                holder.preview.setOnCloseListener(listener)
            }

            4 -> {
                val listener = value as View.OnClickListener?
                holder.preview.setOnClickListener(listener)
            }

            else -> {
                val useCloseButton = value as Boolean
                holder.preview.useCloseButton(useCloseButton)
            }
        }
    }
}
