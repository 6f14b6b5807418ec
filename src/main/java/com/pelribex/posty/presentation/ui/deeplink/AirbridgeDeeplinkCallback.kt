/*
 * Takes the link Airbridge resolves, relaunches it through DeeplinkHandleActivity tagged as an
 * Airbridge source, and closes the host activity once resolution ends.
 */
package com.pelribex.posty.presentation.ui.deeplink

import android.net.Uri

import co.ab180.airbridge.AirbridgeCallback

import com.pelribex.posty.util.DeepLinkSource

internal class AirbridgeDeeplinkCallback(val activity: AirbridgeAppLinkHandleActivity) : AirbridgeCallback<Uri> {

    override fun onSuccess(result: Uri) {
        val intent = DeeplinkHandleActivity.getIntent(
            context = activity,
            source = DeepLinkSource.AIRBRIDGE,
            deepLink = result.toString()
        )
        activity.startActivity(intent)
    }

    override fun onFailure(throwable: Throwable) {
        // Do nothing
    }

    /**
     * onFailure starts nothing, so this is the only place the host activity is closed.
     */
    override fun onComplete() {
        activity.finish()
    }
}
