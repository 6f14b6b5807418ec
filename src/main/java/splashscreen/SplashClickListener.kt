/*
 * Handles the splash error dialog's buttons by kind. Kind 0 exits, kind 1 retries the metadata
 * fetch, and any other value opens developer settings.
 */
package splashscreen

import android.view.View
import com.pelribex.posty.presentation.ui.dev_setting.DevSettingActivity
import com.pelribex.posty.presentation.ui.splash.SplashActivity

internal class SplashClickListener(
    private val activity: SplashActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // Each click builds a fresh fetch block.
                activity.viewModel.fetch(FetchMetadataOnceContinuation(activity))
            }
            else -> {
                DevSettingActivity.start(activity)
            }
        }
    }
}
