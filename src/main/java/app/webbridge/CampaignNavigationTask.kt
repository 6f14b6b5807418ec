/*
 * Runs as a Runnable that sends the same navigation command to IxmeRio twice: first the command
 * alone, then together with the owner presenter's activity.
 */
package app.webbridge

import cloud.ixmerio.sdk.IxmeRio

class CampaignNavigationTask(
    private val command: String,
    private val owner: WebPresenter,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                IxmeRio.navigation(command)
                IxmeRio.navigation(owner.activity, command)
            }
            else -> {
                IxmeRio.navigation(command)
                IxmeRio.navigation(owner.activity, command)
            }
        }
    }
}
